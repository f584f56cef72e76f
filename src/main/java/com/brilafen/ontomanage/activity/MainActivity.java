/*
 * Hosts the main screen inside a left sliding menu and swaps the centre pane among six
 * DSBaseFragment pages, chosen by index and created on first use. onCreate builds the menu first,
 * placing a MainFragment and the LeftSlidingMenuFragment, then binds the title button and switches
 * to the date page. switchContent caches each page in the fragments array and points mContent at
 * the page being shown. A delayed Handler message clears the back-press flag, so the app exits
 * only on a second press within two seconds.
 */
package com.brilafen.ontomanage.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Toast;

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.jeremyfeinstein.slidingmenu.lib.app.SlidingFragmentActivity;
import com.brilafen.ontomanage.R;
import com.brilafen.ontomanage.fragment.DateFragment;
import com.brilafen.ontomanage.fragment.LeftSlidingMenuFragment;
import com.brilafen.ontomanage.fragment.MainFragment;
import com.brilafen.ontomanage.fragment.OrderFragment;
import com.brilafen.ontomanage.fragment.ProductFragment;
import com.brilafen.ontomanage.fragment.PurchFragment;
import com.brilafen.ontomanage.fragment.SeatFragment;
import com.brilafen.ontomanage.fragment.SettingFragment;
import com.brilafen.ontomanage.zbase.fragment.DSBaseFragment;

public class MainActivity extends SlidingFragmentActivity implements View.OnClickListener {
	/**
	 * Page indexes for switchContent; each is also a slot in the fragments array, so each must
	 * stay below its length of 6.
	 */
	public final static int FRAGMENT_DATE = 0;
	public final static int FRAGMENT_ORDER = 1;
	public final static int FRAGMENT_SEAT = 2;
	public final static int FRAGMENT_PRODUCT = 3;
	public final static int FRAGMENT_PURCH = 4;
	public final static int FRAGMENT_SETTING = 5;

	
	/**
	 * Message codes for handler.
	 */
	public final static int DSTORM_MSG_EXIT_RESET = 0;
	public final static int DSTROM_MSG_GET_PARAM = 1;
	public final static int DSTROM_MSG_INIT_PARAM = 2;
	
	/**
	 * Set by the first back press and cleared by DSTORM_MSG_EXIT_RESET; while it is true, the next
	 * back press finishes the activity.
	 */
	boolean backPressed = false;
	boolean initParam = false;
	
	int retryCount = 0;
	
	/**
	 * One cached page per FRAGMENT_* index; a slot stays null until that page is first shown.
	 */
	DSBaseFragment[] fragments = new DSBaseFragment[6];
	
	Handler handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			switch(msg.what) {
			case DSTORM_MSG_EXIT_RESET: {
				backPressed = false;
				break;
			}
			case DSTROM_MSG_GET_PARAM: {
				break;
			}
			}
		}
		
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The menu setup commits a MainFragment into main_content, which the switchContent call
		// below replaces with the date page.
		initLeftRightSlidingMenu();
		setContentView(R.layout.activity_main);
		initView();
		
		// 0 for default fragment
		switchContent(FRAGMENT_DATE);
	}
	
	private void initView() {
		ivTitleBtnLeft = (ImageView) this.findViewById(R.id.ivTitleBtnLeft);
		ivTitleBtnLeft.setOnClickListener(this);
	}

	protected SlidingMenu leftRightSlidingMenu;
	private DSBaseFragment mContent;

	private void initLeftRightSlidingMenu() {
		// set the Above View 主界面
		mContent = new MainFragment();
		getSupportFragmentManager().beginTransaction()
				.replace(R.id.main_content, mContent).commit();

		// 设置左边菜单
		setBehindContentView(R.layout.main_left_layout);
		FragmentTransaction leftFragementTransaction = getSupportFragmentManager()
				.beginTransaction();
		Fragment leftFrag = new LeftSlidingMenuFragment();
		leftFragementTransaction.replace(R.id.main_left_fragment, leftFrag);
		leftFragementTransaction.commit();

		// 实例化滑动菜单对象
		leftRightSlidingMenu = getSlidingMenu();
		leftRightSlidingMenu.setMode(SlidingMenu.LEFT);
		leftRightSlidingMenu.setBehindOffsetRes(R.dimen.slidingmenu_offset);
		// 设置渐入渐出效果的值
		leftRightSlidingMenu.setFadeDegree(0.35f);

		// 设置触摸屏幕的模式
		leftRightSlidingMenu.setTouchModeAbove(SlidingMenu.TOUCHMODE_FULLSCREEN);

		leftRightSlidingMenu.setShadowDrawable(R.drawable.shadow);
		// 设置渐入渐出效果
		leftRightSlidingMenu.setFadeEnabled(true);
		// 设置滑动时拉动效果
		leftRightSlidingMenu.setBehindScrollScale(0.333f);
	}

	private ImageView ivTitleBtnLeft;
	private ImageButton ivTitleBtnRight;

	// 监听左上角标题栏返回按钮，触发SlidingMenuView效果
	public void clickLeftButton() {
		leftRightSlidingMenu.toggle();
		// mContent is the page last chosen through switchContent, or the initial MainFragment, so
		// this refreshes whichever page is showing.
		mContent.updateData();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ivTitleBtnLeft:
			// The title button only opens the menu; it does not refresh the page the way
			// clickLeftButton does.
			leftRightSlidingMenu.showMenu();
			break;
		default:
			break;
		}
	}
	
	@Override
	public void onBackPressed() {
		if(backPressed) {
			finish();
		} else {
			backPressed = true;
			Toast.makeText(this, getString(R.string.exit_prompt), Toast.LENGTH_SHORT).show();
			// After 2000 ms the flag is cleared, so a press after that window shows the toast
			// again instead of exiting.
			handler.sendEmptyMessageDelayed(DSTORM_MSG_EXIT_RESET, 2000);
		}
		
	}
	
	public void switchContent(int fragmentIndex) {
		// An index of 6 or more does nothing.
		if(fragmentIndex < fragments.length) {
			if(fragments[fragmentIndex] == null) {
				// Only the first visit builds the page; later visits reuse the cached instance.
				switch (fragmentIndex) {
				case FRAGMENT_DATE:
					fragments[fragmentIndex] = new DateFragment();
					break;
				case FRAGMENT_ORDER:
					fragments[fragmentIndex] = new OrderFragment();
					break;
				case FRAGMENT_PRODUCT:
					fragments[fragmentIndex] = new ProductFragment();
					break;
				case FRAGMENT_PURCH:
					fragments[fragmentIndex] = new PurchFragment();
					break;
				case FRAGMENT_SEAT:
					fragments[fragmentIndex] = new SeatFragment();
					break;
				case FRAGMENT_SETTING:
					fragments[fragmentIndex] = new SettingFragment();
					break;
				default:
					break;
				}
			}
			mContent = fragments[fragmentIndex];
			// updateData runs on every selection, so a reused page still reloads its data before
			// it is shown.
			fragments[fragmentIndex].updateData();
			getSupportFragmentManager().beginTransaction().replace(R.id.main_content, mContent).commit();
			getSlidingMenu().showContent();
		}
	}
}

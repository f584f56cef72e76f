/*
 * Builds the side menu that switches the main screen's content and handles logout. onCreateView
 * binds every menu item to this listener, fills the header from MYLogic's user data and prepares a
 * confirmation dialog for logout. currentView tracks the highlighted item. Tapping that item again
 * hands control to MainActivity.clickLeftButton, while tapping another item moves the highlight
 * and asks MainActivity to show the matching fragment. The host activity must be a MainActivity,
 * since both paths cast getActivity() to it.
 */
package com.brilafen.ontomanage.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.brilafen.ontomanage.Constant;
import com.brilafen.ontomanage.R;
import com.brilafen.ontomanage.activity.LoginActivity;
import com.brilafen.ontomanage.activity.MainActivity;
import com.brilafen.ontomanage.dialog.ABButtonDialog;
import com.brilafen.ontomanage.logic.MYLogic;

public class LeftSlidingMenuFragment extends Fragment implements
		View.OnClickListener {

	private TextView nameView;
	private TextView accountView;
	private ImageView headerView;
	private View dateView;
	private View orderView;
	private View productView;
	private View seatView;
	private View settingView;
	private View purchView;
	/**
	 * Starts as dateView in onCreateView, matching the selected background set there, so the date
	 * item is highlighted first.
	 */
	private View currentView;
	private final static int REQUEST_CODE_UPDATE_USERINFO = 0;
	private final static int RESPONSE_CODE_UPDATE_USERINFO = 1;
	private TextView txtNickName;
	ABButtonDialog dialog;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_left_layout, container,
				false);
		dateView = view.findViewById(R.id.left_btn_date);
		dateView.setOnClickListener(this);

		orderView = view.findViewById(R.id.left_btn_order);
		orderView.setOnClickListener(this);

		productView = view.findViewById(R.id.left_btn_product);
		productView.setOnClickListener(this);

		seatView = view.findViewById(R.id.left_btn_seat);
		seatView.setOnClickListener(this);

		purchView = view.findViewById(R.id.left_btn_purch);
		purchView.setOnClickListener(this);

		settingView = view.findViewById(R.id.left_btn_setting);
		settingView.setOnClickListener(this);
		currentView = dateView;

		view.findViewById(R.id.left_btn_logout).setOnClickListener(this);

		accountView = (TextView) view.findViewById(R.id.left_txt_account);
		nameView = (TextView) view.findViewById(R.id.left_txt_name);
		headerView = (ImageView) view.findViewById(R.id.left_img_header);
		// MYLogic must already hold user data here, because getUserData() is dereferenced directly
		// three times.
		accountView.setText(MYLogic.getInstance().getUserData().getAccount());
		nameView.setText(MYLogic.getInstance().getUserData().getName());
		ImageLoader.getInstance().displayImage(
				MYLogic.getInstance().getUserData().getPicId(), headerView,
				Constant.getImageOptions(2));

		dateView.setBackgroundResource(R.drawable.menu_bg_selected);

		// Created once per view and reused; onClick only shows it.
		dialog = new ABButtonDialog(getActivity(), "", 1) {
			@Override
			public void onEvent(int eventType) {
				switch (eventType) {
				case 0:
					// confirmed: log out and go back to the login screen
					MYLogic.getInstance().logout();
					Intent intent = new Intent();
					intent.setClass(LeftSlidingMenuFragment.this.getActivity(), LoginActivity.class);
					LeftSlidingMenuFragment.this.startActivity(intent);
					// Finishing the host activity after starting the login screen removes it from
					// the back stack, so back navigation from login does not return to it.
					LeftSlidingMenuFragment.this.getActivity().finish();
					break;
				}
			}
		};
		dialog.setContent(getString(R.string.setting_logout_prompt));
		return view;
	}

	@Override
	public void onClick(View v) {
		// Checked before the logout case. The logout button never becomes currentView, because
		// only the else branch reassigns it.
		if (v == currentView) {
			MainActivity ra = (MainActivity) getActivity();
			ra.clickLeftButton();
		} else if (v.getId() == R.id.left_btn_logout) {
			dialog.show();
		} else {
			// The new item is highlighted and the old one reset to the plain menu colour before
			// the switch, so exactly one item shows as selected.
			v.setBackgroundResource(R.drawable.menu_bg_selected);
			currentView.setBackgroundResource(R.color.common_menu_bg);
			currentView = v;
			switch (v.getId()) {
			case R.id.left_btn_date:
				switchFragment(MainActivity.FRAGMENT_DATE);
				break;
			case R.id.left_btn_order:
				switchFragment(MainActivity.FRAGMENT_ORDER);
				break;
			case R.id.left_btn_seat:
				switchFragment(MainActivity.FRAGMENT_SEAT);
				break;
			case R.id.left_btn_product:
				switchFragment(MainActivity.FRAGMENT_PRODUCT);
				break;
			case R.id.left_btn_purch:
				switchFragment(MainActivity.FRAGMENT_PURCH);
				break;
			case R.id.left_btn_setting:
				switchFragment(MainActivity.FRAGMENT_SETTING);
				break;
			}
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * 切换Fragment
	 */
	private void switchFragment(int fragmentIndex) {
		// Returns early when the fragment is detached, as there is then no activity whose content
		// could be switched.
		if (getActivity() == null) {
			return;
		}
		MainActivity ra = (MainActivity) getActivity();
		ra.switchContent(fragmentIndex);
	}

}

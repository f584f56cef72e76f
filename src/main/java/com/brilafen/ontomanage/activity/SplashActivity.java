/*
 * Decides at startup whether to open the login screen or the main screen. One second after
 * onCreate, MESSAGE_INIT_DATA initialises MYLogic and goes to LoginActivity when there is no
 * cached data. Otherwise the activity listens to MYLogic and asks for a user data refresh. Event
 * 30100 then opens MainActivity and starts BusinessLogic with this activity as a listener until
 * event 40000 leads to MESSAGE_INIT_FINISH; event 30101 opens LoginActivity instead.
 */
package com.brilafen.ontomanage.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;

import com.brilafen.ontomanage.R;
import com.brilafen.ontomanage.logic.BusinessLogic;
import com.brilafen.ontomanage.logic.MYLogic;
import com.brilafen.ontomanage.zbase.activity.DSBaseActivity;

public class SplashActivity extends DSBaseActivity {
	
	public final static int MESSAGE_INIT_DATA = 1001;
	public final static int MESSAGE_START_LOADING = 1002;
	public final static int MESSAGE_INIT_MAIN = 1003;
	public final static int MESSAGE_INIT_FINISH = 1004;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.activity_splash);
		// The splash layout shows for about a second before any initialisation starts.
		sendEmptyMessageDelayed(MESSAGE_INIT_DATA, 1000);
		super.onCreate(savedInstanceState);
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		Intent intent = new Intent();
		switch(msg.what) {
		case MESSAGE_INIT_DATA: {
			MYLogic.getInstance().init();
			if(MYLogic.getInstance().isCachedData()) {
				//已经登录，开始初始化数据
				MYLogic.getInstance().addEventListener(this);
				MYLogic.getInstance().updateUserData();
			} else {
				intent.setClass(this, LoginActivity.class);
				startActivity(intent);
				finish();
			}
			break;
		}
		case MESSAGE_INIT_MAIN: {
			intent.setClass(this, MainActivity.class);
			startActivity(intent);
			BusinessLogic.getInstance().init();
			BusinessLogic.getInstance().removeEventListener(this);
			finish();
			break;
		}
		case MESSAGE_INIT_FINISH: {
			BusinessLogic.getInstance().removeEventListener(this);
			finish();
			break;
		}
		}
	}

	@Override
	public void onLogicEvent(int eventCode, String event, Intent data) {
		Intent intent = new Intent();
		switch(eventCode) {
		// Event 30100 means the refresh succeeded. The MYLogic listener is dropped, main opens and
		// BusinessLogic starts with this activity listening.
		case 30100: {
			MYLogic.getInstance().removeEventListener(this);
			intent.setClass(this, MainActivity.class);
			startActivity(intent);
			//已经登录，开始初始化数据
			BusinessLogic.getInstance().addEventListener(this);
			BusinessLogic.getInstance().init();
			finish();
			break;
		}
		// Code 30101 also drops the MYLogic listener, but it sends the user to LoginActivity
		// instead of the main screen.
		case 30101: {
			MYLogic.getInstance().removeEventListener(this);
			intent.setClass(this, LoginActivity.class);
			startActivity(intent);
			finish();
			break;
		}
		// Event 40000 schedules MESSAGE_INIT_FINISH 100 ms later, which removes the BusinessLogic
		// listener and finishes.
		case 40000: {
			sendEmptyMessageDelayed(MESSAGE_INIT_FINISH, 100);
			break;
		}
		}
	}
}

/*
 * Lets activities register with logic classes as listeners and send delayed messages to
 * themselves.
 */
package com.brilafen.ontomanage.zbase.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.brilafen.ontomanage.listener.DSBaseListener;

/**
 * Base of the app's activities: a logic listener that ignores events unless overridden, and a
 * handler whose messages come to handleMessage.
 */
public class DSBaseActivity extends Activity implements DSBaseListener {

	/**
	 * Built with no looper, it binds to the thread that creates the activity, which is the main
	 * thread, so handleMessage runs there.
	 */
	private final Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			DSBaseActivity.this.handleMessage(msg);
		}
	};

	public void handleMessage(Message msg) {
	}

	public void sendEmptyMessageDelayed(int what, long delayMillis) {
		handler.sendEmptyMessageDelayed(what, delayMillis);
	}

	@Override
	public void onLogicEvent(int eventCode, String event, Intent data) {
	}
}

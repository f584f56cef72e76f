/*
 * Lets the user change the password after checking the old one against the user data cached by
 * MYLogic. A valid request sets the new password on that user data and calls saveUserData. The
 * activity listens to MYLogic from onCreate until finish; it closes on event 30102 and shows the
 * returned message on 30103.
 */
package com.brilafen.ontomanage.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.brilafen.ontomanage.R;
import com.brilafen.ontomanage.logic.MYLogic;
import com.brilafen.ontomanage.zbase.activity.DSBaseActivity;

public class PsdChangeActivity extends DSBaseActivity implements View.OnClickListener{
	
	EditText oldpsdView, newpsdView, cfmpsdView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.activity_psdchange);
		findViewById(R.id.title_back).setOnClickListener(this);
		findViewById(R.id.psd_btn_confirm).setOnClickListener(this);
		
		oldpsdView = (EditText)findViewById(R.id.psd_edt_old);
		newpsdView = (EditText)findViewById(R.id.psd_edt_new);
		cfmpsdView = (EditText)findViewById(R.id.psd_edt_confirm);
		
		MYLogic.getInstance().addEventListener(this);
		super.onCreate(savedInstanceState);
	}

	@Override
	public void finish() {
		MYLogic.getInstance().removeEventListener(this);
		super.finish();
	}

	@Override
	public void onLogicEvent(int eventCode, String message, Intent data) {
		switch(eventCode) {
		case 30102: // password changed
			Toast.makeText(this, "密码修改成功", Toast.LENGTH_SHORT).show();
			finish();
			break;
		case 30103: // change refused
			Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
			break;
		}
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()) {
		case R.id.title_back: {
			finish();
			break;
		}
		case R.id.psd_btn_confirm: {
			String old = oldpsdView.getText().toString();
			// The checks run in order and stop at the first failure: old password given, old
			// password matches, new one has at least 6 characters, confirmation equals it.
			if(TextUtils.isEmpty(old)) {
				Toast.makeText(this, "请输入原始密码", Toast.LENGTH_SHORT).show();
			} else {
				if(!old.equals(MYLogic.getInstance().getUserData().getPassword())) {
					Toast.makeText(this, "原始密码错误", Toast.LENGTH_SHORT).show();
				} else {
					String news = newpsdView.getText().toString();
					String cfms = cfmpsdView.getText().toString();
					// The length test also rejects empty input; for example "abc12" (5 characters)
					// is refused and "abc123" passes.
					if(TextUtils.isEmpty(news) || news.length() < 6) {
						Toast.makeText(this, "请输入6位以上新密码", Toast.LENGTH_SHORT).show();
					} else {
						if(!news.equals(cfms)) {
							Toast.makeText(this, "两次输入的密码不一致", Toast.LENGTH_SHORT).show();
						} else {
							// Nothing is confirmed here; success or refusal arrives later through
							// onLogicEvent.
							MYLogic.getInstance().getUserData().setNewPassword(news);
							MYLogic.getInstance().saveUserData();
						}
					}
				}
			}
			break;
		}
		}
	}
}

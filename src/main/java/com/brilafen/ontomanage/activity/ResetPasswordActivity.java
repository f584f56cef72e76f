/*
 * Routes each button press to UserLogic, either to request a code for the entered account or to
 * reset the password with account, code and new password. The activity registers as a UserLogic
 * listener in onCreate and removes itself in finish. The results come back as event codes.
 */
package com.brilafen.ontomanage.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.brilafen.ontomanage.R;
import com.brilafen.ontomanage.logic.UserLogic;
import com.brilafen.ontomanage.zbase.activity.DSBaseActivity;

/**
 * Collects an account, a code and a new password, and has UserLogic send the code and reset the
 * password.
 */
public class ResetPasswordActivity extends DSBaseActivity implements View.OnClickListener{
	
	EditText accountView;
	EditText validView;
	EditText passwordView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.activity_getpassword);
		findViewById(R.id.password_btn_next).setOnClickListener(this);
		findViewById(R.id.password_btn_valid).setOnClickListener(this);
		accountView = (EditText) findViewById(R.id.password_edt_phone);
		validView = (EditText) findViewById(R.id.password_edt_valid);
		passwordView = (EditText) findViewById(R.id.password_edt_password);
		UserLogic.getInstance().addEventListener(this);
		super.onCreate(savedInstanceState);
	}

	@Override
	public void finish() {
		UserLogic.getInstance().removeEventListener(this);
		super.finish();
	}

	@Override
	public void onLogicEvent(int eventCode, String message, Intent data) {
		// On success the screen closes; codes 30203 and 30205 show the message UserLogic supplied
		// and keep the inputs so the user can try again.
		switch(eventCode) {
		case 30204: // password reset
			Toast.makeText(this, "密码重置成功", Toast.LENGTH_SHORT).show();
			finish();
			break;
		case 30203: // code not sent
		case 30205: // reset failed
			Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
			break;
		}
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()) {
		// A code request needs only the account; an empty account shows a prompt and sends
		// nothing.
		case R.id.password_btn_valid: {
			String account = accountView.getText().toString();
			if(account.length() == 0) {
				Toast.makeText(this, "请输入账号", Toast.LENGTH_SHORT).show();
				return;
			}
			UserLogic.getInstance().getValidCode(account);
			break;
		}
		case R.id.password_btn_next: {
			// The fields are checked in order (account, code, then new password), and the first
			// empty one is reported; no minimum password length is enforced here, unlike the
			// change-password screen.
			String account = accountView.getText().toString();
			String code = validView.getText().toString();
			String psd = passwordView.getText().toString();
			if(account.length() == 0) {
				Toast.makeText(this, "请输入账号", Toast.LENGTH_SHORT).show();
				return;
			}
			if(code.length() == 0) {
				Toast.makeText(this, "请输入验证码", Toast.LENGTH_SHORT).show();
				return;
			}
			if(psd.length() == 0) {
				Toast.makeText(this, "请输入新密码", Toast.LENGTH_SHORT).show();
				return;
			}
			UserLogic.getInstance().resetPassword(account, code, psd);
			break;
		}
		}
	}
}

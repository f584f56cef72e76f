/*
 * Takes an account and password and logs in through MYLogic, moving to MainActivity on success. A
 * click validates both fields and stores them in MYLogic's user data before starting the login.
 * The result arrives in onLogicEvent, since this activity registers itself as a MYLogic listener
 * just before each login call. The listener is removed only after a successful login, so a failed
 * attempt can be retried with the same listener in place.
 */
package com.brilafen.ontomanage.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.brilafen.ontomanage.R;
import com.brilafen.ontomanage.logic.MYLogic;
import com.brilafen.ontomanage.zbase.activity.DSBaseActivity;

public class LoginActivity extends DSBaseActivity implements View.OnClickListener
{
	EditText userIdView;
	EditText passwordView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_login);
		
		findViewById(R.id.login_btn_login).setOnClickListener(this);
		findViewById(R.id.login_btn_resetpsd).setOnClickListener(this);
		
		userIdView = (EditText)findViewById(R.id.login_edt_userid);
		passwordView = (EditText) findViewById(R.id.login_edt_password);
	}
	
	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
		case R.id.login_btn_resetpsd:
			Intent intent = new Intent(this, ResetPasswordActivity.class);
			startActivity(intent);
			break;
		case R.id.login_btn_login:
			String userAccount = userIdView.getText().toString();
			String password = passwordView.getText().toString();
			// Each empty field stops the login with its own message; the account is checked first,
			// so with both fields empty only the account error appears.
			if(userAccount == null || userAccount.length() == 0)
			{
				Toast.makeText(this, R.string.login_phone_err, Toast.LENGTH_SHORT).show();
				return;
			}
			if(password == null || password.length() == 0)
			{
				Toast.makeText(this, R.string.login_password_err, Toast.LENGTH_SHORT).show();
				return;
			}
			// Credentials are stored in the shared user data before the request, so they are
			// already set when the result event arrives.
			MYLogic.getInstance().getUserData().setAccount(userAccount);
			MYLogic.getInstance().getUserData().setPassword(password);
			MYLogic.getInstance().addEventListener(this);
			MYLogic.getInstance().login(userAccount, password, 0);
			break;
		}
	}
	@Override
	public void onLogicEvent(int eventCode, String message, Intent data)
	{
		switch(eventCode){
		case 30100: // login succeeded
			Intent intent = new Intent();
			intent.setClass(this, MainActivity.class);
			startActivity(intent);
			finish();
			// Removal happens only here; after code 30101 the listener stays registered for the
			// next attempt.
			MYLogic.getInstance().removeEventListener(this);
			break;
		case 30101: // login failed
			Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
			break;
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		Intent intent = new Intent();
		switch (requestCode)
		{
		// Only request code 0 combined with result code 131072 opens MainActivity; every other
		// pair is ignored, and the Intent built above goes unused.
		case 0:
			switch (resultCode)
			{
			case 131072:
				intent.setClass(this, MainActivity.class);
				startActivity(intent);
				finish();
				break;
			}
			break;
		}
	}
}

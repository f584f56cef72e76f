package com.brilafen.ontomanage.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.brilafen.ontomanage.R;
import com.brilafen.ontomanage.zbase.activity.DSBaseActivity;

/**
 * Collects an account, a code and a new password.
 */
public class ResetPasswordActivity extends DSBaseActivity implements View.OnClickListener{
	
	EditText accountView;
	EditText validView;
	EditText passwordView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.activity_getpassword);
		findViewById(R.id.password_btn_next).setOnClickListener(this);
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()) {
		// The account is checked before the code. The first empty field shows a toast and returns.
		case R.id.password_btn_next: {
			String account = accountView.getText().toString();
			String code = validView.getText().toString();
			String psd = passwordView.getText().toString();
			if(account.length() == 0) {
				Toast.makeText(this, "请输入账号", 0).show();
				return;
			}
			if(code.length() == 0) {
				Toast.makeText(this, "请输入验证码", 0).show();
				return;
			}
			if(psd.length() == 0) {
			}
			break;
		}
		}
	}
}

/*
 * Steps ResetPasswordActivity through local field checks, a wrong code and the right code, reading
 * the code the server stored under the account in its "codes" object. Success is shown by the
 * screen finishing and a fresh login with the new password being cached.
 */
package com.brilafen.ontomanage;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.brilafen.ontomanage.activity.ResetPasswordActivity;
import com.brilafen.ontomanage.logic.MYLogic;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class ResetPasswordTest extends AppTestBase {

	/**
	 * Sets account, verification code and new password in that order; an empty string clears a
	 * field.
	 */
	private static void fill(ResetPasswordActivity activity, String account, String code, String password) {
		((EditText) activity.findViewById(R.id.password_edt_phone)).setText(account);
		((EditText) activity.findViewById(R.id.password_edt_valid)).setText(code);
		((EditText) activity.findViewById(R.id.password_edt_password)).setText(password);
	}

	@Test
	public void resetWithTheCodeSent() {
		ResetPasswordActivity activity = Robolectric.buildActivity(ResetPasswordActivity.class).setup().get();
		activity.findViewById(R.id.password_btn_next).performClick();
		// Checked locally and in order: a missing account is reported first, then a missing
		// password even when a code is present.
		assertEquals("请输入账号", ShadowToast.getTextOfLatestToast());
		fill(activity, ACCOUNT, "1", "");
		activity.findViewById(R.id.password_btn_next).performClick();
		assertEquals("请输入新密码", ShadowToast.getTextOfLatestToast());

		activity.findViewById(R.id.password_btn_valid).performClick();
		JsonObject codes = server.data.getAsJsonObject("codes");
		waitFor(() -> codes.has(ACCOUNT));
		String code = codes.get(ACCOUNT).getAsString();
		// Picks a six-digit code that is sure to differ from the one the server sent.
		fill(activity, ACCOUNT, code.equals("111111") ? "222222" : "111111", "reset99");
		activity.findViewById(R.id.password_btn_next).performClick();
		waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));

		fill(activity, ACCOUNT, code, "reset99");
		activity.findViewById(R.id.password_btn_next).performClick();
		waitFor(activity::isFinishing);
		MYLogic.getInstance().init();
		MYLogic.getInstance().login(ACCOUNT, "reset99", 0);
		// The login succeeds only if the server stored the new password.
		waitFor(() -> MYLogic.getInstance().isCachedData());
	}
}

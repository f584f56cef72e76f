/*
 * Checks LoginActivity by typing into its account and password fields and clicking login, then
 * inspecting the latest toast, the started activity and MYLogic's cached user. login() re-runs
 * MYLogic.init before building the screen, so each attempt starts from the persisted state rather
 * than from an earlier test's memory.
 */
package com.brilafen.ontomanage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.brilafen.ontomanage.activity.LoginActivity;
import com.brilafen.ontomanage.activity.MainActivity;
import com.brilafen.ontomanage.activity.ResetPasswordActivity;
import com.brilafen.ontomanage.logic.MYLogic;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class LoginTest extends AppTestBase {

	private LoginActivity login(String account, String password) {
		MYLogic.getInstance().init();
		LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
		((EditText) activity.findViewById(R.id.login_edt_userid)).setText(account);
		((EditText) activity.findViewById(R.id.login_edt_password)).setText(password);
		activity.findViewById(R.id.login_btn_login).performClick();
		return activity;
	}

	@Test
	public void emptyFieldsAreRefused() {
		LoginActivity activity = login("", PASSWORD);
		// Asserted without waiting, so both empty-field messages must be raised locally, before
		// any request.
		assertEquals(activity.getString(R.string.login_phone_err), ShadowToast.getTextOfLatestToast());
		activity = login(ACCOUNT, "");
		assertEquals(activity.getString(R.string.login_password_err), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void wrongPasswordToastsTheServersMessage() {
		LoginActivity activity = login(ACCOUNT, "wrong1");
		// The text comes from the server's reply, hence waitFor. No activity may be started on
		// failure.
		waitFor(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void rightPasswordOpensMainAndCachesTheLogin() {
		LoginActivity activity = login(ACCOUNT, PASSWORD);
		next(activity, MainActivity.class);
		assertTrue(activity.isFinishing());
		// A second init reloads the saved state. isCachedData and the stored password show that
		// the login was persisted, not just held in memory.
		MYLogic.getInstance().init();
		assertTrue(MYLogic.getInstance().isCachedData());
		assertEquals(PASSWORD, MYLogic.getInstance().getUserData().getPassword());
	}

	@Test
	public void resetPasswordLinkOpensItsScreen() {
		LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
		activity.findViewById(R.id.login_btn_resetpsd).performClick();
		next(activity, ResetPasswordActivity.class);
	}
}

/*
 * Checks MainActivity's side menu, the fragment it puts into main_content, the back-press exit
 * window, and logout. main() logs in first, so the screen starts with a user. content idles the
 * main looper before reading the fragment manager, because the menu clicks commit their fragment
 * changes asynchronously.
 */
package com.brilafen.ontomanage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import com.brilafen.ontomanage.activity.LoginActivity;
import com.brilafen.ontomanage.activity.MainActivity;
import com.brilafen.ontomanage.activity.SplashActivity;
import com.brilafen.ontomanage.fragment.DateFragment;
import com.brilafen.ontomanage.fragment.OrderFragment;
import com.brilafen.ontomanage.fragment.SettingFragment;
import com.brilafen.ontomanage.logic.MYLogic;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

public class MainMenuTest extends AppTestBase {

	private MainActivity main() {
		logIn();
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	private Object content(MainActivity activity) {
		shadowOf(Looper.getMainLooper()).idle();
		return activity.getSupportFragmentManager().findFragmentById(R.id.main_content);
	}

	@Test
	public void menuShowsTheUserAndSwitchesContent() {
		MainActivity activity = main();
		View menu = activity.findViewById(R.id.main_left_fragment);
		assertEquals(ACCOUNT, text(menu, R.id.left_txt_account));
		assertEquals("王经理", text(menu, R.id.left_txt_name));
		// DateFragment is the default content, and the menu starts hidden until the title's left
		// button opens it.
		assertTrue(content(activity) instanceof DateFragment);
		assertFalse(menu.isShown());

		activity.findViewById(R.id.ivTitleBtnLeft).performClick();
		assertTrue(menu.isShown());
		menu.findViewById(R.id.left_btn_order).performClick();
		assertTrue(content(activity) instanceof OrderFragment);
		// Choosing an entry swaps the content and closes the menu.
		assertFalse(menu.isShown());
		menu.findViewById(R.id.left_btn_setting).performClick();
		assertTrue(content(activity) instanceof SettingFragment);
	}

	@Test
	public void backTwiceWithinTwoSecondsExits() {
		MainActivity activity = main();
		activity.onBackPressed();
		// Idling 2001 ms lets the first press's two-second window lapse. The second press then
		// counts as a first press again and must not finish. The third, inside the new window,
		// does.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2001));
		activity.onBackPressed();
		assertFalse(activity.isFinishing());
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void logoutAsksThenOpensLoginWithoutCachedUser() {
		logIn();
		// Entering through the splash lets the end of the test check that the splash started
		// nothing more.
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		MainActivity activity = next(splash, MainActivity.class);

		activity.findViewById(R.id.left_btn_logout).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		dialog.findViewById(R.id.dialog_txt_ok).performClick();
		LoginActivity login = next(activity, LoginActivity.class);
		assertTrue(activity.isFinishing());
		// After logout, a fresh init must find no cached login.
		MYLogic.getInstance().init();
		assertFalse(MYLogic.getInstance().isCachedData());

		// logging in again opens one main screen, from the login screen only
		MYLogic.getInstance().getUserData().setPassword(PASSWORD);
		// The login call is made directly with LoginActivity subscribed. next already consumed the
		// splash's one started MainActivity, so a null here means the splash did not react to the
		// second login.
		MYLogic.getInstance().addEventListener(login);
		MYLogic.getInstance().login(ACCOUNT, PASSWORD, 0);
		next(login, MainActivity.class);
		assertNull(shadowOf(splash).getNextStartedActivity());
	}
}

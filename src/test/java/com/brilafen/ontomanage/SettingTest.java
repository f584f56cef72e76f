/*
 * Covers the settings screen, the password change screen and the feedback screen. changePassword
 * types the same new password into both the new and the confirm fields, then submits. The tests
 * check local validation, the server's stored password and refusals, MYLogic's cached password and
 * token, and feedback that lands in the server's "feedback" array.
 */
package com.brilafen.ontomanage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.brilafen.ontomanage.activity.FeedbackActivity;
import com.brilafen.ontomanage.activity.MainActivity;
import com.brilafen.ontomanage.activity.PsdChangeActivity;
import com.brilafen.ontomanage.logic.MYLogic;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class SettingTest extends AppTestBase {

	private static void type(View root, int id, String text) {
		((EditText) root.findViewById(id)).setText(text);
	}

	private static void changePassword(View screen, String old, String news) {
		type(screen, R.id.psd_edt_old, old);
		type(screen, R.id.psd_edt_new, news);
		type(screen, R.id.psd_edt_confirm, news);
		screen.findViewById(R.id.psd_btn_confirm).performClick();
	}

	@Test
	public void settingShowsVersionAndOpensItsScreens() {
		MainActivity main = openFromMenu(R.id.left_btn_setting);
		assertEquals("版本：1.0", text(main, R.id.setting_version));
		main.findViewById(R.id.setting_psd_change).performClick();
		next(main, PsdChangeActivity.class);
		main.findViewById(R.id.setting_feedback).performClick();
		next(main, FeedbackActivity.class);
	}

	@Test
	public void passwordChangeChecksThenReachesTheServer() {
		logIn();
		JsonObject user = server.data.getAsJsonArray("users").get(0).getAsJsonObject();
		PsdChangeActivity activity = Robolectric.buildActivity(PsdChangeActivity.class).setup().get();
		View screen = activity.getWindow().getDecorView();
		changePassword(screen, PASSWORD, "12345");
		// A 5-character password is refused locally, before any request.
		assertEquals("请输入6位以上新密码", ShadowToast.getTextOfLatestToast());

		changePassword(screen, PASSWORD, "newpass");
		// Waits for MYLogic's cached password to change, then checks the server, the success toast
		// and that the screen closes.
		waitFor(() -> "newpass".equals(MYLogic.getInstance().getUserData().getPassword()));
		assertEquals("newpass", user.get("password").getAsString());
		assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
		assertTrue(activity.isFinishing());

		// changed meanwhile on another phone: the server refuses and the screen says why
		user.addProperty("password", "elsewhere");
		PsdChangeActivity again = Robolectric.buildActivity(PsdChangeActivity.class).setup().get();
		changePassword(again.getWindow().getDecorView(), "newpass", "newpass2");
		waitFor(() -> "原始密码错误".equals(ShadowToast.getTextOfLatestToast()));
		assertFalse(again.isFinishing());
		// Restored so the login below with newpass can succeed.
		user.addProperty("password", "newpass");

		String token = MYLogic.getInstance().getUserData().getToken();
		MYLogic.getInstance().login(ACCOUNT, "newpass", 0);
		// A new token shows the login with the changed password was accepted.
		waitFor(() -> !token.equals(MYLogic.getInstance().getUserData().getToken()));
	}

	@Test
	public void feedbackReachesTheServerAndShowsOnTheRight() {
		logIn();
		FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
		ListView list = (ListView) activity.findViewById(R.id.feedback_list);
		// The list starts with one left-side thanks message. Sending with empty content adds
		// nothing, so the count stays 1.
		assertEquals(activity.getString(R.string.feedback_thanks), text(row(list, 0), R.id.item_msg_left));
		activity.findViewById(R.id.feedback_btn_send).performClick();
		assertEquals(1, list.getAdapter().getCount());

		type(activity.getWindow().getDecorView(), R.id.feedback_edt_content, "音乐太吵了");
		activity.findViewById(R.id.feedback_btn_send).performClick();
		View sent = row(list, 1);
		// The user's own message shows only in the right-side view of its row.
		assertEquals(View.VISIBLE, sent.findViewById(R.id.item_msg_right).getVisibility());
		assertEquals(View.GONE, sent.findViewById(R.id.item_msg_left).getVisibility());
		assertEquals("音乐太吵了", text(sent, R.id.item_msg_right));
		JsonArray feedback = server.data.getAsJsonArray("feedback");
		// The message reaches the server asynchronously, after it already appears in the list.
		waitFor(() -> feedback.size() == 1);
		assertEquals("音乐太吵了", feedback.get(0).getAsJsonObject().get("content").getAsString());
	}
}

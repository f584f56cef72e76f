/*
 * Base of the Robolectric tests. Each test gets its own local server, and the helpers log in, open
 * screens and read views the way a manager's taps would. Answers come back on background threads
 * and are posted to the main looper, so every helper that waits idles that looper until the
 * expected state appears.
 */
package com.brilafen.ontomanage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.brilafen.ontomanage.activity.MainActivity;
import com.brilafen.ontomanage.logic.MYLogic;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.function.BooleanSupplier;

import windforce.StandInServer;

/**
 * Runs each test against a fresh stand-in server, started from the sample data on the port that
 * the build gives (windforce.port, which windforce.host points the app at).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
	protected static final String ACCOUNT = "13800000001";
	protected static final String PASSWORD = "bar123";
	protected StandInServer server;

	@Before
	public void startServer() throws Exception {
		// A fresh server for each test, so data changed by one test never reaches the next.
		server = new StandInServer(Integer.getInteger("windforce.port"), "stubs/windforce/data.json");
		server.start();
	}

	@After
	public void stopServer() {
		server.stop();
	}

	/** Runs the main looper until the condition holds, as answers arrive from the server. */
	protected static void waitFor(BooleanSupplier condition) {
		// Fails after five seconds. Between checks it runs pending main-looper tasks, such as
		// XHttpUtil's answers, and sleeps 10 ms to let the request thread work.
		long end = System.currentTimeMillis() + 5000;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end) {
				fail("timed out");
			}
			shadowOf(Looper.getMainLooper()).idle();
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}

	/** Logs the manager in, as LoginActivity does, and waits for the token. */
	protected static void logIn() {
		MYLogic.getInstance().init();
		// Set first because OnUserListener keeps userData's password in the user it stores.
		MYLogic.getInstance().getUserData().setPassword(PASSWORD);
		MYLogic.getInstance().login(ACCOUNT, PASSWORD, 0);
		waitFor(() -> MYLogic.getInstance().getUserData().getToken() != null);
	}

	/** Logs in, opens MainActivity and taps the menu entry, as the manager does. */
	protected static MainActivity openFromMenu(int menuEntryId) {
		logIn();
		// setup runs create, start and resume, so the menu exists before the click.
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.findViewById(menuEntryId).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		return main;
	}

	/** Waits for the activity to start another one, and builds that one from its intent. */
	protected static <T extends Activity> T next(Activity from, Class<T> type) {
		return nextController(from, type).get();
	}

	protected static <T extends Activity> ActivityController<T> nextController(Activity from, Class<T> type) {
		Intent[] started = new Intent[1];
		// The array lets the lambda hand the intent out. getNextStartedActivity removes the intent
		// from the queue, so each start is seen only once.
		waitFor(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
		// Checks the class name so that a wrong start fails here rather than when the activity is
		// built.
		assertEquals(type.getName(), started[0].getComponent().getClassName());
		return build(type, started[0]);
	}

	protected static <T extends Activity> ActivityController<T> build(Class<T> type, Intent intent) {
		return Robolectric.buildActivity(type, intent).setup();
	}

	protected static String text(View root, int id) {
		TextView view = (TextView) root.findViewById(id);
		assertNotNull(view);
		return view.getText().toString();
	}

	protected static String text(Activity activity, int id) {
		return text(activity.getWindow().getDecorView(), id);
	}

	/** The list's row at position as its window lays it out: the row the manager sees. */
	protected static View row(ListView list, int position) {
		shadowOf(Looper.getMainLooper()).idle();
		// getChildAt counts from the first visible row, so with rows 3 to 8 shown, position 5 is
		// child 2.
		View row = list.getChildAt(position - list.getFirstVisiblePosition());
		assertNotNull("row " + position + " is not laid out", row);
		return row;
	}
}

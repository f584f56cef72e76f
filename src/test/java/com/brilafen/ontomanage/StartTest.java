/*
 * Starts the app from SplashActivity and checks where it goes. With no cached login it opens the
 * login screen. With a cached login it opens the main screen and bar loading begins. With a token
 * the server no longer knows, it falls back to the login screen.
 */
package com.brilafen.ontomanage;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.brilafen.ontomanage.activity.LoginActivity;
import com.brilafen.ontomanage.activity.MainActivity;
import com.brilafen.ontomanage.activity.SplashActivity;
import com.brilafen.ontomanage.listener.DSBaseListener;
import com.brilafen.ontomanage.logic.BusinessLogic;
import com.brilafen.ontomanage.logic.MYLogic;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import windforce.StandInServer;

public class StartTest extends AppTestBase {

	private SplashActivity startSplash() {
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		// Idling the main looper for one second lets the splash run its delayed move to the next
		// screen.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		return splash;
	}

	@Test
	public void withoutCachedLoginOpensLogin() {
		assertTrue(RuntimeEnvironment.getApplication() instanceof AppApplication);
		next(startSplash(), LoginActivity.class);
	}

	@Test
	public void cachedLoginOpensMainAndLoadsBars() {
		logIn();
		boolean[] barsLoaded = new boolean[1];
		// Sets the flag once event 40000 is seen; its later events cannot clear it.
		DSBaseListener listener = (eventCode, message, data) -> barsLoaded[0] |= eventCode == 40000;
		BusinessLogic.getInstance().addEventListener(listener);
		SplashActivity splash = startSplash();
		next(splash, MainActivity.class);
		waitFor(() -> barsLoaded[0]);
		BusinessLogic.getInstance().removeEventListener(listener);
		assertTrue(splash.isFinishing());
	}

	@Test
	public void tokenTheServerForgotOpensLogin() throws Exception {
		logIn();
		server.stop();
		// Starts a new server from the original data file on the same port, so the token logIn
		// obtained is unknown to it.
		server = new StandInServer(Integer.getInteger("windforce.port"), "stubs/windforce/data.json");
		server.start();
		next(startSplash(), LoginActivity.class);
		// The cached login survives, even though the splash sent the user back to log in.
		assertTrue(MYLogic.getInstance().isCachedData());
	}
}

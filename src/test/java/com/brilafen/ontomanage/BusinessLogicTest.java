/*
 * Exercises BusinessLogic and MYLogic against the local HTTP server. Each test calls a load or
 * commit method, then blocks until the expected event code reaches one shared listener. The
 * listener files each event's Intent in a map keyed by code. await waits for a code and removes
 * its entry. Every test logs in and subscribes before it runs and unsubscribes afterwards, so the
 * singletons do not carry the listener into later tests. The last test checks DSBaseLogic's
 * listener bookkeeping directly, without the server.
 */
package com.brilafen.ontomanage;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.brilafen.ontomanage.bean.DateBean;
import com.brilafen.ontomanage.bean.OrderBean;
import com.brilafen.ontomanage.listener.DSBaseListener;
import com.brilafen.ontomanage.logic.BusinessLogic;
import com.brilafen.ontomanage.logic.DSBaseLogic;
import com.brilafen.ontomanage.logic.MYLogic;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BusinessLogicTest extends AppTestBase {
	/**
	 * Keeps only the latest Intent per code: a second event with the same code arrives before
	 * await takes the first, it overwrites it.
	 */
	private final Map<Integer, Intent> events = new HashMap<Integer, Intent>();
	private final DSBaseListener listener = (eventCode, message, data) -> events.put(eventCode, data);
	private final BusinessLogic logic = BusinessLogic.getInstance();

	@Before
	public void listen() {
		logIn();
		logic.addEventListener(listener);
		MYLogic.getInstance().addEventListener(listener);
	}

	@After
	public void stopListening() {
		logic.removeEventListener(listener);
		MYLogic.getInstance().removeEventListener(listener);
	}

	/**
	 * Removing the entry is what lets searchFavorAndShares await 40017 twice; otherwise the second
	 * wait would return the first toggle's event at once.
	 */
	private Intent await(int eventCode) {
		waitFor(() -> events.containsKey(eventCode));
		return events.remove(eventCode);
	}

	@Test
	public void committedOrderAndSeatShowInTheBarsLists() {
		logic.commitOrder("b1", "[{\"itemId\":\"i3\",\"count\":3}]", 3000, "C3", "13900000009");
		// The paid bean rides in the event's Intent under "payBean"; its order id is compared with
		// the reloaded list below.
		OrderBean paid = (OrderBean) await(40005).getSerializableExtra("payBean");
		assertEquals(1, paid.getStatus());
		logic.loadOrderList();
		await(40011);
		// The test expects the new order at index 3 of the list reloaded from the server.
		OrderBean order = logic.getOrderList().get(3);
		assertEquals(paid.getOrderId(), order.getOrderId());
		assertEquals(3000, order.getFee());
		assertEquals("薯条", order.getItemList().get(0).getName());
		assertEquals(3, order.getItemList().get(0).getCount());

		logic.commitSeat("b1", "C3", 5, 1797534000000L, "13900000009");
		await(40009);
		MYLogic.getInstance().loadMyDateList();
		await(30336);
		// The new reservation is expected at index 2 of MYLogic's reloaded date list, with status
		// 0.
		DateBean date = MYLogic.getInstance().getMyDateList().get(2);
		assertEquals("13900000009", date.getContact());
		assertEquals(5, date.getCount());
		assertEquals(0, date.getStatus());
	}

	@Test
	public void searchFavorAndShares() {
		logic.loadSearchList("海风");
		await(40015);
		assertEquals(1, logic.getSearchList().size());
		assertEquals("b2", logic.getSearchList().get(0).getId());

		logic.setFavorBar("b2", true);
		await(40017);
		// The server records the favor in the first user's "favors" array, so the change is
		// checked on the server and not only in BusinessLogic.
		assertTrue(server.data.getAsJsonArray("users").get(0).getAsJsonObject().getAsJsonArray("favors")
				.contains(new JsonPrimitive("b2")));
		assertTrue(logic.isFavorBar("b2"));
		logic.setFavorBar("b2", false);
		await(40017);
		assertFalse(logic.isFavorBar("b2"));
		// An unknown bar yields 40018, the same code the empty-answer test expects from
		// setFavorBar, rather than 40017.
		logic.setFavorBar("b9", false);
		await(40018);

		logic.loadBeerShareList();
		await(40013);
		assertEquals(1, logic.getBeerShareList().size());
		logic.loadBeerCardList();
		await(40011);
	}

	@Test
	public void initAsksForTheBarsOfTheSavedCity() {
		logic.init();
		await(40000);
		assertEquals(2, logic.getBarList().size());
		// After saveDefaultCity(44, 20), a fresh init returns one bar. getBarDetail then finds b2
		// and returns null for b1, so details come only from the current bar list.
		logic.saveDefaultCity(44, 20);
		logic.init();
		await(40000);
		List<?> bars = logic.getBarList();
		assertEquals(1, bars.size());
		assertNotNull(logic.getBarDetail("b2"));
		assertNull(logic.getBarDetail("b1"));
	}

	@Test
	public void emptyAnswersReportFailures() throws Exception {
		server.stop();
		// Reuses the port from the windforce.port system property. The empty server answers every
		// request with 200 and a length of -1, which in HttpServer means no body. Each call below
		// must then raise its failure code instead of a success.
		HttpServer empty = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.getInteger("windforce.port")), 0);
		empty.createContext("/", exchange -> {
			exchange.sendResponseHeaders(200, -1);
			exchange.close();
		});
		empty.start();
		try {
			logic.setFavorBar("b2", true);
			await(40018);
			logic.commitSeat("b1", "C3", 5, 1797534000000L, "13900000009");
			await(40010);
			logic.commitOrder("b1", "[]", 0, "C3", "");
			await(40006);
		} finally {
			// Stopped in finally so the port is released even when an await never sees its code.
			empty.stop(0);
		}
	}

	@Test
	public void listenerAddedTwiceHearsOnceAndMayLeaveDuringAnEvent() {
		// The leaving listener is added twice but must fire once per event, and it removes itself
		// during the first notification. The second listener must still hear both events, so heard
		// ends as {1, 2}.
		DSBaseLogic source = new DSBaseLogic();
		int[] heard = new int[2];
		DSBaseListener[] leaving = new DSBaseListener[1];
		leaving[0] = (eventCode, message, data) -> {
			heard[0]++;
			source.removeEventListener(leaving[0]);
		};
		source.addEventListener(leaving[0]);
		source.addEventListener(leaving[0]);
		source.addEventListener((eventCode, message, data) -> heard[1]++);
		source.notifyEvent(1, "", null);
		source.notifyEvent(2, "", null);
		assertArrayEquals(new int[] {1, 2}, heard);
	}
}

/*
 * Walks the order screen's tabs, the order detail screen, and its confirm button against the first
 * bar's "orders" in the server data. firstId also asserts that the current tab holds exactly one
 * order. The tests watch both the screen and the server. The second test checks that an order list
 * answer is still delivered after the order screen has been replaced.
 */
package com.brilafen.ontomanage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.brilafen.ontomanage.activity.MainActivity;
import com.brilafen.ontomanage.activity.OrderDetailActivity;
import com.brilafen.ontomanage.bean.OrderBean;
import com.brilafen.ontomanage.listener.DSBaseListener;
import com.brilafen.ontomanage.logic.BusinessLogic;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class OrderTest extends AppTestBase {

	private static String firstId(ListView list) {
		assertEquals(1, list.getAdapter().getCount());
		return text(row(list, 0), R.id.orderlist_txt_id);
	}

	@Test
	public void tabsDetailAndConfirm() {
		MainActivity main = openFromMenu(R.id.left_btn_order);
		ListView list = (ListView) main.findViewById(R.id.order_list);
		waitFor(() -> list.getAdapter().getCount() > 0);
		assertEquals("o1", firstId(list));
		// A positive height shows the list was actually laid out, not just filled.
		assertTrue(list.getHeight() > 0);
		main.findViewById(R.id.order_tab_wait).performClick();
		assertEquals("o2", firstId(list));
		main.findViewById(R.id.order_tab_finish).performClick();
		assertEquals("o3", firstId(list));
		// The finished order is captured while the finish tab's adapter holds it. It is used at
		// the end to open a detail screen for an already finished order.
		Intent finished = new Intent().putExtra("orderBean", (OrderBean) list.getAdapter().getItem(0));
		main.findViewById(R.id.order_tab_process).performClick();
		list.performItemClick(row(list, 0), 0, 0);

		// a detail screen that was closed no longer answers the confirm of a later one
		next(main, OrderDetailActivity.class).findViewById(R.id.title_back).performClick();
		list.performItemClick(row(list, 0), 0, 0);
		OrderDetailActivity detail = next(main, OrderDetailActivity.class);
		assertEquals("A1", text(detail, R.id.detail_txt_seat));
		assertEquals("o1", text(detail, R.id.detail_txt_orderid));
		// Fees show two decimals: 25.00 for the order, from one item at 12.50 with a count of 2.
		assertEquals("￥ 25.00", text(detail, R.id.detail_txt_fee));
		ListView items = (ListView) detail.findViewById(R.id.detail_list);
		assertEquals(1, items.getAdapter().getCount());
		View item = row(items, 0);
		assertEquals("精酿白啤", text(item, R.id.detail_txt_name));
		assertEquals("X2", text(item, R.id.detail_txt_count));
		assertEquals("￥12.50", text(item, R.id.detail_txt_fee));

		View button = detail.findViewById(R.id.detail_btn_ok);
		assertEquals(View.VISIBLE, button.getVisibility());
		button.performClick();
		JsonObject order = server.data.getAsJsonArray("bars").get(0).getAsJsonObject()
				.getAsJsonArray("orders").get(0).getAsJsonObject();
		waitFor(() -> button.getVisibility() == View.GONE);
		// Confirming sets the server order's status to 3 and hides the button.
		assertEquals(3, order.get("status").getAsInt());
		// Exactly one toast shows that the detail screen closed earlier did not also answer this
		// confirm.
		assertEquals(1, ShadowToast.shownToastCount());

		OrderDetailActivity other = build(OrderDetailActivity.class, finished).get();
		// A detail opened for the finished order hides the confirm button from the start.
		assertEquals(View.GONE, other.findViewById(R.id.detail_btn_ok).getVisibility());
	}

	@Test
	public void listArrivingAfterAnotherEntryIsShown() {
		boolean[] listed = new boolean[1];
		// Records whether event 40011 was ever seen; the test cannot end unless that answer
		// reaches BusinessLogic's listeners after the screen switch.
		DSBaseListener listener = (code, event, data) -> listed[0] |= code == 40011;
		BusinessLogic.getInstance().addEventListener(listener);
		logIn();
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		// the order screen asks for its list and is replaced before the answer comes
		main.findViewById(R.id.left_btn_order).performClick();
		main.findViewById(R.id.left_btn_seat).performClick();
		waitFor(() -> listed[0]);
		BusinessLogic.getInstance().removeEventListener(listener);
	}
}

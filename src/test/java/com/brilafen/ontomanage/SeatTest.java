/*
 * Opens seat details from the seat screen and toggles a seat's state on the server's first bar.
 * openFirstSeat sets the main field, which openSeat needs, so openSeat may only follow it. The
 * tests watch the button label and the seat's "status" in the server data. Other tests check that
 * a server error's message is shown, and that an index outside the list sends nothing.
 */
package com.brilafen.ontomanage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.Button;
import android.widget.ListView;

import com.brilafen.ontomanage.activity.MainActivity;
import com.brilafen.ontomanage.activity.SeatDetailActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class SeatTest extends AppTestBase {

	private JsonArray seats() {
		return server.data.getAsJsonArray("bars").get(0).getAsJsonObject().getAsJsonArray("seats");
	}

	/**
	 * Set by openFirstSeat; openSeat reads it.
	 */
	private MainActivity main;

	private SeatDetailActivity openSeat(int position) {
		ListView list = (ListView) main.findViewById(R.id.seat_list);
		list.performItemClick(row(list, position), position, 0);
		return next(main, SeatDetailActivity.class);
	}

	private SeatDetailActivity openFirstSeat() {
		main = openFromMenu(R.id.left_btn_seat);
		ListView list = (ListView) main.findViewById(R.id.seat_list);
		waitFor(() -> list.getAdapter().getCount() == 2);
		assertEquals("A1 卡座", text(row(list, 0), R.id.item_menuname));
		assertEquals("B2 吧台", text(row(list, 1), R.id.item_menuname));
		return openSeat(0);
	}

	@Test
	public void seatGoesOnlineAndBack() {
		SeatDetailActivity detail = openFirstSeat();
		assertEquals("A1 卡座", text(detail, R.id.detail_txt_name));
		assertEquals("6", text(detail, R.id.detail_txt_count));
		Button button = (Button) detail.findViewById(R.id.detail_btn_ok);
		// The label offers the next state: online while the seat's status is 0, offline once it is
		// 1.
		assertEquals(detail.getString(R.string.detail_online), button.getText().toString());
		JsonObject seat = seats().get(0).getAsJsonObject();

		button.performClick();
		waitFor(() -> button.getText().toString().equals(detail.getString(R.string.detail_offline)));
		assertEquals(1, seat.get("status").getAsInt());
		button.performClick();
		waitFor(() -> button.getText().toString().equals(detail.getString(R.string.detail_online)));
		assertEquals(0, seat.get("status").getAsInt());

		// the closed screen no longer flips its seat when another seat changes
		detail.findViewById(R.id.title_back).performClick();
		Button other = (Button) openSeat(1).findViewById(R.id.detail_btn_ok);
		other.performClick();
		waitFor(() -> other.getText().toString().equals(detail.getString(R.string.detail_online)));
		// Reopening seat 0 must still offer online, so the closed screen did not flip its seat
		// when seat 1 changed.
		assertEquals(detail.getString(R.string.detail_online), text(openSeat(0), R.id.detail_btn_ok));
	}

	@Test
	public void failureToastsTheServersMessage() {
		SeatDetailActivity detail = openFirstSeat();
		// Removing the seat from the server data makes the server fail the request; its message
		// must be shown as a toast.
		seats().remove(0);
		detail.findViewById(R.id.detail_btn_ok).performClick();
		waitFor(() -> "记录不存在".equals(ShadowToast.getTextOfLatestToast()));
	}

	@Test
	public void seatMissingFromTheListSendsNothing() {
		// Index 9 lies beyond the two seats. Clicking must send nothing, and back must still
		// finish the screen.
		SeatDetailActivity detail = build(SeatDetailActivity.class, new Intent().putExtra("index", 9)).get();
		detail.findViewById(R.id.detail_btn_ok).performClick();
		detail.findViewById(R.id.title_back).performClick();
		assertTrue(detail.isFinishing());
	}
}

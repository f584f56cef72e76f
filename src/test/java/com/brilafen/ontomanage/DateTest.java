/*
 * Drives the reservation list shown by MainActivity against the first bar's "dates" array in the
 * server data. Tests edit that array before the screen loads, and read it back after a click. icon
 * reads the resource a row's status image was created from, so icons are compared by drawable id.
 * Clicking a row's status image sends a status change; the tests then wait for both the row icon
 * and the server field to change.
 */
package com.brilafen.ontomanage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.brilafen.ontomanage.activity.MainActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

public class DateTest extends AppTestBase {

	private JsonObject bar() {
		return server.data.getAsJsonArray("bars").get(0).getAsJsonObject();
	}

	/**
	 * Works only when the ImageView's drawable was set from a resource id; otherwise
	 * getCreatedFromResId has no id to return.
	 */
	private static int icon(View row) {
		ImageView view = (ImageView) row.findViewById(R.id.datelist_ico_status);
		return shadowOf(view.getDrawable()).getCreatedFromResId();
	}

	@Test
	public void listsReservationsAndTogglesTheirStatus() {
		logIn();
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		ListView list = (ListView) activity.findViewById(R.id.date_list);
		waitFor(() -> list.getAdapter().getCount() == 2);
		View first = row(list, 0);
		assertEquals("张三", text(first, R.id.datelist_txt_name));
		assertEquals("13900000002", text(first, R.id.datelist_txt_account));
		assertEquals("4人", text(first, R.id.datelist_txt_count));
		// The first sample reservation shows the valid icon and the second shows the on-time icon.
		// Clicking the first must switch it to on-time and set its server status to 1.
		assertEquals(R.drawable.date_ico_valid, icon(first));
		assertEquals(R.drawable.date_ico_ontime, icon(row(list, 1)));

		first.findViewById(R.id.datelist_ico_status).performClick();
		JsonObject date = bar().getAsJsonArray("dates").get(0).getAsJsonObject();
		waitFor(() -> icon(row(list, 0)) == R.drawable.date_ico_ontime);
		assertEquals(1, date.get("status").getAsInt());
	}

	@Test
	public void aScrolledRowChangesItsOwnReservation() {
		JsonArray dates = bar().getAsJsonArray("dates");
		// Copies the first reservation 38 times with ids d3 to d40. Together with the two sample
		// rows that gives 40, enough for the ListView to recycle row views while scrolling.
		for (int i = 2; i < 40; i++) {
			JsonObject date = dates.get(0).getAsJsonObject().deepCopy();
			date.addProperty("orderId", "d" + (i + 1));
			dates.add(date);
		}
		logIn();
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		ListView list = (ListView) activity.findViewById(R.id.date_list);
		waitFor(() -> list.getAdapter().getCount() == 40);
		// Ten half-height scrolls, with the main looper idled after each so layout and view reuse
		// happen. Clicking the last visible row must then change the reservation at that same
		// position, not the one its recycled view showed earlier.
		for (int i = 0; i < 10; i++) {
			list.scrollListBy(list.getHeight() / 2);
			shadowOf(Looper.getMainLooper()).idle();
		}
		int position = list.getLastVisiblePosition();
		row(list, position).findViewById(R.id.datelist_ico_status).performClick();
		JsonObject date = dates.get(position).getAsJsonObject();
		waitFor(() -> date.get("status").getAsInt() == 1);
	}

	@Test
	public void noReservationsShowsThePrompt() {
		// An empty "dates" array must show the no-reservation text and hide the list entirely.
		bar().add("dates", new JsonArray());
		logIn();
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		waitFor(() -> activity.findViewById(R.id.date_txt_no).getVisibility() == View.VISIBLE);
		assertEquals(View.GONE, activity.findViewById(R.id.date_list).getVisibility());
	}
}

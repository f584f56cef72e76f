/*
 * Checks the purchase screen's day, week and month totals by calling PurchFragment's calendar
 * callback directly and reading three text views. The figures come from the order list loaded from
 * the server, and must not change after reloading that list.
 */
package com.brilafen.ontomanage;

import static org.junit.Assert.assertEquals;

import android.widget.CalendarView;

import com.brilafen.ontomanage.activity.MainActivity;
import com.brilafen.ontomanage.fragment.PurchFragment;
import com.brilafen.ontomanage.logic.BusinessLogic;

import org.junit.Test;

public class PurchTest extends AppTestBase {

	private static void assertTotals(MainActivity main, String day, String week, String month) {
		assertEquals(day, text(main, R.id.detail_txt_day));
		assertEquals(week, text(main, R.id.detail_txt_week));
		assertEquals(month, text(main, R.id.detail_txt_month));
	}

	@Test
	public void dayWeekAndMonthTotalsStayTheSameOnReload() {
		MainActivity main = openFromMenu(R.id.left_btn_purch);
		PurchFragment purch = (PurchFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_content);
		CalendarView calendar = (CalendarView) main.findViewById(R.id.calendarView);
		// The calendar starts on today, whose month has no orders in the sample data.
		waitFor(() -> "0.00".equals(text(main, R.id.detail_txt_month)));

		// Two days in one week and month. The second day has no orders of its own, yet the week
		// shows 18.00 and the month 43.00 (25.00 + 18.00), so each total is summed separately.
		purch.onSelectedDayChange(calendar, 2026, 10, 3);
		assertTotals(main, "25.00", "25.00", "43.00");
		purch.onSelectedDayChange(calendar, 2026, 10, 18);
		assertTotals(main, "0.00", "18.00", "43.00");
		purch.onSelectedDayChange(calendar, 2026, 9, 20);
		assertTotals(main, "42.00", "42.00", "42.00");

		BusinessLogic.getInstance().loadOrderList();
		// Reloading redraws the totals, so the text moves away from the last selected month's
		// 42.00. Selecting the same day then gives the same figures, which shows the orders are
		// not counted twice.
		waitFor(() -> !"42.00".equals(text(main, R.id.detail_txt_month)));
		purch.onSelectedDayChange(calendar, 2026, 10, 3);
		assertTotals(main, "25.00", "25.00", "43.00");
	}
}

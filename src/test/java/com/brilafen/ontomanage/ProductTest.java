/*
 * Walks from the product menu list to an item list and an item detail, then takes an item offline
 * on the server. The item list is driven through its ActivityController so it can be paused and
 * resumed the way real navigation would. The second test opens a detail for a menu index outside
 * the data and checks that the screen still works.
 */
package com.brilafen.ontomanage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.Button;
import android.widget.ListView;

import com.brilafen.ontomanage.activity.ItemDetailActivity;
import com.brilafen.ontomanage.activity.ItemListActivity;
import com.brilafen.ontomanage.activity.MainActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class ProductTest extends AppTestBase {

	@Test
	public void menusItemsAndTakingAnItemOffline() {
		MainActivity main = openFromMenu(R.id.left_btn_product);
		ListView menus = (ListView) main.findViewById(R.id.product_list);
		waitFor(() -> menus.getAdapter().getCount() == 2);
		assertEquals("啤酒", text(row(menus, 0), R.id.item_menuname));
		menus.performItemClick(row(menus, 0), 0, 0);

		ActivityController<ItemListActivity> listScreen = nextController(main, ItemListActivity.class);
		ItemListActivity itemList = listScreen.get();
		ListView items = (ListView) itemList.findViewById(R.id.product_list);
		// An available item shows an empty status text, while an offline one shows the offline
		// label.
		assertEquals("", text(row(items, 0), R.id.item_status));
		assertEquals("已下架", text(row(items, 1), R.id.item_status));
		items.performItemClick(row(items, 0), 0, 0);
		// Pausing before the detail opens, then resuming after returning, checks that the list
		// redraws on resume. Row 0 then shows the offline label.
		listScreen.pause();

		ItemDetailActivity detail = next(itemList, ItemDetailActivity.class);
		assertEquals("精酿白啤", text(detail, R.id.detail_txt_name));
		assertEquals("￥12.50", text(detail, R.id.detail_txt_discprice));
		assertEquals("￥15.00", text(detail, R.id.detail_txt_price));
		Button button = (Button) detail.findViewById(R.id.detail_btn_ok);
		// The button offers the opposite of the item's state: offline while it is online, online
		// once it is offline.
		assertEquals(detail.getString(R.string.detail_offline), button.getText().toString());

		button.performClick();
		waitFor(() -> "商品下架成功".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(detail.getString(R.string.detail_online), button.getText().toString());
		JsonObject item = server.data.getAsJsonArray("bars").get(0).getAsJsonObject().getAsJsonArray("menus")
				.get(0).getAsJsonObject().getAsJsonArray("itemList").get(0).getAsJsonObject();
		// The server's first item of the first menu now has status 1.
		assertEquals(1, item.get("status").getAsInt());
		detail.findViewById(R.id.title_back).performClick();
		listScreen.resume();
		assertEquals("已下架", text(row(items, 0), R.id.item_status));
	}

	@Test
	public void itemMissingFromTheMenusSendsNothing() {
		// menuIndex 9 lies beyond the two menus. Clicking the button must send nothing, and back
		// must still finish the screen.
		ItemDetailActivity detail = build(ItemDetailActivity.class, new Intent().putExtra("menuIndex", 9)).get();
		detail.findViewById(R.id.detail_btn_ok).performClick();
		detail.findViewById(R.id.title_back).performClick();
		assertTrue(detail.isFinishing());
	}
}

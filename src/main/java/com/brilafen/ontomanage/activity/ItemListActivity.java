/*
 * Lists the items of one bar menu category and opens the detail screen for a tapped item. The
 * category is chosen by the menuIndex intent extra and read from BusinessLogic's cached bar menu.
 * A tap passes the row position and menuIndex to ItemDetailActivity, which looks the item up again
 * by those indexes.
 */
package com.brilafen.ontomanage.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.brilafen.ontomanage.R;
import com.brilafen.ontomanage.adapter.ItemAdapter;
import com.brilafen.ontomanage.bean.ItemBean;
import com.brilafen.ontomanage.bean.MenuBean;
import com.brilafen.ontomanage.logic.BusinessLogic;
import com.brilafen.ontomanage.zbase.activity.DSBaseActivity;

public class ItemListActivity extends DSBaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {
	ItemAdapter adapter;
	ListView itemView;
	int menuIndex = 0;
	
	public ItemListActivity() {
		super();
		// Created in the constructor, so the adapter exists before onCreate and the null check in
		// onResume always passes.
		adapter = new ItemAdapter();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.activity_itemlist);
		Intent intent = getIntent();
		findViewById(R.id.title_back).setOnClickListener(this);
		
		TextView txtView = (TextView) findViewById(R.id.title_txt);
		itemView = (ListView) findViewById(R.id.product_list);
		itemView.setOnItemClickListener(this);
		adapter.setInflater(getLayoutInflater());
		menuIndex = intent.getIntExtra("menuIndex", 0);
		// If the menu is missing or the index is out of range, the adapter is never attached and
		// the title stays unset, leaving an empty screen.
		if(BusinessLogic.getInstance().getBarMenu()!=null && menuIndex < BusinessLogic.getInstance().getBarMenu().size())
		{
			MenuBean menuBean = BusinessLogic.getInstance().getBarMenu().get(menuIndex);
			txtView.setText(menuBean.getName());
			adapter.setDataList(menuBean.getItemList());
			itemView.setAdapter(adapter);
		}
		super.onCreate(savedInstanceState);
	}
	
	@Override
	protected void onResume() {
		// Rows are redrawn each time the screen returns to the front, so status changes made to
		// the item beans while the detail screen was open are shown.
		if(adapter!=null)
			adapter.notifyDataSetChanged();
		super.onResume();
	}

	@Override
	public void onClick(View view)
	{
		switch (view.getId())
		{
		case R.id.title_back:
			finish();
			break;
		default:
			break;
		}
	}
	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
		ItemBean bean = (ItemBean) adapter.getItem(position);
		Intent intent = new Intent();
		intent.setClass(this, ItemDetailActivity.class);
		intent.putExtra("itemBean", bean);
		// The detail screen finds the item by this position, so the adapter's order must match the
		// menu's item list order.
		intent.putExtra("index", position);
		intent.putExtra("menuIndex", menuIndex);
		startActivity(intent);
	}
}

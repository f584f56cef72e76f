/*
 * Shows the bar menu from BusinessLogic as a list and opens ItemListActivity for a tapped entry.
 * onCreateView registers for events and starts the load. The load event hands the fetched list to
 * the adapter and also keeps it in menuList for click handling.
 */
package com.brilafen.ontomanage.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.brilafen.ontomanage.R;
import com.brilafen.ontomanage.activity.ItemListActivity;
import com.brilafen.ontomanage.adapter.MenuAdapter;
import com.brilafen.ontomanage.bean.MenuBean;
import com.brilafen.ontomanage.logic.BusinessLogic;
import com.brilafen.ontomanage.zbase.fragment.DSBaseFragment;

import java.util.List;

public class ProductFragment extends DSBaseFragment implements View.OnClickListener,AdapterView.OnItemClickListener{
	View view;
	ListView listView;
	MenuAdapter menuAdapter = new MenuAdapter();
	/**
	 * Null until the load event arrives; the list has rows only after that, so clicks read it once
	 * it is set.
	 */
	List<MenuBean> menuList;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.fragment_product,container,false);
		listView = (ListView) view.findViewById(R.id.product_list);
		menuAdapter.setInflater(inflater);
		listView.setAdapter(menuAdapter);
		listView.setOnItemClickListener(this);
		BusinessLogic.getInstance().addEventListener(this);
		BusinessLogic.getInstance().loadBarMenu();
		return view;
	}
	
	@Override
	public void onLogicEvent(int eventCode, String event, Intent data) {
		switch(eventCode){
		case 40002:
			menuList = BusinessLogic.getInstance().getBarMenu();
			menuAdapter.setDataList(menuList);
			menuAdapter.notifyDataSetChanged();
			break;
		}
	}
	
	@Override
	public void onClick(View v) {
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view,
			int position, long arg3) {
		// The position indexes menuList directly, because the adapter was given this same list.
		MenuBean menu = menuList.get(position);
		Intent intent = new Intent();
		intent.setClass(getActivity(), ItemListActivity.class);
		intent.putExtra("menuBean", menu);
		// The position is sent alongside the bean, so the receiver gets both the entry and its
		// index in the menu.
		intent.putExtra("menuIndex", position);
		startActivity(intent);
	}
}

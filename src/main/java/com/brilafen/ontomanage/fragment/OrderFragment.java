/*
 * Lists orders split into three tabs by order status. onCreateView registers with BusinessLogic
 * and requests the order list. When the load event arrives, onLogicEvent sorts the orders into
 * processList, waitList and finishList and redraws the current tab. switchPage points the shared
 * adapter at one of those lists, moves the tab cursor and recolours the tab labels. onItemClick
 * uses the same current field to pick the list that a tapped row belongs to. The listener is
 * removed after the first load result, so later loads are not picked up by this fragment.
 */
package com.brilafen.ontomanage.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brilafen.ontomanage.R;
import com.brilafen.ontomanage.activity.OrderDetailActivity;
import com.brilafen.ontomanage.adapter.OrderListAdapter;
import com.brilafen.ontomanage.bean.OrderBean;
import com.brilafen.ontomanage.logic.BusinessLogic;
import com.brilafen.ontomanage.zbase.fragment.DSBaseFragment;

import java.util.ArrayList;
import java.util.List;

public class OrderFragment extends DSBaseFragment implements View.OnClickListener,AdapterView.OnItemClickListener{
	View view;
	TextView waitTxtView;
	TextView finishTxtView;
	TextView processTxtView;
	ListView orderListView;
	OrderListAdapter orderAdapter = new OrderListAdapter();
	List<OrderBean> orderList;
	View cursorView;
	
	/**
	 * The page values equal the order status codes sorted in onLogicEvent: status 1 goes to the
	 * process tab, 2 to wait and 3 to finish.
	 */
	private static final int PAGE_WAIT = 2;
	private static final int PAGE_FINISH = 3;
	private static final int PAGE_PROCESS = 1;
	
	/**
	 * The three buckets are reused across loads and cleared before each refill; the adapter holds
	 * a reference to whichever bucket is current.
	 */
	ArrayList<OrderBean> finishList = new ArrayList<OrderBean>();
	ArrayList<OrderBean> processList = new ArrayList<OrderBean>();
	ArrayList<OrderBean> waitList = new ArrayList<OrderBean>();
	/**
	 * Starts on the process tab; a reload redraws whichever tab was last chosen.
	 */
	int current = PAGE_PROCESS;
	View promptView;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.fragment_order,container,false);
		finishTxtView = (TextView) view.findViewById(R.id.order_tab_finish);
		finishTxtView.setOnClickListener(this);
		processTxtView = (TextView) view.findViewById(R.id.order_tab_process);
		processTxtView.setOnClickListener(this);
		waitTxtView = (TextView) view.findViewById(R.id.order_tab_wait);
		waitTxtView.setOnClickListener(this);
		orderListView = (ListView) view.findViewById(R.id.order_list);
		cursorView = view.findViewById(R.id.order_tab_cursor);
		orderAdapter.setInflater(inflater);
		orderListView.setAdapter(orderAdapter);
		orderListView.setOnItemClickListener(this);
		promptView = view.findViewById(R.id.order_txt_no);
		BusinessLogic.getInstance().addEventListener(this);
		BusinessLogic.getInstance().loadOrderList();
		return view;
	}
	
	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.order_tab_wait:
			switchPage(PAGE_WAIT);
			break;
		case R.id.order_tab_finish:
			switchPage(PAGE_FINISH);
			break;
		case R.id.order_tab_process:
			switchPage(PAGE_PROCESS);
			break;
		}
	}

	public void switchPage(int pageNo){
		// Stored first so the switch below and later onItemClick calls agree on the active tab. A
		// value other than the three pages changes only current and leaves the adapter and cursor
		// as they were.
		current = pageNo;
		// The tab cursor is placed by RelativeLayout rules: left for process, centre for wait,
		// right for finish. Each case removes the other two rules so only one applies.
		RelativeLayout.LayoutParams layout = (RelativeLayout.LayoutParams) cursorView.getLayoutParams();
		switch(current){
		case PAGE_PROCESS:
			orderAdapter.setDataList(processList);
			layout.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
			layout.removeRule(RelativeLayout.CENTER_HORIZONTAL);
			layout.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			finishTxtView.setTextColor(getResources().getColor(R.color.common_txt_gray));
			waitTxtView.setTextColor(getResources().getColor(R.color.common_txt_gray));
			processTxtView.setTextColor(getResources().getColor(R.color.white));
			break;
		case PAGE_WAIT:
			orderAdapter.setDataList(waitList);
			layout.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
			layout.removeRule(RelativeLayout.ALIGN_PARENT_LEFT);
			layout.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			finishTxtView.setTextColor(getResources().getColor(R.color.common_txt_gray));
			processTxtView.setTextColor(getResources().getColor(R.color.common_txt_gray));
			waitTxtView.setTextColor(getResources().getColor(R.color.white));
			break;
		case PAGE_FINISH:
			orderAdapter.setDataList(finishList);
			layout.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
			layout.removeRule(RelativeLayout.ALIGN_PARENT_LEFT);
			layout.removeRule(RelativeLayout.CENTER_HORIZONTAL);
			waitTxtView.setTextColor(getResources().getColor(R.color.common_txt_gray));
			processTxtView.setTextColor(getResources().getColor(R.color.common_txt_gray));
			finishTxtView.setTextColor(getResources().getColor(R.color.white));
			break;
		}
		// Needed after setDataList so the ListView redraws with the newly selected bucket.
		orderAdapter.notifyDataSetChanged();
	}

	@Override
	public void onLogicEvent(int eventCode, String event, Intent data) {
		switch (eventCode) {
		case 40011:
			orderList = BusinessLogic.getInstance().getOrderList();
			if(orderList != null && orderList.size() > 0){
				// Orders with a status other than 1, 2 or 3 land in no bucket and are never shown.
				// For example, two orders with status 1 and one with status 3 give a process list
				// of 2, a wait list of 0 and a finish list of 1.
				processList.clear();
				waitList.clear();
				finishList.clear();
				for(OrderBean order : orderList){
					switch(order.getStatus()){
					case 1:
						processList.add(order);
						break;
					case 2:
						waitList.add(order);
						break;
					case 3:
						finishList.add(order);
						break;
					}
				}
				// switchPage reads getResources(), which requires the fragment to be attached to
				// its activity.
				if(isAdded()){
					switchPage(current);
				}
				promptView.setVisibility(View.GONE);
				orderListView.setVisibility(View.VISIBLE);
			}else{
				promptView.setVisibility(View.VISIBLE);
				orderListView.setVisibility(View.GONE);
			}
			// Unregistered after the first result, whether or not it held any orders.
			BusinessLogic.getInstance().removeEventListener(this);
			break;
		case 40012:
			promptView.setVisibility(View.GONE);
			orderListView.setVisibility(View.VISIBLE);
			break;
		}
	}


	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		List<OrderBean> list = null;
		if(current == PAGE_PROCESS){
			list = processList;
		}else if( current == PAGE_WAIT){
			list = waitList;
		}else if(current == PAGE_FINISH){
			list = finishList;
		}
		// The size check skips a tap on a row index that the current bucket does not hold.
		if(list != null && list.size() > position){
			OrderBean bean = list.get(position);
			Intent intent = new Intent();
			intent.setClass(getActivity(), OrderDetailActivity.class);
			// Passing the bean as an extra requires OrderBean to be Serializable or Parcelable.
			intent.putExtra("orderBean", bean);
			startActivity(intent);
		}
	}
}

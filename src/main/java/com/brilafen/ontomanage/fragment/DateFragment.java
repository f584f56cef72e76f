/*
 * Shows a list of date entries loaded through MYLogic and lets the user flip one entry's status
 * through BusinessLogic. onCreateView wires the adapter, registers with both logic singletons and
 * starts the first load. Results arrive in onLogicEvent, which switches between the list and the
 * empty-state view. A status tap sends a change request, and its success event starts a fresh
 * load, so the list is rebuilt from that reload rather than edited in place.
 */
package com.brilafen.ontomanage.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Toast;

import com.brilafen.ontomanage.R;
import com.brilafen.ontomanage.adapter.DateListAdapter;
import com.brilafen.ontomanage.bean.DateBean;
import com.brilafen.ontomanage.logic.BusinessLogic;
import com.brilafen.ontomanage.logic.MYLogic;
import com.brilafen.ontomanage.zbase.fragment.DSBaseFragment;

import java.util.List;

public class DateFragment extends DSBaseFragment implements View.OnClickListener{
	View view;
	ListView dateListView;
	LayoutInflater ifr;
	DateListAdapter dateAdapter = new DateListAdapter();
	View noTxtView;
	/**
	 * Kept from the last load so onClick can map a row index back to its entry.
	 */
	List<DateBean> datelist;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.fragment_date, container, false);
		ifr = inflater;
		dateListView = (ListView) view.findViewById(R.id.date_list);
		dateAdapter.setInflater(inflater);
		dateAdapter.setOnClickListener(this);
		dateListView.setAdapter(dateAdapter);
		noTxtView = view.findViewById(R.id.date_txt_no);
		
		// Registered with both singletons so events from either reach this fragment; onDestroy
		// removes both registrations.
		MYLogic.getInstance().addEventListener(this);
		BusinessLogic.getInstance().addEventListener(this);
		MYLogic.getInstance().loadMyDateList();
		return view;
	}

	@Override
	public void onLogicEvent(int eventCode, String event, Intent data) {
		switch(eventCode){
			case 30336:
				datelist = MYLogic.getInstance().getMyDateList();
				// A null list shows the empty-state text, while an empty non-null list still shows
				// the list view.
				if(datelist != null){
					dateListView.setVisibility(View.VISIBLE);
					for(DateBean date : datelist){
						Log.i("TAG", "result status:" + date.getStatus());
					}
					dateAdapter.setDataList(datelist);
					dateAdapter.notifyDataSetChanged();
					noTxtView.setVisibility(View.GONE);
				}else{
					dateListView.setVisibility(View.GONE);
					noTxtView.setVisibility(View.VISIBLE);
				}
				break;
			case 30337:
				dateListView.setVisibility(View.GONE);
				noTxtView.setVisibility(View.VISIBLE);
				break;
			case 40027:
				Toast.makeText(getActivity(), "修改预约状态成功", Toast.LENGTH_SHORT).show();
				MYLogic.getInstance().loadMyDateList();
				break;
		}
		// Passed on to the base class after the local handling, for every event code.
		super.onLogicEvent(eventCode, event, data);
	}

	@Override
	public void onDestroy() {
		MYLogic.getInstance().removeEventListener(this);
		BusinessLogic.getInstance().removeEventListener(this);
		super.onDestroy();
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()){
			case R.id.datelist_ico_status:
				// The clicked view's tag must hold an Integer index into datelist; a tag of
				// another type fails the cast.
				int idx = (Integer)v.getTag();
				DateBean date = datelist.get(idx);
				// toggle between status 0 and 1; status 2 goes back to 0
				int status = 0;
				if(date.getStatus() == 0){
					status = 1;
				}else if(date.getStatus() == 1){
					status = 0;
				}else if(date.getStatus() == 2){
					status = 0;
				}
				// Any status other than 0, 1 or 2 also sends 0, because status starts at 0. The
				// result comes back as event 40027, which reloads the list.
				BusinessLogic.getInstance().setDateStatus(date.getOrderId(), status);
				break;
				
		}
	}

	
}

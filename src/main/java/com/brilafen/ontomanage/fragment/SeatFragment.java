/*
 * Lists seats from BusinessLogic and opens SeatDetailActivity for a tapped row. onCreateView
 * registers for events and starts the seat load. The load event then hands BusinessLogic's seat
 * list to the adapter.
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
import com.brilafen.ontomanage.activity.SeatDetailActivity;
import com.brilafen.ontomanage.adapter.SeatAdapter;
import com.brilafen.ontomanage.logic.BusinessLogic;
import com.brilafen.ontomanage.zbase.fragment.DSBaseFragment;

public class SeatFragment extends DSBaseFragment implements AdapterView.OnItemClickListener{
	View view;
	ListView seatListView;
	SeatAdapter seatAdapter = new SeatAdapter();
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.fragment_seat,container,false);
		seatListView = (ListView) view.findViewById(R.id.seat_list);
		seatAdapter.setInflater(inflater);
		seatListView.setAdapter(seatAdapter);
		seatListView.setOnItemClickListener(this);

		BusinessLogic.getInstance().addEventListener(this);
		BusinessLogic.getInstance().loadSeatList();
		return view;
	}


	@Override
	public void onLogicEvent(int eventCode, String event, Intent data) {
		switch(eventCode){
		case 40007:
			// The adapter is given the list straight from BusinessLogic; the fragment keeps no
			// copy of its own.
			seatAdapter.setDataList(BusinessLogic.getInstance().getSeatList());
			seatAdapter.notifyDataSetChanged();
			break;
		}
	}


	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Intent intent = new Intent();
		intent.setClass(getActivity(), SeatDetailActivity.class);
		// Only the row position is passed, as "index"; no seat object goes with the intent.
		intent.putExtra("index", position);
		startActivity(intent);
	}
	
}

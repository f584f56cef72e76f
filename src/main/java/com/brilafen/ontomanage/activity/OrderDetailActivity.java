/*
 * Shows one order received in the launching intent as a serialized OrderBean: its items in a list,
 * plus its seat, id, time and fee. Orders of status 1 also get a confirm button that asks
 * BusinessLogic to modify the order status. The activity listens to BusinessLogic from onCreate
 * until finish, and event 40021 marks the bean as status 3, reloads the order list and hides the
 * button.
 */
package com.brilafen.ontomanage.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.brilafen.ontomanage.R;
import com.brilafen.ontomanage.adapter.OrderAdapter;
import com.brilafen.ontomanage.bean.OrderBean;
import com.brilafen.ontomanage.logic.BusinessLogic;
import com.brilafen.ontomanage.util.TimeUtil;
import com.brilafen.ontomanage.zbase.activity.DSBaseActivity;

import java.text.DecimalFormat;

public class OrderDetailActivity extends DSBaseActivity implements View.OnClickListener{
	
	ListView detailListView;
	OrderAdapter adapter = new OrderAdapter();
	OrderBean bean;
	Button button;	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.activity_orderdetail);
		findViewById(R.id.title_back).setOnClickListener(this);
		((TextView)findViewById(R.id.title_txt)).setText(R.string.orderdetail_title);
		
		detailListView = (ListView)findViewById(R.id.detail_list);
		
		adapter.setInflater(this.getLayoutInflater());
		detailListView.setAdapter(adapter);
		
		button = (Button)findViewById(R.id.detail_btn_ok);
		
		Intent intent = this.getIntent();
		if(intent != null) {
			// Without an "orderBean" extra the text views keep their layout values and the confirm
			// button never gets a click listener.
			bean = (OrderBean)intent.getSerializableExtra("orderBean");
			if(bean != null) {
				adapter.setDataList(bean.getItemList());
				TextView txtView = (TextView)findViewById(R.id.detail_txt_seat);
				txtView.setText(bean.getSeatNum());
				txtView = (TextView)findViewById(R.id.detail_txt_orderid);
				txtView.setText(bean.getOrderId());
				txtView = (TextView)findViewById(R.id.detail_txt_time);
				txtView.setText(TimeUtil.getFormatDate(bean.getOrderTime(), "yyyy-MM-dd HH:mm"));
				// Only status 1 can be confirmed; any other status hides the button.
				if(bean.getStatus() == 1) {
					button.setVisibility(View.VISIBLE);
					button.setOnClickListener(this);
				} else {
					button.setVisibility(View.GONE);
				}
				
				txtView = (TextView)findViewById(R.id.detail_txt_fee);
				DecimalFormat df = new DecimalFormat();
				df.applyPattern("￥ 0.00");
				// The fee is held in hundredths: 1250 becomes 12.5f and is shown as "￥ 12.50".
				txtView.setText(df.format(bean.getFee()/100.0f));
			}
		}
		
		BusinessLogic.getInstance().addEventListener(this);
		super.onCreate(savedInstanceState);
	}

	@Override
	public void finish() {
		BusinessLogic.getInstance().removeEventListener(this);
		super.finish();
	}

	@Override
	public void onLogicEvent(int eventCode, String message, Intent data) {
		switch(eventCode) {
		case 40021: {
			// The local copy moves to status 3 and the button is hidden, so the order cannot be
			// confirmed again from this screen.
			bean.setStatus(3);
			Toast.makeText(this, "确认订单成功", Toast.LENGTH_SHORT).show();
			BusinessLogic.getInstance().loadOrderList();
			button.setVisibility(View.GONE);
			break;
		}
		}
		super.onLogicEvent(eventCode, message, data);
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()) {
		case R.id.title_back: {
			finish();
			break;
		}
		case R.id.detail_btn_ok: {
			// bean is not null here, because this button's listener is only set after a bean with
			// status 1 was read.
			BusinessLogic.getInstance().modifyOrderStatus(bean.getOrderId());
			break;
		}
		}
	}
}

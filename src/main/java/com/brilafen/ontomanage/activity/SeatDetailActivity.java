/*
 * Shows one seat from BusinessLogic's cached seat list, chosen by the intent extra "index", and
 * lets the user switch it online or offline. The button label follows status 0 or 1, and any other
 * status disables the button. A click asks BusinessLogic to set the seat's online state; event
 * 40025 flips the local status and label, and 40026 shows the failure. The activity listens to
 * BusinessLogic from onCreate until finish.
 */
package com.brilafen.ontomanage.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.brilafen.ontomanage.R;
import com.brilafen.ontomanage.bean.SeatBean;
import com.brilafen.ontomanage.logic.BusinessLogic;
import com.brilafen.ontomanage.zbase.activity.DSBaseActivity;

import java.util.List;

public class SeatDetailActivity extends DSBaseActivity implements View.OnClickListener{
	
	SeatBean bean;
	Button button;	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.activity_seatdetail);
		findViewById(R.id.title_back).setOnClickListener(this);
	
		button = (Button)findViewById(R.id.detail_btn_ok);
		button.setOnClickListener(this);
		Intent intent = this.getIntent();
		// A missing extra means index 0, the first seat; an index at or past the list size leaves
		// bean null and the views at their layout values.
		int index = intent.getIntExtra("index", 0);
		List<SeatBean> list = BusinessLogic.getInstance().getSeatList();
		if(list != null && list.size() > index) {
			bean = list.get(index);
			if(bean.getStatus() == 0) {
				button.setText(R.string.detail_online);
			} else if(bean.getStatus() == 1) {
				button.setText(R.string.detail_offline);
			} else {
				button.setEnabled(false);
			}
			
			TextView txtView = (TextView)findViewById(R.id.detail_txt_name);
			txtView.setText(bean.getName());
			txtView = (TextView)findViewById(R.id.detail_txt_count);
			// Appending "" turns the int into text; passing the int alone would make setText read
			// it as a string resource id.
			txtView.setText(bean.getMaxCount()+"");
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
		case 40025: {
			// The local status is flipped without being read back: 0 becomes 1, and anything else
			// becomes 0.
			if(bean.getStatus() == 0) {
				bean.setStatus(1);
				button.setText(R.string.detail_offline);
			} else {
				bean.setStatus(0);
				button.setText(R.string.detail_online);
			}
			Toast.makeText(this, "更新数据成功", Toast.LENGTH_SHORT).show();
			break;
		}
		case 40026: {
			// A null or empty message falls back to a fixed busy notice.
			if(message != null && message.length() > 0) {
				Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
			} else {
				Toast.makeText(this, "服务器繁忙，请稍候重试", Toast.LENGTH_SHORT).show();
			}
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
			// Status 0 asks to go online and status 1 asks to go offline. Other statuses, or no
			// seat at the index, send nothing.
			if(bean == null) {
				break;
			}
			if(bean.getStatus() == 0) {
				BusinessLogic.getInstance().setSeatOnline(bean.getSeatId(), true);
			} else if(bean.getStatus() == 1){
				BusinessLogic.getInstance().setSeatOnline(bean.getSeatId(), false);
			}
			break;
		}
		}
	}
}

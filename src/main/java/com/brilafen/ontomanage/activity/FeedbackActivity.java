/*
 * Shows a chat-style feedback screen in which the user's typed messages are sent to the server and
 * echoed as bubbles in a list. onCreate wires the adapter to msgList and then seeds a thank-you
 * message addressed to the current user from sender id "10000". Every later bubble goes through
 * addMessage, which appends to msgList and refreshes the adapter. Replies are not fetched, so the
 * list holds only the seed message and the user's own sends.
 */
package com.brilafen.ontomanage.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.brilafen.ontomanage.R;
import com.brilafen.ontomanage.adapter.MsgAdapter;
import com.brilafen.ontomanage.bean.MsgBean;
import com.brilafen.ontomanage.logic.MYLogic;
import com.brilafen.ontomanage.logic.UserLogic;
import com.brilafen.ontomanage.zbase.activity.DSBaseActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class FeedbackActivity extends DSBaseActivity implements View.OnClickListener
{
	ListView listView;
	MsgAdapter msgAdapter = new MsgAdapter();
	ArrayList<MsgBean> msgList = new ArrayList<MsgBean>();
	EditText inputView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_feedback);
		findViewById(R.id.title_back).setOnClickListener(this);
		findViewById(R.id.feedback_btn_send).setOnClickListener(this);
		((TextView) findViewById(R.id.title_txt)).setText(R.string.setting_feedback);
		
		inputView = (EditText) findViewById(R.id.feedback_edt_content);
		
		msgAdapter.setInflater(getLayoutInflater());
		listView = (ListView) findViewById(R.id.feedback_list);
		listView.setAdapter(msgAdapter);
		// The list is handed over before the seed message is added, so addMessage's refresh
		// already has data to show.
		msgAdapter.setDataList(msgList);
		
		MsgBean msgBean = new MsgBean();
		msgBean.setContent(getString(R.string.feedback_thanks));
		// The welcome message comes from id "10000"; user sends reverse this, addressing "10000"
		// as the receiver.
		msgBean.setSenderId("10000");
		msgBean.setReceiverId(MYLogic.getInstance().getUserData().getUserId());
		msgBean.setType(0);
		addMessage(msgBean);
		
	}
	
	public void addMessage(MsgBean bean)
	{
		msgList.add(bean);
		msgAdapter.notifyDataSetChanged();
	}
	
	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
		case R.id.title_back:
			finish();
			break;
		case R.id.feedback_btn_send:
			String content = inputView.getText().toString();
			// getText().toString() gives an empty string for empty input, so the length test is
			// what filters out blank sends.
			if(content != null && content.length() > 0)
			{
				MsgBean bean = new MsgBean();
				bean.setContent(content);
				inputView.setText("");
				// The bubble is added straight away and does not wait for the server's reply, so
				// it appears even if the send fails.
				UserLogic.getInstance().feedback(content);
				InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(inputView.getWindowToken(), 0);
				
				// Example: a send at 14:05 on 7 March shows as "03/07 14:05"; no year is kept.
				SimpleDateFormat sFormat = new SimpleDateFormat("MM/dd HH:mm");
				bean.setSendDate(sFormat.format(System.currentTimeMillis()));
				bean.setSenderId(MYLogic.getInstance().getUserData().getUserId());
				bean.setReceiverId("10000");
				bean.setType(0);
				addMessage(bean);
			}
			break;
		}
	}
}

/*
 * Binds DateBean records into item_datelist rows that show the user name, the contact, a count
 * with the 人 suffix, the time as HH:mm and a status icon. initViewHolder looks up the five views
 * once for each new row view and attaches the shared click listener to the status icon.
 * updateItemData then fills those views for each bean. setOnClickListener has to be called before
 * rows are built, because the listener is attached only when a holder is created.
 */
package com.brilafen.ontomanage.adapter;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brilafen.ontomanage.R;
import com.brilafen.ontomanage.bean.DateBean;
import com.brilafen.ontomanage.interfaces.IViewHolder;
import com.brilafen.ontomanage.util.TimeUtil;
import com.brilafen.ontomanage.zbase.adapter.DStromAdapter;

public class DateListAdapter extends DStromAdapter<DateBean> {

	
	/**
	 * Optional handler for taps on the status icon; while it is null, the icons get no click
	 * handler.
	 */
	View.OnClickListener listener;
	
	@Override
	public int getLayoutId() {
		return R.layout.item_datelist;
	}

	public void setOnClickListener(View.OnClickListener ls){
		this.listener=ls;
	}
	
	@Override
	public IViewHolder initViewHolder(View convertView,int position) {
		ViewHolder holder = new ViewHolder();
		holder.nameView = (TextView) convertView
				.findViewById(R.id.datelist_txt_name);
		holder.accountView = (TextView) convertView
				.findViewById(R.id.datelist_txt_account);
		holder.timeView = (TextView) convertView
				.findViewById(R.id.datelist_txt_time);
		holder.countView = (TextView) convertView
				.findViewById(R.id.datelist_txt_count);
		holder.statusView = (ImageView) convertView
				.findViewById(R.id.datelist_ico_status);
		if(listener!=null){
			holder.statusView.setOnClickListener(listener);
		}
		return holder;
	}

	@Override
	public void updateItemData(IViewHolder holder, DateBean dataBean) {
		ViewHolder viewHolder = (ViewHolder) holder;
		viewHolder.nameView.setText(dataBean.getUserName());
		viewHolder.accountView.setText(dataBean.getContact());
		viewHolder.countView.setText(dataBean.getCount() + "人");
		viewHolder.timeView.setText(TimeUtil.getFormatDate(dataBean.getTime(),
				"HH:mm"));
		// The tag holds the position the row now shows, so the click handler can read it back
		// from the view.
		viewHolder.statusView.setTag(dataList.indexOf(dataBean));
		Log.i("TAG","status:"+ dataBean.getStatus());
		// Status 0, 1 and 2 pick the valid, on-time and expired icons. Any other value sets no
		// image, so a reused view keeps the icon it last showed.
		switch (dataBean.getStatus()) {
		case 0:
			viewHolder.statusView.setImageResource(R.drawable.date_ico_valid);
			break;
		case 1:
			viewHolder.statusView.setImageResource(R.drawable.date_ico_ontime);
			break;
		case 2:
			viewHolder.statusView.setImageResource(R.drawable.date_ico_expire);
			break;
		default:
			break;
		}
	}

	class ViewHolder implements IViewHolder {
		TextView nameView;
		TextView accountView;
		TextView timeView;
		TextView countView;
		ImageView statusView;
	}

}

/*
 * Binds SeatBean entries into item_menu rows that show only the seat name, sharing the layout and
 * view id used by the menu and item lists.
 */
package com.brilafen.ontomanage.adapter;

import android.view.View;
import android.widget.TextView;

import com.brilafen.ontomanage.R;
import com.brilafen.ontomanage.bean.SeatBean;
import com.brilafen.ontomanage.interfaces.IViewHolder;
import com.brilafen.ontomanage.zbase.adapter.DStromAdapter;

public class SeatAdapter extends DStromAdapter<SeatBean> {

	@Override
	public IViewHolder initViewHolder(View convertView,int position) {
		ViewHolder holder = new ViewHolder();
		holder.nameView = (TextView) convertView
				.findViewById(R.id.item_menuname);
		return holder;
	}

	/**
	 * Each call overwrites the name, so a reused view never keeps a previous seat's name.
	 */
	@Override
	public void updateItemData(IViewHolder holder, SeatBean dataBean) {
		ViewHolder viewHolder = (ViewHolder) holder;
		viewHolder.nameView.setText(dataBean.getName());
	}

	class ViewHolder implements IViewHolder {
		TextView nameView;
	}

	@Override
	public int getLayoutId() {
		return R.layout.item_menu;
	}

}

/*
 * Binds ItemBean entries into item_menu rows that show the item name and a status label taken from
 * the bean's status.
 */
package com.brilafen.ontomanage.adapter;

import android.view.View;
import android.widget.TextView;

import com.brilafen.ontomanage.R;
import com.brilafen.ontomanage.bean.ItemBean;
import com.brilafen.ontomanage.interfaces.IViewHolder;
import com.brilafen.ontomanage.zbase.adapter.DStromAdapter;

public class ItemAdapter extends DStromAdapter<ItemBean> {

	@Override
	public IViewHolder initViewHolder(View convertView,int position) {
		ViewHolder holder = new ViewHolder();
		holder.nameView = (TextView) convertView
				.findViewById(R.id.item_menuname);
		holder.statusView = (TextView) convertView.findViewById(R.id.item_status);
		return holder;
	}

	@Override
	public void updateItemData(IViewHolder holder, ItemBean dataBean) {
		ViewHolder viewHolder = (ViewHolder) holder;
		viewHolder.nameView.setText(dataBean.getName());
		// The label starts empty and is always set, so a reused row never keeps an earlier item's
		// text. Only status 1 shows 已下架.
		String txtString = "";
		if (dataBean.getStatus() == 1) {
			txtString = "已下架";
		}
		viewHolder.statusView.setText(txtString);
	}

	class ViewHolder implements IViewHolder {
		TextView nameView;
		TextView statusView;
	}

	@Override
	public int getLayoutId() {
		return R.layout.item_menu;
	}

}

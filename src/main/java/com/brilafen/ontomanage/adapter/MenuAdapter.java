/*
 * Binds MenuBean entries into item_menu rows that show only the menu name, using the same layout
 * and view id as the item and seat lists.
 */
package com.brilafen.ontomanage.adapter;

import android.view.View;
import android.widget.TextView;

import com.brilafen.ontomanage.R;
import com.brilafen.ontomanage.bean.MenuBean;
import com.brilafen.ontomanage.interfaces.IViewHolder;
import com.brilafen.ontomanage.zbase.adapter.DStromAdapter;

public class MenuAdapter extends DStromAdapter<MenuBean> {

	@Override
	public IViewHolder initViewHolder(View convertView,int position) {
		ViewHolder holder = new ViewHolder();

		holder.nameView = (TextView) convertView
				.findViewById(R.id.item_menuname);

		return holder;
	}

	@Override
	public void updateItemData(IViewHolder holder, MenuBean dataBean) {
		// The cast expects a holder built by this class's initViewHolder.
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

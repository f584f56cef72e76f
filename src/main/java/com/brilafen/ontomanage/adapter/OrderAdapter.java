/*
 * initViewHolder looks up the fee, logo, name and count views and also stores the holder as the
 * row's tag. updateItemData writes the count and name, starts the logo load, and formats the
 * discounted price with a ￥ prefix and two decimals.
 */
package com.brilafen.ontomanage.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.brilafen.ontomanage.Constant;
import com.brilafen.ontomanage.R;
import com.brilafen.ontomanage.bean.ItemBean;
import com.brilafen.ontomanage.interfaces.IViewHolder;
import com.brilafen.ontomanage.zbase.adapter.DStromAdapter;

import java.text.DecimalFormat;

/**
 * Binds the items of an order into item_orderdetail rows, showing a logo, name, count and price.
 */
public class OrderAdapter extends DStromAdapter<ItemBean> {

	@Override
	public IViewHolder initViewHolder(View convertView, int position) {
		ViewHolder holder = new ViewHolder();
		// The holder is also kept on the view itself, so code that has the row can read it back
		// from the tag.
		convertView.setTag(holder);
		holder.feeView = (TextView) convertView.findViewById(R.id.detail_txt_fee);
		holder.logoView = (ImageView) convertView.findViewById(R.id.detail_img_logo);
		holder.nameView = (TextView) convertView.findViewById(R.id.detail_txt_name);
		holder.countView = (TextView) convertView.findViewById(R.id.detail_txt_count);
		return holder;
	}

	@Override
	public void updateItemData(IViewHolder holder, ItemBean dataBean) {
		ViewHolder viewHolder = (ViewHolder) holder;
		// The count is shown with an X prefix, so 3 becomes X3.
		viewHolder.countView.setText("X" + dataBean.getCount());
		viewHolder.nameView.setText(dataBean.getName());
		// ImageLoader fetches the logo URL into the logo view using image option set 2, the same
		// set the message adapter uses.
		ImageLoader.getInstance().displayImage(dataBean.getLogoURL(),
				viewHolder.logoView, Constant.getImageOptions(2));
		// The discounted price is held in hundredths and divided by 100. For example, 1250 becomes
		// "￥12.50".
		DecimalFormat df = new DecimalFormat();
		df.applyPattern("￥0.00");
		viewHolder.feeView.setText(df.format(dataBean.getDicountPrice() / 100.0f));
	}

	@Override
	public int getLayoutId() {
		return R.layout.item_orderdetail;
	}

	class ViewHolder implements IViewHolder {
		ImageView logoView;
		TextView nameView;
		TextView feeView;
		TextView countView;
	}

}

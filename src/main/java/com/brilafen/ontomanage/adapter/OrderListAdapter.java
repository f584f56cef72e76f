/*
 * Binds OrderBean records into item_orderlist rows that show the order id, the order time as MM-dd
 * HH:mm:ss, and the fee with a ￥ prefix followed by a space.
 */
package com.brilafen.ontomanage.adapter;

import android.view.View;
import android.widget.TextView;

import com.brilafen.ontomanage.R;
import com.brilafen.ontomanage.bean.OrderBean;
import com.brilafen.ontomanage.interfaces.IViewHolder;
import com.brilafen.ontomanage.util.TimeUtil;
import com.brilafen.ontomanage.zbase.adapter.DStromAdapter;

import java.text.DecimalFormat;

public class OrderListAdapter extends DStromAdapter<OrderBean> {

	View.OnClickListener listener;
	
	public void setOnClickListener(View.OnClickListener ls){
		listener = ls;
	}
	
	@Override
	public IViewHolder initViewHolder(View convertView, int position) {
		ViewHolder holder = new ViewHolder();
		holder.idView = (TextView) convertView
				.findViewById(R.id.orderlist_txt_id);
		holder.dateView = (TextView) convertView
				.findViewById(R.id.orderlist_txt_date);
		holder.feeView = (TextView) convertView.findViewById(R.id.order_fee);
		return holder;
	}

	@Override
	public void updateItemData(IViewHolder iHolder, OrderBean dataBean) {
		ViewHolder holder = (ViewHolder) iHolder;
		holder.idView.setText(dataBean.getOrderId());
		holder.dateView.setText(TimeUtil.getFormatDate(dataBean.getOrderTime(),
				"MM-dd HH:mm:ss"));
		DecimalFormat df = new DecimalFormat();
		df.applyPattern("￥ 0.00");
		// The fee is stored in hundredths. Casting to float before dividing keeps the cents, and
		// the pattern always prints two decimals, so 1999 shows as ￥ 19.99 and 500 as ￥ 5.00.
		holder.feeView.setText(df.format((float) dataBean.getFee() / 100));
	}

	class ViewHolder implements IViewHolder {
		TextView idView;
		TextView dateView;
		TextView feeView;
	}

	@Override
	public int getLayoutId() {
		return R.layout.item_orderlist;
	}

}

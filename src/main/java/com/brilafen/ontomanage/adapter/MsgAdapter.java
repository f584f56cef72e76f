/*
 * Renders MsgBean chat messages into item_msg rows, overriding getView so that it inflates, caches
 * and binds each row itself instead of going through the holder hooks. Messages sent by the
 * current user appear on the right, and messages they received appear on the left. Content type 0
 * is text, and type 1 is an image URL loaded through ImageLoader. Each branch sets the visibility
 * of all four views, so a reused row shows only one of them.
 */
package com.brilafen.ontomanage.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.brilafen.ontomanage.Constant;
import com.brilafen.ontomanage.R;
import com.brilafen.ontomanage.bean.MsgBean;
import com.brilafen.ontomanage.interfaces.IViewHolder;
import com.brilafen.ontomanage.logic.MYLogic;
import com.brilafen.ontomanage.zbase.adapter.DStromAdapter;

public class MsgAdapter extends DStromAdapter<MsgBean> {

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// A new row is inflated and its ViewHolder is stored as the view tag. A reused row gets
		// its holder back from that tag.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_msg, parent, false);
			holder = new ViewHolder();
			convertView.setTag(holder);
			convertView.findViewById(R.id.item_msg_date);
			holder.msgLeftView = (TextView) convertView
					.findViewById(R.id.item_msg_left);
			holder.msgRightView = (TextView) convertView
					.findViewById(R.id.item_msg_right);
			holder.imgLeftView = (ImageView) convertView
					.findViewById(R.id.item_img_left);
			holder.imgRightView = (ImageView) convertView
					.findViewById(R.id.item_img_right);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		MsgBean bean = (MsgBean) getItem(position);
		// The sender is compared with the logged-in user's id first, so a message sent to oneself
		// is drawn on the right. A message that matches neither id, or has an unknown content
		// type, leaves the views as the reused row last had them.
		if (bean.getSenderId().equals(
				MYLogic.getInstance().getUserData().getUserId())) {
			switch (bean.getContentType()) {
			case 0:
				holder.msgLeftView.setVisibility(View.GONE);
				holder.imgLeftView.setVisibility(View.GONE);
				holder.msgRightView.setVisibility(View.VISIBLE);
				holder.imgRightView.setVisibility(View.GONE);
				holder.msgRightView.setText(bean.getContent());
				break;
			case 1:
				holder.msgLeftView.setVisibility(View.GONE);
				holder.imgLeftView.setVisibility(View.GONE);
				holder.msgRightView.setVisibility(View.GONE);
				holder.imgRightView.setVisibility(View.VISIBLE);
				ImageLoader.getInstance().displayImage(bean.getContent(),
						holder.imgRightView, Constant.getImageOptions(2));
				break;
			default:
				break;
			}
		} else if (bean.getReceiverId().equals(
				MYLogic.getInstance().getUserData().getUserId())) {
			switch (bean.getContentType()) {
			case 0:
				holder.msgLeftView.setVisibility(View.VISIBLE);
				holder.imgLeftView.setVisibility(View.GONE);
				holder.msgRightView.setVisibility(View.GONE);
				holder.imgRightView.setVisibility(View.GONE);
				holder.msgLeftView.setText(bean.getContent());
				break;
			case 1:
				holder.msgRightView.setVisibility(View.GONE);
				holder.msgLeftView.setVisibility(View.GONE);
				holder.imgRightView.setVisibility(View.GONE);
				holder.imgLeftView.setVisibility(View.VISIBLE);
				ImageLoader.getInstance().displayImage(bean.getContent(),
						holder.imgLeftView, Constant.getImageOptions(2));

				break;
			default:
				break;
			}
		}

		return convertView;
	}

	/**
	 * getView above does all the binding, so this hook builds no holder and returns null.
	 */
	@Override
	public IViewHolder initViewHolder(View convertView, int position) {
		return null;
	}

	@Override
	public void updateItemData(IViewHolder holder, MsgBean dataBean) {

	}

	class ViewHolder {
		TextView msgLeftView;
		TextView msgRightView;
		ImageView imgLeftView;
		ImageView imgRightView;
	}

	@Override
	public int getLayoutId() {
		return 0;
	}

}

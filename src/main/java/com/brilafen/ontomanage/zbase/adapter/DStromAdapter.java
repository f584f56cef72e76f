/*
 * Subclasses give a row layout, create a holder for a new row and fill a holder from one item,
 * while getView recycles rows together with their holders. setInflater must be called before the
 * list asks for a view.
 */
package com.brilafen.ontomanage.zbase.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.brilafen.ontomanage.interfaces.IViewHolder;

import java.util.List;

/**
 * A list adapter whose rows are inflated from getLayoutId, bound once by initViewHolder and filled
 * by updateItemData.
 */
public abstract class DStromAdapter<T> extends BaseAdapter {
	protected LayoutInflater inflater;
	protected List<T> dataList;

	public void setInflater(LayoutInflater inflater) {
		this.inflater = inflater;
	}

	public void setDataList(List<T> dataList) {
		this.dataList = dataList;
		// Refreshes the list at once. A null list shows no rows, because getCount then gives 0.
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return dataList == null ? 0 : dataList.size();
	}

	@Override
	public Object getItem(int position) {
		return dataList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@SuppressWarnings("unchecked")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		IViewHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(getLayoutId(), parent, false);
			// Runs once per row view, so position is where the row was first made, not where it is
			// later reused.
			holder = initViewHolder(convertView, position);
			convertView.setTag(holder);
		} else {
			holder = (IViewHolder) convertView.getTag();
		}
		updateItemData(holder, (T) getItem(position));
		return convertView;
	}

	public abstract int getLayoutId();

	public abstract IViewHolder initViewHolder(View convertView, int position);

	public abstract void updateItemData(IViewHolder holder, T dataBean);
}

/*
 * An order with its seat and the items bought, filled by Gson. setStatus changes only this object,
 * for example moving it from 1 to 2.
 */
package com.brilafen.ontomanage.bean;

import java.io.Serializable;
import java.util.List;

/**
 * An order: its fee is in hundredths; status 1 process, 2 wait, 3 finish.
 */
public class OrderBean implements Serializable {
	String orderId;
	String seatNum;
	long orderTime;
	/**
	 * For example, 3800 is 38.00.
	 */
	int fee;
	int status;
	List<ItemBean> itemList;

	public String getOrderId() {
		return orderId;
	}

	public String getSeatNum() {
		return seatNum;
	}

	public long getOrderTime() {
		return orderTime;
	}

	public int getFee() {
		return fee;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public List<ItemBean> getItemList() {
		return itemList;
	}
}

/*
 * A reservation row that Gson fills by field name from the reservation list answer. It has only
 * getters, so the app never changes one.
 */
package com.brilafen.ontomanage.bean;

/**
 * A reservation: status 0 valid, 1 on time, 2 expired.
 */
public class DateBean {
	String orderId;
	String userName;
	String contact;
	int count;
	long time;
	int status;

	public String getOrderId() {
		return orderId;
	}

	public String getUserName() {
		return userName;
	}

	public String getContact() {
		return contact;
	}

	public int getCount() {
		return count;
	}

	public long getTime() {
		return time;
	}

	public int getStatus() {
		return status;
	}
}

/*
 * A seat row that Gson fills from the page in SeatPojo. setStatus changes only this object, so a
 * screen can show a new status at once.
 */
package com.brilafen.ontomanage.bean;

/**
 * A seat of the bar: status 0 offline, 1 online.
 */
public class SeatBean {
	String seatId;
	String name;
	int maxCount;
	int status;

	public String getSeatId() {
		return seatId;
	}

	public String getName() {
		return name;
	}

	public int getMaxCount() {
		return maxCount;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}
}

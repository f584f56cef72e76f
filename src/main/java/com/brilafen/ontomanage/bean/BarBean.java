/*
 * A bar row that Gson fills from the bar list answer. Only barId can be changed.
 */
package com.brilafen.ontomanage.bean;

public class BarBean {
	String id;
	String barId;

	public String getId() {
		return id;
	}

	public String getBarId() {
		return barId;
	}

	public void setBarId(String barId) {
		this.barId = barId;
	}
}

/*
 * Gson fills it by field name. It is Serializable, like MenuBean and OrderBean that hold lists of
 * it, so a menu or an order can travel in an Intent extra.
 */
package com.brilafen.ontomanage.bean;

import java.io.Serializable;

/**
 * A menu item, or an item of an order with its count. Prices are in hundredths; status 0 is
 * online, 1 offline.
 */
public class ItemBean implements Serializable {
	String itemId;
	String name;
	String logoURL;
	String description;
	/**
	 * For example, 1250 is 12.50.
	 */
	int price;
	int dicountPrice;
	int count;
	int status;

	public String getItemId() {
		return itemId;
	}

	public String getName() {
		return name;
	}

	public String getLogoURL() {
		return logoURL;
	}

	public String getDescription() {
		return description;
	}

	public int getPrice() {
		return price;
	}

	public int getDicountPrice() {
		return dicountPrice;
	}

	public int getCount() {
		return count;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}
}

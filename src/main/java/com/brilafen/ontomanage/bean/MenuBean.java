/*
 * A named menu section and its items, filled by Gson from the page in MenuListPojo.
 */
package com.brilafen.ontomanage.bean;

import java.io.Serializable;
import java.util.List;

public class MenuBean implements Serializable {
	String name;
	List<ItemBean> itemList;

	public String getName() {
		return name;
	}

	public List<ItemBean> getItemList() {
		return itemList;
	}
}

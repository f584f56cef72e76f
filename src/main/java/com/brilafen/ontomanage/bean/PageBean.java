/*
 * Gson fills dataList, and it stays null when the answer holds none.
 */
package com.brilafen.ontomanage.bean;

import java.util.List;

/**
 * The body of a list answer: {"dataList":[...]}.
 */
public class PageBean<T> {
	List<T> dataList;

	public List<T> getDataList() {
		return dataList;
	}
}

/*
 * The order list answer, where Gson fills body with a page of OrderBean rows.
 */
package com.brilafen.ontomanage.pojo;

import com.brilafen.ontomanage.bean.OrderBean;
import com.brilafen.ontomanage.bean.PageBean;

public class OrderListPojo extends ResponsePojo {
	PageBean<OrderBean> body;

	public PageBean<OrderBean> getBody() {
		return body;
	}
}

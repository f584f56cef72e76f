/*
 * The answer for a single order, where Gson fills body with one OrderBean.
 */
package com.brilafen.ontomanage.pojo;

import com.brilafen.ontomanage.bean.OrderBean;

public class OrderPojo extends ResponsePojo {
	OrderBean body;

	public OrderBean getBody() {
		return body;
	}
}

/*
 * The bar list answer, where Gson fills body with a page of BarBean rows.
 */
package com.brilafen.ontomanage.pojo;

import com.brilafen.ontomanage.bean.BarBean;
import com.brilafen.ontomanage.bean.PageBean;

public class BarListPojo extends ResponsePojo {
	PageBean<BarBean> body;

	public PageBean<BarBean> getBody() {
		return body;
	}
}

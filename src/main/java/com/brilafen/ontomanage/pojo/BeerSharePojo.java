/*
 * The shared beer answer, where Gson fills body with a page of BeerShareBean rows.
 */
package com.brilafen.ontomanage.pojo;

import com.brilafen.ontomanage.bean.BeerShareBean;
import com.brilafen.ontomanage.bean.PageBean;

public class BeerSharePojo extends ResponsePojo {
	PageBean<BeerShareBean> body;

	public PageBean<BeerShareBean> getBody() {
		return body;
	}
}

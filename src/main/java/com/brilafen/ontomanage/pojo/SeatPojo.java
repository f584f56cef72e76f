/*
 * The seat answer, where Gson fills body with a page of SeatBean rows.
 */
package com.brilafen.ontomanage.pojo;

import com.brilafen.ontomanage.bean.PageBean;
import com.brilafen.ontomanage.bean.SeatBean;

public class SeatPojo extends ResponsePojo {
	PageBean<SeatBean> body;

	public PageBean<SeatBean> getBody() {
		return body;
	}
}

/*
 * The reservation answer that MYLogic.loadMyDateList reads, whose body holds a page of DateBean
 * rows.
 */
package com.brilafen.ontomanage.pojo;

import com.brilafen.ontomanage.bean.DateBean;
import com.brilafen.ontomanage.bean.PageBean;

public class DateListPojo extends ResponsePojo {
	PageBean<DateBean> body;

	public PageBean<DateBean> getBody() {
		return body;
	}
}

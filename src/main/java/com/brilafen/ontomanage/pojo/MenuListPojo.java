/*
 * The menu answer, where Gson fills body with a page of MenuBean sections, each with its items.
 */
package com.brilafen.ontomanage.pojo;

import com.brilafen.ontomanage.bean.MenuBean;
import com.brilafen.ontomanage.bean.PageBean;

public class MenuListPojo extends ResponsePojo {
	PageBean<MenuBean> body;

	public PageBean<MenuBean> getBody() {
		return body;
	}
}

/*
 * The login and user answer that MYLogic reads, whose body is the whole UserBean with its token.
 */
package com.brilafen.ontomanage.pojo;

import com.brilafen.ontomanage.bean.UserBean;

public class UserPojo extends ResponsePojo {
	UserBean body;

	public UserBean getBody() {
		return body;
	}
}

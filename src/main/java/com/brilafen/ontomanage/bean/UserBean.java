/*
 * Filled by Gson from UserPojo and cached by MYLogic as JSON, so every field, the password
 * included, survives a restart.
 */
package com.brilafen.ontomanage.bean;

/**
 * The manager who is logged in, with the token that the server gave at login.
 */
public class UserBean {
	String userId;
	String token;
	String account;
	/**
	 * Set by the app, because the server does not send it. MYLogic copies it into each new user it
	 * receives.
	 */
	String password;
	/**
	 * Set before MYLogic.saveUserData. After a successful save it becomes the password.
	 */
	String newPassword;
	String name;
	String picId;

	public String getUserId() {
		return userId;
	}

	public String getToken() {
		return token;
	}

	public String getAccount() {
		return account;
	}

	public void setAccount(String account) {
		this.account = account;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getNewPassword() {
		return newPassword;
	}

	public void setNewPassword(String newPassword) {
		this.newPassword = newPassword;
	}

	public String getName() {
		return name;
	}

	public String getPicId() {
		return picId;
	}
}

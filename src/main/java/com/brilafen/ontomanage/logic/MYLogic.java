/*
 * Holds the logged-in manager as a UserBean and talks to the server for login, user refresh,
 * password change and reservations. Each call builds query parameters, often the user's id and
 * token, and sends them through XHttpUtil. A DSXHttpHandler parses each answer into a pojo on the
 * main thread, where a listener updates userData or myDateList and then sends an event code to
 * every registered listener. Calls that send a token need a login or a cached init first.
 */
package com.brilafen.ontomanage.logic;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.lidroid.xutils.http.RequestParams;
import com.brilafen.ontomanage.AppApplication;
import com.brilafen.ontomanage.URLConstant;
import com.brilafen.ontomanage.bean.DateBean;
import com.brilafen.ontomanage.bean.UserBean;
import com.brilafen.ontomanage.network.DSXHttpHandler;
import com.brilafen.ontomanage.network.OnHttpResponseListener;
import com.brilafen.ontomanage.pojo.DateListPojo;
import com.brilafen.ontomanage.pojo.ResponsePojo;
import com.brilafen.ontomanage.pojo.UserPojo;
import com.brilafen.ontomanage.util.XHttpUtil;

import java.util.List;

/**
 * Holds the logged-in user, cached between starts, and the reservations of the user's bar. It
 * reports each request's result through notifyEvent: 30100 login or user refresh done, 30101
 * failed with the server's message; 30102 password changed, 30103 failed; 30336 reservation list
 * loaded, 30337 failed or empty.
 */
public class MYLogic extends DSBaseLogic {
	/**
	 * Created when the class loads, so getInstance never returns null and every screen shares one
	 * user.
	 */
	private static MYLogic myLogic = new MYLogic();

	UserBean userData = new UserBean();
	/**
	 * Null until a load succeeds, and null again after a failed load. An empty list from the
	 * server is kept as an empty list.
	 */
	List<DateBean> myDateList;

	public static MYLogic getInstance() {
		return myLogic;
	}

	/**
	 * Never null: before a login it is an empty user.
	 */
	public UserBean getUserData() {
		return userData;
	}

	private SharedPreferences getPreferences() {
		// A private preferences file, where the user is stored under the key "user" as Gson JSON.
		return AppApplication.getInstance().getSharedPreferences("ontouser", Context.MODE_PRIVATE);
	}

	/**
	 * Reads the cached login, if any.
	 */
	public void init() {
		String cached = getPreferences().getString("user", null);
		// With no cached entry the user becomes empty again, so an init after logout gives no
		// token.
		userData = cached == null ? new UserBean() : new Gson().fromJson(cached, UserBean.class);
	}

	public boolean isCachedData() {
		// Only a successful login or refresh sets a token, and logout clears it, so this tells
		// whether a session is kept.
		return userData.getToken() != null;
	}

	private void cacheUserData() {
		// commit writes synchronously, so the cache is on disk before the event goes out.
		getPreferences().edit().putString("user", new Gson().toJson(userData)).commit();
	}

	public void login(String account, String password, int type) {
		// The entered password is not stored here. The caller sets it in userData first, because
		// OnUserListener copies it from there.
		RequestParams params = new RequestParams();
		params.addQueryStringParameter("account", account);
		params.addQueryStringParameter("password", password);
		params.addQueryStringParameter("type", String.valueOf(type));
		DSXHttpHandler httpHandler = new DSXHttpHandler(UserPojo.class);
		httpHandler.setOnHttpResponseListener(new OnUserListener());
		XHttpUtil.get(URLConstant.URL_LOGIN, params, httpHandler);
	}

	/**
	 * Refreshes the cached user from the server with its token.
	 */
	public void updateUserData() {
		RequestParams params = new RequestParams();
		params.addQueryStringParameter("userId", userData.getUserId());
		params.addQueryStringParameter("token", userData.getToken());
		DSXHttpHandler httpHandler = new DSXHttpHandler(UserPojo.class);
		httpHandler.setOnHttpResponseListener(new OnUserListener());
		XHttpUtil.get(URLConstant.URL_GET_USERINFO, params, httpHandler);
	}

	/**
	 * Shared by login and updateUserData, so both report 30100 or 30101, and both replace userData
	 * and its cache on success.
	 */
	class OnUserListener extends OnHttpResponseListener {
		@Override
		public void onSuccess(Object response) {
			UserPojo pojo = (UserPojo) response;
			if (pojo != null && pojo.getHeader().getRc() == 0 && pojo.getBody() != null) {
				// The server does not send the password back, so the one entered is kept.
				UserBean user = pojo.getBody();
				user.setPassword(userData.getPassword());
				userData = user;
				cacheUserData();
				notifyEvent(30100, "", null);
			} else {
				// A null pojo, which Gson gives for an empty answer, sends an empty message.
				notifyEvent(30101, pojo != null ? pojo.getHeader().getRm() : "", null);
			}
		}

		@Override
		public void onError(int code, Throwable err, String content) {
			// Network errors and answers Gson cannot parse both arrive here, with no message.
			notifyEvent(30101, "", null);
		}
	}

	/**
	 * Forgets the user and the cached login.
	 */
	public void logout() {
		// Creates a new empty user rather than clearing the old one, so a UserBean a screen still
		// holds keeps its fields.
		userData = new UserBean();
		getPreferences().edit().remove("user").commit();
	}

	/**
	 * Sends the user's new password to the server; on success it becomes the cached password.
	 */
	public void saveUserData() {
		RequestParams params = new RequestParams();
		params.addQueryStringParameter("userId", userData.getUserId());
		params.addQueryStringParameter("token", userData.getToken());
		params.addQueryStringParameter("password", userData.getPassword());
		params.addQueryStringParameter("newPassword", userData.getNewPassword());
		DSXHttpHandler httpHandler = new DSXHttpHandler(ResponsePojo.class);
		httpHandler.setOnHttpResponseListener(new OnHttpResponseListener() {
			@Override
			public void onSuccess(Object response) {
				ResponsePojo pojo = (ResponsePojo) response;
				if (pojo != null && pojo.getHeader().getRc() == 0) {
					// Until this line, password still holds the old value, which is the one this
					// request sent as password.
					userData.setPassword(userData.getNewPassword());
					cacheUserData();
					notifyEvent(30102, pojo.getHeader().getRm(), null);
				} else {
					notifyEvent(30103, pojo != null ? pojo.getHeader().getRm() : "", null);
				}
			}
		});
		XHttpUtil.get(URLConstant.URL_CHANGE_USER_INFO, params, httpHandler);
	}

	public List<DateBean> getMyDateList() {
		return myDateList;
	}

	/**
	 * Loads the reservations of the user's bar.
	 */
	public void loadMyDateList() {
		RequestParams params = new RequestParams();
		params.addQueryStringParameter("userId", userData.getUserId());
		params.addQueryStringParameter("token", userData.getToken());
		DSXHttpHandler httpHandler = new DSXHttpHandler(DateListPojo.class);
		httpHandler.setOnHttpResponseListener(new OnHttpResponseListener() {
			@Override
			public void onSuccess(Object response) {
				DateListPojo pojo = (DateListPojo) response;
				boolean success = pojo != null && pojo.getHeader().getRc() == 0 && pojo.getBody() != null;
				// For example, rc 0 with an empty dataList stores an empty list and reports 30337
				// with the server's rm.
				myDateList = success ? pojo.getBody().getDataList() : null;
				// As with the order list, no reservations is reported like a failure.
				if (myDateList != null && myDateList.size() > 0) {
					notifyEvent(30336, "", null);
				} else {
					notifyEvent(30337, pojo != null ? pojo.getHeader().getRm() : "", null);
				}
			}
		});
		XHttpUtil.get(URLConstant.URL_GET_SEATLIST, params, httpHandler);
	}
}

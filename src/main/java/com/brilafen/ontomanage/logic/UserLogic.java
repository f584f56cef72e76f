/*
 * Sends feedback and the two steps of a password reset through one helper, send, which maps each
 * answer to a pair of events. Every request is a GET through XHttpUtil, parsed as a plain
 * ResponsePojo. Feedback takes userId and token from MYLogic's current user, so it needs a login
 * first, while the reset steps send only the account.
 */
package com.brilafen.ontomanage.logic;

import com.lidroid.xutils.http.RequestParams;
import com.brilafen.ontomanage.URLConstant;
import com.brilafen.ontomanage.network.DSXHttpHandler;
import com.brilafen.ontomanage.network.OnHttpResponseListener;
import com.brilafen.ontomanage.pojo.ResponsePojo;
import com.brilafen.ontomanage.util.XHttpUtil;

/**
 * Sends the user's feedback and resets a forgotten password. Results come through notifyEvent with
 * the server's message: 30200 feedback sent, 30201 failed; 30202 code sent, 30203 failed; 30204
 * password reset, 30205 failed.
 */
public class UserLogic extends DSBaseLogic {
	/**
	 * An eager singleton like MYLogic, so all screens register on one instance.
	 */
	private static UserLogic userLogic = new UserLogic();

	public static UserLogic getInstance() {
		return userLogic;
	}

	public void feedback(String content) {
		RequestParams params = new RequestParams();
		params.addQueryStringParameter("userId", MYLogic.getInstance().getUserData().getUserId());
		params.addQueryStringParameter("token", MYLogic.getInstance().getUserData().getToken());
		params.addQueryStringParameter("content", content);
		send(URLConstant.URL_FEEDBACK, params, 30200);
	}

	/**
	 * Asks the server to send a code to the account's phone.
	 */
	public void getValidCode(String account) {
		RequestParams params = new RequestParams();
		params.addQueryStringParameter("account", account);
		send(URLConstant.URL_GET_VALIDCODE, params, 30202);
	}

	public void resetPassword(String account, String code, String password) {
		RequestParams params = new RequestParams();
		params.addQueryStringParameter("account", account);
		params.addQueryStringParameter("code", code);
		params.addQueryStringParameter("password", password);
		send(URLConstant.URL_RESETPASSWORD, params, 30204);
	}

	/**
	 * Reports successEvent when the answer's rc is 0, else successEvent + 1.
	 */
	private void send(String url, RequestParams params, final int successEvent) {
		// successEvent is final so the listener can read it after this method returns.
		DSXHttpHandler httpHandler = new DSXHttpHandler(ResponsePojo.class);
		httpHandler.setOnHttpResponseListener(new OnHttpResponseListener() {
			@Override
			public void onSuccess(Object response) {
				ResponsePojo pojo = (ResponsePojo) response;
				if (pojo != null && pojo.getHeader().getRc() == 0) {
					notifyEvent(successEvent, pojo.getHeader().getRm(), null);
				} else {
					// For example, resetPassword passes 30204, so a refusal reports 30205 with rm,
					// or with an empty message if the answer was empty.
					notifyEvent(successEvent + 1, pojo != null ? pojo.getHeader().getRm() : "", null);
				}
			}

			@Override
			public void onError(int code, Throwable err, String content) {
				// Network and parse errors carry no message.
				notifyEvent(successEvent + 1, "", null);
			}
		});
		XHttpUtil.get(url, params, httpHandler);
	}
}

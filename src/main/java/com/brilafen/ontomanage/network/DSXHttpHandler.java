/*
 * Sits between XHttpUtil and a logic class's listener. setOnHttpResponseListener must be called
 * before the request is sent, because onSuccess and onFailure call the listener without a check.
 */
package com.brilafen.ontomanage.network;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

/**
 * Parses an answer into the pojo class it was built with and hands it to its listener. XHttpUtil
 * calls it on the main thread.
 */
public class DSXHttpHandler {
	Class<?> pojoClass;
	OnHttpResponseListener listener;

	public DSXHttpHandler(Class<?> pojoClass) {
		this.pojoClass = pojoClass;
	}

	public void setOnHttpResponseListener(OnHttpResponseListener listener) {
		this.listener = listener;
	}

	public void onSuccess(String content) {
		Object pojo;
		try {
			pojo = new Gson().fromJson(content, pojoClass);
		} catch (JsonParseException e) {
			// A body that is not the expected JSON becomes an error with code 0, even though an
			// answer came.
			onFailure(0, e, content);
			return;
		}
		listener.onSuccess(pojo);
	}

	public void onFailure(int code, Throwable err, String content) {
		listener.onError(code, err, content);
	}
}

/*
 * Runs each GET on its own new thread with HttpURLConnection and hands the result back to the main
 * thread through a Handler. DSXHttpHandler and the logic listeners therefore run only on the main
 * thread.
 */
package com.brilafen.ontomanage.util;

import android.os.Handler;
import android.os.Looper;

import com.lidroid.xutils.http.RequestParams;
import com.brilafen.ontomanage.network.DSXHttpHandler;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class XHttpUtil {

	/**
	 * Sends a GET with the parameters in its query on a background thread, and hands the answer to
	 * the handler on the main thread. A url that already holds a query gets the parameters after it.
	 */
	public static void get(String url, RequestParams params, final DSXHttpHandler handler) {
		// For example, a url ending in /login gets "?" and then the query, and a url already
		// holding ?x=1 gets "&" and then the query.
		final String fullUrl = url + (url.contains("?") ? "&" : "?") + params.getQueryString();
		final Handler mainHandler = new Handler(Looper.getMainLooper());
		new Thread() {
			@Override
			public void run() {
				// Stays 0 if the connection fails before a status is read.
				int code = 0;
				String content = null;
				IOException error = null;
				try {
					HttpURLConnection connection = (HttpURLConnection) new URL(fullUrl).openConnection();
					connection.setConnectTimeout(10000);
					connection.setReadTimeout(10000);
					code = connection.getResponseCode();
					// Error statuses read the error stream, which may be null. The loop then reads
					// nothing and content is an empty text.
					InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
					ByteArrayOutputStream out = new ByteArrayOutputStream();
					byte[] buffer = new byte[4096];
					for (int n; in != null && (n = in.read(buffer)) > 0;) {
						out.write(buffer, 0, n);
					}
					content = out.toString("UTF-8");
					connection.disconnect();
					// Any status other than 200, such as 204 or 404, goes to onFailure with the
					// body that was read.
					if (code != HttpURLConnection.HTTP_OK) {
						error = new IOException("HTTP " + code);
					}
				} catch (IOException e) {
					error = e;
				}
				final int resultCode = code;
				final String resultContent = content;
				final IOException resultError = error;
				mainHandler.post(new Runnable() {
					@Override
					public void run() {
						if (resultError == null) {
							handler.onSuccess(resultContent);
						} else {
							handler.onFailure(resultCode, resultError, resultContent);
						}
					}
				});
			}
		}.start();
	}
}

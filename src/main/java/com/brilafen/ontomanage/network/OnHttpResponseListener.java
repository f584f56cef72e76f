/*
 * A callback that logic classes subclass for each request. Only onSuccess must be written, so a
 * listener that does not override onError hears nothing on failure.
 */
package com.brilafen.ontomanage.network;

/**
 * Receives the result of a request on the main thread: the parsed answer, or the error.
 */
public abstract class OnHttpResponseListener {

	public abstract void onSuccess(Object response);

	/**
	 * The request failed: code is the HTTP status, or 0 when no answer came. Does nothing unless
	 * overridden.
	 */
	public void onError(int code, Throwable err, String content) {
	}
}

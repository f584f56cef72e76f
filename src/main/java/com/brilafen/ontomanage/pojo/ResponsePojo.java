/*
 * Base of every answer class. The subclasses add a typed body, so callers check
 * getHeader().getRc() before they read it.
 */
package com.brilafen.ontomanage.pojo;

/**
 * An answer of the server: {"header":{"rc":0,"rm":"..."},"body":...}. rc 0 is success, and rm
 * is the server's message.
 */
public class ResponsePojo {
	Header header;

	public Header getHeader() {
		return header;
	}

	public static class Header {
		int rc;
		String rm;

		public int getRc() {
			return rc;
		}

		public String getRm() {
			return rm;
		}
	}
}

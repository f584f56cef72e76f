/*
 * Formats times for display, building a new SimpleDateFormat on each call so that no formatter is
 * shared between threads.
 */
package com.brilafen.ontomanage.util;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeUtil {

	/**
	 * Formats a time in milliseconds with a SimpleDateFormat pattern, in the default time zone.
	 */
	public static String getFormatDate(long time, String pattern) {
		return new SimpleDateFormat(pattern).format(new Date(time));
	}
}

/*
 * Logs only when the caller's flag is true; isNotBlank rejects null and whitespace-only strings.
 */
package com.sdk.log;

import android.util.Log;

public class LogUtil {

	public static boolean isNotBlank(String s) {
		return s != null && s.trim().length() > 0;
	}

	public static void log(String tag, String msg, Boolean enabled) {
		// A null flag fails unboxing with NullPointerException.
		if (enabled) {
			Log.d(tag, msg);
		}
	}

	public static void logError(String tag, String msg, Boolean enabled) {
		if (enabled) {
			Log.e(tag, msg);
		}
	}
}

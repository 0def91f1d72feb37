/*
 * Writes error lines to the Android log under one fixed tag, with no flag check.
 */
package com.sdk.log;

import android.util.Log;

public class DebugLog {

	private static final String TAG = "SdkDebug";

	public static void error(String msg) {
		Log.e(TAG, msg);
	}
}

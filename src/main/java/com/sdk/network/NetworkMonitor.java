package com.sdk.network;

import android.net.ConnectivityManager;

public class NetworkMonitor {

	public ConnectivityManager connectivityManager;

	// the callback registered with the ConnectivityManager, null once unregistered
	public static ConnectivityManager.NetworkCallback networkCallback;

	/**
	 * Static like networkCallback, so shared by every instance.
	 */
	public static boolean unregistered = false;
}

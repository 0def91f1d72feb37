package com.sdk.config;

/**
 * Static fields, so one value holds for the whole process.
 */
public class SdkConfig {

	// turns the SDK's own log lines on
	public static boolean debugEnabled = false;
}

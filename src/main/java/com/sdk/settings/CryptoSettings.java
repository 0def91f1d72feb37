package com.sdk.settings;

/**
 * Static fields: one mode and one master key for the whole process.
 */
public class CryptoSettings {

	// 0: the payload's AES key comes wrapped with the master key; other modes: it comes signed
	public static int mode = 0;

	// Base64 AES key that unwraps the payload's "aesKey"
	public static String masterKey;
}

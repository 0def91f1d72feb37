package com.sdk.keys;

import android.util.Base64;

import java.security.Key;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class KeyUnwrapper {

	// AES key unwrap (RFC 3394) of a Base64 wrapped key with a Base64 master key; returns the key in Base64
	public static String unwrap(String wrappedKey, String masterKey) throws Exception {
		Cipher cipher = Cipher.getInstance("AESWrap");
		cipher.init(Cipher.UNWRAP_MODE, new SecretKeySpec(Base64.decode(masterKey, Base64.NO_WRAP), "AES"));
		// Unwrapping checks the RFC 3394 integrity value and throws on a wrong master key; a
		// 24-byte input yields a 16-byte key.
		Key key = cipher.unwrap(Base64.decode(wrappedKey, Base64.NO_WRAP), "AES", Cipher.SECRET_KEY);
		return Base64.encodeToString(key.getEncoded(), Base64.NO_WRAP);
	}
}

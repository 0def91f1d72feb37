package com.sdk.crypto;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class CryptoManager {

	private static final CryptoManager INSTANCE = new CryptoManager();

	public final PayloadCipher cipher = new PayloadCipher();

	// Base64 (X.509) RSA public key of the payload's signer
	public String verifyKey;

	public static CryptoManager getInstance() {
		return INSTANCE;
	}

	public static class PayloadCipher {

		private static final int IV_LENGTH = 12;

		// SHA256withRSA check of the Base64 signature over key and data; returns "true" or "false"
		public String verify(String publicKey, String key, String data, String sign) throws Exception {
			// Key then data are fed with no separator, so the signature must cover exactly that
			// concatenation in that order.
			Signature signature = Signature.getInstance("SHA256withRSA");
			signature.initVerify(KeyFactory.getInstance("RSA")
					.generatePublic(new X509EncodedKeySpec(Base64.decode(publicKey, Base64.NO_WRAP))));
			signature.update(key.getBytes(StandardCharsets.UTF_8));
			signature.update(data.getBytes(StandardCharsets.UTF_8));
			// The result is the text "true" or "false"; a malformed key or signature throws
			// instead.
			return String.valueOf(signature.verify(Base64.decode(sign, Base64.NO_WRAP)));
		}

		// AES-GCM: data is Base64 of the 12-byte IV followed by the ciphertext and its tag; key is Base64
		public String decrypt(String key, String data) throws Exception {
			byte[] bytes = Base64.decode(data, Base64.NO_WRAP);
			Cipher aes = Cipher.getInstance("AES/GCM/NoPadding");
			aes.init(Cipher.DECRYPT_MODE, new SecretKeySpec(Base64.decode(key, Base64.NO_WRAP), "AES"),
					new GCMParameterSpec(128, bytes, 0, IV_LENGTH));
			// The part after the IV is ciphertext plus the 16-byte tag: 33 decoded bytes give 33 -
			// 12 - 16 = 5 plaintext bytes. A wrong key or altered data throws AEADBadTagException.
			return new String(aes.doFinal(bytes, IV_LENGTH, bytes.length - IV_LENGTH), StandardCharsets.UTF_8);
		}
	}
}

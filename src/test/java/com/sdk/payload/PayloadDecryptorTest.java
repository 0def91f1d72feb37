/*
 * Tests PayloadDecryptor against payloads built here with JDK ciphers. One payload form carries a
 * random AES key wrapped under a master key, the other the raw key and data signed with RSA; the
 * expiry check and network-monitor shutdown are tested too. The tests set static values on
 * CryptoSettings, CryptoManager and NetworkMonitor before each call, so that state is shared
 * across tests.
 */
package com.sdk.payload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkRequest;
import android.util.Base64;

import com.sdk.crypto.CryptoManager;
import com.sdk.network.NetworkMonitor;
import com.sdk.settings.CryptoSettings;

import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PayloadDecryptorTest {

	private static final String TEXT = "{\"orderId\":42}";

	private static String b64(byte[] bytes) {
		return Base64.encodeToString(bytes, Base64.NO_WRAP);
	}

	private static SecretKey aesKey() throws Exception {
		KeyGenerator generator = KeyGenerator.getInstance("AES");
		generator.init(128);
		return generator.generateKey();
	}

	/**
	 * Output is the 12-byte IV followed by the GCM ciphertext with its 16-byte tag, all in Base64;
	 * the IV is the same on every call.
	 */
	private static String encrypt(SecretKey key, String text) throws Exception {
		byte[] iv = new byte[12];
		iv[0] = 7;
		Cipher aes = Cipher.getInstance("AES/GCM/NoPadding");
		aes.init(Cipher.ENCRYPT_MODE, key, new GCMParameterSpec(128, iv));
		byte[] sealed = aes.doFinal(text.getBytes(StandardCharsets.UTF_8));
		byte[] out = new byte[iv.length + sealed.length];
		System.arraycopy(iv, 0, out, 0, iv.length);
		System.arraycopy(sealed, 0, out, iv.length, sealed.length);
		return b64(out);
	}

	/**
	 * Builds the wrapped form: aesKey is a fresh data key wrapped with AESWrap under master, and
	 * data is TEXT sealed with that data key.
	 */
	private static String wrappedPayload(SecretKey master) throws Exception {
		SecretKey key = aesKey();
		Cipher wrap = Cipher.getInstance("AESWrap");
		wrap.init(Cipher.WRAP_MODE, master);
		return new JSONObject().put("aesKey", b64(wrap.wrap(key))).put("data", encrypt(key, TEXT)).toString();
	}

	private static JSONObject signedPayload(KeyPair signer) throws Exception {
		SecretKey key = aesKey();
		String keyText = b64(key.getEncoded());
		String data = encrypt(key, TEXT);
		Signature signature = Signature.getInstance("SHA256withRSA");
		signature.initSign(signer.getPrivate());
		// The signature covers the Base64 key text joined to the Base64 data text, so changing
		// either one breaks it.
		signature.update((keyText + data).getBytes(StandardCharsets.UTF_8));
		return new JSONObject().put("key", keyText).put("data", data).put("sign", b64(signature.sign()));
	}

	@Test
	public void wrappedKeyModeDecryptsAndWrongMasterKeyGivesNull() throws Exception {
		SecretKey master = aesKey();
		String payload = wrappedPayload(master);
		// Mode 0 goes with the wrapped payload; masterKey holds the raw master key bytes in
		// Base64.
		CryptoSettings.mode = 0;
		CryptoSettings.masterKey = b64(master.getEncoded());
		assertEquals(TEXT, PayloadDecryptor.decryptPayload(payload));

		CryptoSettings.masterKey = b64(aesKey().getEncoded());
		// A different random master cannot unwrap aesKey, and the decryptor must return null
		// rather than throw.
		assertNull(PayloadDecryptor.decryptPayload(payload));
	}

	@Test
	public void signedModeDecryptsAndRejectsForgedData() throws Exception {
		KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
		generator.initialize(2048);
		KeyPair signer = generator.generateKeyPair();
		JSONObject payload = signedPayload(signer);
		CryptoSettings.mode = 1;
		// The verify key is the X.509 form that getEncoded gives for an RSA public key, in Base64.
		CryptoManager.getInstance().verifyKey = b64(signer.getPublic().getEncoded());
		assertEquals(TEXT, PayloadDecryptor.decryptPayload(payload.toString()));

		// same signed key, other data: the signature covers the data too
		payload.put("data", encrypt(
				new SecretKeySpec(Base64.decode(payload.getString("key"), Base64.NO_WRAP), "AES"),
				"{\"orderId\":43}"));
		assertNull(PayloadDecryptor.decryptPayload(payload.toString()));

		CryptoManager.getInstance().verifyKey = b64(generator.generateKeyPair().getPublic().getEncoded());
		// Verifies against a key pair that did not sign the payload: even a freshly signed,
		// otherwise valid payload must give null.
		assertNull(PayloadDecryptor.decryptPayload(signedPayload(signer).toString()));
	}

	@Test
	public void isExpiredComparesExpWithNow() {
		long now = System.currentTimeMillis();
		// exp is in epoch milliseconds here; one minute either side of now keeps the result clear
		// of timing during the test.
		assertTrue(PayloadDecryptor.isExpired("{\"exp\":" + (now - 60000) + "}"));
		assertFalse(PayloadDecryptor.isExpired("{\"exp\":" + (now + 60000) + "}"));
	}

	@Test
	public void stopNetworkMonitorUnregistersOnce() {
		Context context = RuntimeEnvironment.getApplication();
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		ConnectivityManager.NetworkCallback callback = new ConnectivityManager.NetworkCallback();
		manager.registerNetworkCallback(new NetworkRequest.Builder().build(), callback);
		// The callback is registered with the shadowed ConnectivityManager and handed to
		// NetworkMonitor, so stopNetworkMonitor has something to unregister.
		NetworkMonitor.networkCallback = callback;

		PayloadDecryptor.stopNetworkMonitor(context);
		// The second call must not throw, since the callback is already gone.
		PayloadDecryptor.stopNetworkMonitor(context);

		assertTrue(NetworkMonitor.unregistered);
		assertNull(NetworkMonitor.networkCallback);
		assertTrue(shadowOf(manager).getNetworkCallbacks().isEmpty());
	}
}

/*
 * Turns a JSON envelope into plain text: the key comes either from unwrapping aesKey with the
 * configured master key or from a "key" field whose signature over the data must verify first, and
 * CryptoManager's shared cipher then decrypts the data. A second helper unregisters the network
 * callback held in NetworkMonitor's static fields, and a third checks an "exp" timestamp in a JSON
 * string.
 */
package com.sdk.payload;

import android.content.Context;
import android.net.ConnectivityManager;

import com.sdk.config.SdkConfig;
import com.sdk.crypto.CryptoManager;
import com.sdk.keys.KeyUnwrapper;
import com.sdk.log.DebugLog;
import com.sdk.log.LogUtil;
import com.sdk.network.NetworkMonitor;
import com.sdk.settings.CryptoSettings;

import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

public class PayloadDecryptor {

	public static final String LOG_TAG = "";
	public static Boolean logEnabled = SdkConfig.debugEnabled;

	/**
	 * Returns null whenever verification fails or anything throws; throwables are logged, not
	 * rethrown.
	 */
	public static String decryptPayload(String jsonInfo) {
		String strD = null;
		try {
			JSONObject data = new JSONObject(jsonInfo);
			String aesKey = data.optString("aesKey");
			String dataPayload = data.optString("data");
			String signature = data.optString("sign");
			String value = null;
			// Mode 0 skips the signature check entirely and trusts the unwrapped key.
			if (CryptoSettings.mode == 0) {
				value = KeyUnwrapper.unwrap(aesKey, CryptoSettings.masterKey);
			} else {
				value = data.optString("key");
				CryptoManager signer = CryptoManager.getInstance();
				String verifyResult = signer.cipher.verify(signer.verifyKey,
						value, dataPayload, signature);
				// any result other than "true" means the signature check failed
				if (LogUtil.isNotBlank(verifyResult) && Boolean.parseBoolean(verifyResult)) {
					// signature verified
				} else {
					return strD;
				}
			}
			CryptoManager manager = CryptoManager.getInstance();
			// Reached only with a key from one of the two branches above.
			strD = manager.cipher.decrypt(value, dataPayload);
		} catch (Throwable e) {
			DebugLog.error(e.toString());
			String errorMsg = "" + e.toString();
			LogUtil.log(LOG_TAG, errorMsg, logEnabled);
		}

		return strD;
	}

	private static Map<String, String> eventTags = new TreeMap<>();

	public static void reset() {

	}

	public static void stopNetworkMonitor(Context context) {
		NetworkMonitor networkMonitor = new NetworkMonitor();

		// The new NetworkMonitor only carries the manager; the callback is static, so whichever
		// callback was registered earlier is removed.
		networkMonitor.connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");

		ConnectivityManager connectivityManager = networkMonitor.connectivityManager;
		if (connectivityManager != null) {
			ConnectivityManager.NetworkCallback callback = NetworkMonitor.networkCallback;
			if (callback != null) {
				connectivityManager.unregisterNetworkCallback(callback);
				NetworkMonitor.unregistered = true;
				// Nulling the callback makes a second call do nothing instead of unregistering
				// twice.
				NetworkMonitor.networkCallback = null;
			}
		}
	}

	/**
	 * Compares exp to milliseconds since the epoch; a missing exp reads as 0, so it counts as
	 * expired, as does unparsable JSON.
	 */
	public static boolean isExpired(String jsInfo) {
		try {
			JSONObject data = new JSONObject(jsInfo);
			long exp = data.optLong("exp");
			long currentTime = System.currentTimeMillis();
			if (exp < currentTime) {
				return true;
			}
		} catch (Exception e) {
			LogUtil.logError(LOG_TAG, "out data error" + e, logEnabled);
			return true;
		}
		return false;
	}
}

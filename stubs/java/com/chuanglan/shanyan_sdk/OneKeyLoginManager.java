// Stand-in for the ShanYan one-tap login SDK (com.chuanglan.shanyan_sdk), a carrier sign-in service.
// It answers as the SDK does on a phone without a carrier data network: every step fails with
// CODE_NO_CARRIER, so the app falls back to its SMS login. Only a test's own call to
// answerWithToken makes it report CODE_SUCCESS with a token. Answers arrive on the main thread.
package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.chuanglan.shanyan_sdk.listener.InitListener;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

import org.json.JSONException;
import org.json.JSONObject;

public final class OneKeyLoginManager {

    public static final int CODE_SUCCESS = 1000;
    public static final int CODE_NO_CARRIER = 1023;

    private static final OneKeyLoginManager INSTANCE = new OneKeyLoginManager();

    private final Handler main = new Handler(Looper.getMainLooper());
    private ShanYanUIConfig portraitConfig;
    private OpenLoginAuthListener openListener;
    private OneKeyLoginListener loginListener;
    private String testToken;

    private OneKeyLoginManager() {
    }

    public static OneKeyLoginManager getInstance() {
        return INSTANCE;
    }

    /** For tests only: the next auth page "opens" and signs in with this token (null: fail again). */
    public void answerWithToken(String token) {
        testToken = token;
    }

    /**
     * Context and appId are ignored here, unlike the ShanYan SDK, which registers the app by
     * appId.
     */
    public void init(Context context, String appId, final InitListener listener) {
        final boolean ok = testToken != null;
        main.post(() -> listener.getInitStatus(ok ? CODE_SUCCESS : CODE_NO_CARRIER,
                ok ? "{}" : failure("init")));
    }

    /**
     * The landscape config is dropped, unlike the SDK, which uses it for landscape auth pages.
     */
    public void setAuthThemeConfig(ShanYanUIConfig portrait, ShanYanUIConfig landscape) {
        portraitConfig = portrait;
    }

    public void openLoginAuth(boolean autoFinish, OpenLoginAuthListener openListener, OneKeyLoginListener loginListener) {
        this.openListener = openListener;
        this.loginListener = loginListener;
        final String token = testToken;
        main.post(() -> {
            OpenLoginAuthListener open = this.openListener;
            if (open == null) {
                return;
            }
            if (token == null) {
                open.getOpenLoginAuthStatus(CODE_NO_CARRIER, failure("openLoginAuth"));
                return;
            }
            open.getOpenLoginAuthStatus(CODE_SUCCESS, "{}");
            OneKeyLoginListener login = this.loginListener;
            if (login != null) {
                login.getOneKeyLoginStatus(CODE_SUCCESS, tokenResult(token));
            }
        });
    }

    /** No auth page is ever shown here, so there is none to close. */
    public void finishAuthActivity() {
    }

    public void removeAllListener() {
        openListener = null;
        loginListener = null;
    }

    private static String failure(String step) {
        try {
            return new JSONObject().put("step", step).put("innerDesc", "no carrier data network").toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String tokenResult(String token) {
        try {
            return new JSONObject().put("token", token).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}

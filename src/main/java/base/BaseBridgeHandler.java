/*
 * Base for the app's JS bridge handlers. A subclass supplies the name it is registered under and
 * handle, which answers through the callback. It builds its reply with successResult or
 * errorResult so that every handler shares one envelope. The context is held for subclasses.
 */
package base;

import android.content.Context;

import com.xiaoe.shop.webcore.core.bridge.BridgeHandler;
import com.xiaoe.shop.webcore.core.bridge.CallBackFunction;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A JS bridge handler registered under its name. Answers are {"code":0,"data":{...}} or
 * {"code":-1,"msg":"..."}.
 */
public abstract class BaseBridgeHandler implements BridgeHandler {
    protected Context context;

    public BaseBridgeHandler(Context context) {
        this.context = context;
    }

    public abstract String getName();

    @Override
    public abstract void handle(String data, CallBackFunction callback);

    protected String successResult(JSONObject data) {
        return answer(0, "data", data);
    }

    protected String errorResult(String message) {
        return answer(-1, "msg", message);
    }

    /**
     * A null data or message leaves its key out, because JSONObject.put with null removes the key:
     * successResult(null) gives {"code":0}. On a JSONException the trace is printed and the partly
     * filled object is still returned.
     */
    private static String answer(int code, String key, Object value) {
        JSONObject json = new JSONObject();
        try {
            json.put("code", code);
            json.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }
}

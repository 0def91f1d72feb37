package com.aldavik.derivative.common.dsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * WebView 与 JS 互调的桥。
 * <p>
 * Page to app: the page calls {@code _dsbridge.call("namespace.method", JSON.stringify({data: arg,
 * _dscbstub: "callbackName"}))}; the method is looked up among the {@code @JavascriptInterface}
 * methods of the object given to {@link #addJavascriptObject} for that namespace ("" when the name
 * has no dot). Without {@code _dscbstub} it is the synchronous form {@code method(Object)} and
 * {@code call} returns {@code {"code":0,"data":result}}. With it, the asynchronous form
 * {@code method(Object, CompletionHandler)} answers later: each answer calls
 * {@code window[callbackName]({"code":0,"data":value})}, and complete() then deletes the callback.
 * <p>
 * App to page: {@link #callHandler} runs {@code window._handleMessageFromNative({"method", "callbackId",
 * "data": JSON array of args})} once the page has said it is ready ({@code _dsb.dsinit}); the page
 * answers through {@code _dsb.returnValue} with {@code {"id", "data", "complete"}}, which reaches
 * the OnReturnValue on the main thread.
 */
public class DWebView extends WebView {
    private static final String TAG = "DWebView";
    static final String BRIDGE_NAME = "_dsbridge";
    private static final String INNER_NAMESPACE = "_dsb";

    /**
     * Maps a namespace to its object. A name without a dot uses "".
     */
    private final Map<String, Object> javaScriptNamespaceInterfaces = new HashMap<>();
    /**
     * Keyed by callback id. An entry stays through progress answers and is removed by the complete
     * one.
     */
    private final Map<Integer, OnReturnValue> handlerMap = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Holds scripts until the page sends dsinit, then becomes null for good. Once null, calls run
     * directly.
     */
    private List<String> pendingCalls = new ArrayList<>();
    /**
     * Ids start at 1 and grow even without a handler, so no two calls share one.
     */
    private int callID = 0;

    public DWebView(Context context) {
        super(context);
        init();
    }

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    private void init() {
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        // The page sees this object as window._dsbridge.
        super.addJavascriptInterface(new Bridge(), BRIDGE_NAME);
    }

    /** Exposes object's @JavascriptInterface methods to the page under namespace. */
    public void addJavascriptObject(Object object, String namespace) {
        // A null namespace is the same as "". A second object for a namespace replaces the first.
        javaScriptNamespaceInterfaces.put(namespace == null ? "" : namespace, object);
    }

    /** Calls the page's handler method with args; the page's answer goes to handler. */
    public <T> void callHandler(String method, Object[] args, OnReturnValue<T> handler) {
        int id = ++callID;
        if (handler != null) handlerMap.put(id, handler);
        JSONArray data = new JSONArray();
        if (args != null) {
            for (Object arg : args) data.put(arg);
        }
        JSONObject message = new JSONObject();
        try {
            // data goes out as a string of the JSON array, not as an array. For example, args
            // {1,"a"} give "data":"[1,\"a\"]".
            message.put("method", method).put("callbackId", id).put("data", data.toString());
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        String script = "window._handleMessageFromNative(" + toJsLiteral(message) + ")";
        // Before dsinit the script is queued, so calls keep their order.
        if (pendingCalls != null) {
            pendingCalls.add(script);
        } else {
            evaluateJavascript(script, null);
        }
    }

    private static String toJsLiteral(JSONObject json) {
        // JSON is a JavaScript literal except for these two line terminators.
        return json.toString().replace("\u2028", "\\u2028").replace("\u2029", "\\u2029");
    }

    private void runOnMain(Runnable r) {
        // Runs inline when already on the main thread, so the order of calls is kept.
        if (Looper.myLooper() == Looper.getMainLooper()) r.run();
        else mainHandler.post(r);
    }

    private static String answer(int code, Object data) {
        JSONObject ret = new JSONObject();
        try {
            // Null becomes JSON null, so the key is always present, as in {"code":0,"data":null}.
            ret.put("code", code).put("data", data == null ? JSONObject.NULL : data);
        } catch (JSONException e) {
            // put throws for a NaN or infinite number.
            throw new IllegalArgumentException(e);
        }
        return ret.toString();
    }

    /** Calls of the bridge itself (their data is an object): the page is ready, or answers a callHandler. */
    private void innerCall(String method, JSONObject args) {
        // The queue is flushed once, on the main thread, in the order the calls were made.
        if ("dsinit".equals(method)) {
            runOnMain(() -> {
                List<String> calls = pendingCalls;
                pendingCalls = null;
                if (calls != null) {
                    for (String script : calls) evaluateJavascript(script, null);
                }
            });
        } else if ("returnValue".equals(method)) {
            // A missing id reads as 0, which no call ever gets, so it matches no handler.
            int id = args.optInt("id");
            // A missing flag counts as complete. Only an explicit false keeps the handler for
            // further answers.
            boolean complete = args.optBoolean("complete", true);
            Object data = args.opt("data");
            runOnMain(() -> {
                OnReturnValue handler = handlerMap.get(id);
                if (handler == null) return;
                // Removed before onValue runs, so a handler that throws is not kept.
                if (complete) handlerMap.remove(id);
                handler.onValue(data == JSONObject.NULL ? null : data);
            });
        }
    }

    /** The object the page sees as window._dsbridge. */
    private class Bridge {
        @JavascriptInterface
        public String call(String methodName, String argStr) {
            // Splits at the last dot, so namespaces may contain dots. For example, "a.b.c" gives
            // namespace "a.b" and method "c", and "foo" gives "" and "foo".
            int dot = methodName.lastIndexOf('.');
            String namespace = dot < 0 ? "" : methodName.substring(0, dot);
            String method = methodName.substring(dot + 1);
            JSONObject args;
            try {
                // Null or empty arguments are read as {}.
                args = new JSONObject(argStr == null || argStr.isEmpty() ? "{}" : argStr);
            } catch (JSONException e) {
                Log.e(TAG, "call " + methodName + ": arguments are not JSON: " + argStr);
                return answer(-1, null);
            }
            if (INNER_NAMESPACE.equals(namespace)) {
                JSONObject data = args.optJSONObject("data");
                innerCall(method, data != null ? data : new JSONObject());
                return answer(0, null);
            }
            Object target = javaScriptNamespaceInterfaces.get(namespace);
            if (target == null) {
                Log.e(TAG, "call " + methodName + ": no object for namespace \"" + namespace + "\"");
                return answer(-1, null);
            }
            Object data = args.opt("data");
            if (data == JSONObject.NULL) data = null;
            // An empty name selects the synchronous form.
            String callback = args.optString("_dscbstub", "");
            try {
                if (callback.isEmpty()) {
                    // getMethod finds only public methods with exactly this signature. The
                    // annotation check refuses public methods that are not marked
                    // @JavascriptInterface.
                    Method m = target.getClass().getMethod(method, Object.class);
                    if (!m.isAnnotationPresent(JavascriptInterface.class)) throw new NoSuchMethodException(method);
                    // This runs on the WebView's JavaScript bridge thread, not the main thread.
                    return answer(0, m.invoke(target, data));
                }
                Method m = target.getClass().getMethod(method, Object.class, CompletionHandler.class);
                if (!m.isAnnotationPresent(JavascriptInterface.class)) throw new NoSuchMethodException(method);
                // The call returns at once; answers arrive later through PageCallback.
                m.invoke(target, data, new PageCallback(callback));
                return answer(0, null);
            } catch (ReflectiveOperationException e) {
                Log.e(TAG, "call " + methodName + " failed", e);
                return answer(-1, null);
            }
        }
    }

    /** Answers of an asynchronous call, handed to the page's callback function. */
    private class PageCallback implements CompletionHandler<Object> {
        private final String callback;

        PageCallback(String callback) {
            this.callback = callback;
        }

        @Override
        public void complete() {
            send(null, true);
        }

        @Override
        public void complete(Object retValue) {
            send(retValue, true);
        }

        @Override
        public void setProgressData(Object value) {
            // A progress answer keeps the page's callback for later answers.
            send(value, false);
        }

        private void send(Object value, boolean complete) {
            // Escaped for a single-quoted JS string. For example, a'b gives window['a\'b'].
            String fn = "window['" + callback.replace("\\", "\\\\").replace("'", "\\'") + "']";
            // The guard skips a callback already deleted by an earlier complete, so answers after
            // completion are dropped.
            String script = "if(" + fn + "){" + fn + "(" + answer(0, value).replace("\u2028", "\\u2028").replace("\u2029", "\\u2029") + ");"
                    + (complete ? "delete " + fn + ";" : "") + "}";
            // evaluateJavascript must run on the main thread, but the method may answer from any
            // thread.
            runOnMain(() -> evaluateJavascript(script, null));
        }
    }
}

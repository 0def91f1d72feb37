// Stand-in for the xiaoe webcore SDK (com.xiaoe.shop.webcore), which no registry serves; written from its callers.
package com.xiaoe.shop.webcore.core.bridge;

import android.os.Handler;
import android.os.Looper;

import com.xiaoe.shop.webcore.core.webview.ICustomWebView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import bridge.BridgeMessage;

/**
 * Stands in for the xiaoe webcore SDK's WebViewJavascriptBridge: the native side of the JS bridge
 * of one web view. The page asks for its queue with "wvjbscheme://", the native side fetches it
 * and the page answers with "wvjbscheme://return/_fetchQueue/[messages]"; each message either
 * calls a registered handler (its answer goes back with the message's callbackId as responseId)
 * or answers an earlier callHandler. Messages sent before the page finished loading wait in the
 * startup list.
 */
public class WebViewJavascriptBridge {
    static final String RETURN = "wvjbscheme://return/";
    static final String FETCH_QUEUE = "_fetchQueue";

    private final ICustomWebView webView;
    private final Map<String, BridgeHandler> handlers = new HashMap<>();
    private final Map<String, CallBackFunction> responseCallbacks = new HashMap<>();
    private List<BridgeMessage> startupMessage = new ArrayList<>();
    private long uniqueId = 0;

    public WebViewJavascriptBridge(ICustomWebView webView) {
        this.webView = webView;
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        handlers.put(handlerName, handler);
    }

    public void callHandler(String handlerName, String data, CallBackFunction callBack) {
        BridgeMessage m = new BridgeMessage();
        m.handlerName = handlerName;
        m.data = data;
        if (callBack != null) {
            m.callbackId = "JAVA_CB_" + (++uniqueId) + "_" + System.currentTimeMillis();
            responseCallbacks.put(m.callbackId, callBack);
        }
        queueMessage(m);
    }

    public List<BridgeMessage> getStartupMessage() {
        return startupMessage;
    }

    public void setStartupMessage(List<BridgeMessage> startupMessage) {
        this.startupMessage = startupMessage;
    }

    private void queueMessage(BridgeMessage m) {
        if (startupMessage != null) {
            startupMessage.add(m);
        } else {
            dispatchMessage(m);
        }
    }

    /** Hands one message to the page; answers from other threads are moved to the main thread. */
    public void dispatchMessage(BridgeMessage m) {
        String json = m.toJson().replace("\\", "\\\\").replace("'", "\\'");
        final String js = "javascript:WebViewJavascriptBridge._handleMessageFromNative('" + json + "');";
        if (Looper.myLooper() == Looper.getMainLooper()) {
            webView.loadUrl(js);
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    webView.loadUrl(js);
                }
            });
        }
    }

    /** "wvjbscheme://return/{function}/{data}": passes data to the callback waiting under function. */
    public void handlerReturnData(String url) {
        String rest = url.substring(RETURN.length());
        int slash = rest.indexOf('/');
        String function = slash < 0 ? rest : rest.substring(0, slash);
        CallBackFunction f = responseCallbacks.remove(function);
        if (f != null) {
            f.onCallBack(slash < 0 ? null : rest.substring(slash + 1));
        }
    }

    public void flushMessageQueue() {
        responseCallbacks.put(FETCH_QUEUE, new CallBackFunction() {
            @Override
            public void onCallBack(String data) {
                for (final BridgeMessage m : BridgeMessage.toArrayList(data)) {
                    if (m.responseId != null) {
                        CallBackFunction f = responseCallbacks.remove(m.responseId);
                        if (f != null) {
                            f.onCallBack(m.responseData);
                        }
                        continue;
                    }
                    BridgeHandler handler = handlers.get(m.handlerName);
                    if (handler == null) {
                        continue;
                    }
                    handler.handle(m.data, new CallBackFunction() {
                        @Override
                        public void onCallBack(String data) {
                            if (m.callbackId == null) {
                                return;
                            }
                            BridgeMessage response = new BridgeMessage();
                            response.responseId = m.callbackId;
                            response.responseData = data;
                            queueMessage(response);
                        }
                    });
                }
            }
        });
        webView.loadUrl("javascript:WebViewJavascriptBridge." + FETCH_QUEUE + "();");
    }
}

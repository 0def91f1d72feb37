// Stand-in for the xiaoe webcore SDK (com.xiaoe.shop.webcore), which no registry serves; written from its callers.
package com.xiaoe.shop.webcore.core.bridge;

/** Stands in for the xiaoe webcore SDK's BridgeHandler: what WebViewJavascriptBridge.registerHandler takes. */
public interface BridgeHandler {
    void handle(String data, CallBackFunction function);
}

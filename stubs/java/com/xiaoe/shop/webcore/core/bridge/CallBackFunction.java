// Stand-in for the xiaoe webcore SDK (com.xiaoe.shop.webcore), which no registry serves; written from its callers.
package com.xiaoe.shop.webcore.core.bridge;

/** Stands in for the xiaoe webcore SDK's CallBackFunction: the answer a bridge handler sends back. */
public interface CallBackFunction {
    void onCallBack(String data);
}

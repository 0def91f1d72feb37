package com.xiaoe.shop.webcore.core.webclient.webviewclient;

/** Stands in for the xiaoe webcore SDK's OutLinkListener. */
public interface OutLinkListener {
    void onOutLinkCallBack(String url);
}

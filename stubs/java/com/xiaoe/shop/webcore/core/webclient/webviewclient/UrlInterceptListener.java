package com.xiaoe.shop.webcore.core.webclient.webviewclient;

/** Stands in for the xiaoe webcore SDK's UrlInterceptListener. */
public interface UrlInterceptListener {
    boolean shouldOverrideUrlLoading(String url);
}

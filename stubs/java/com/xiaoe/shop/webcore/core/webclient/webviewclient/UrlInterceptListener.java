// Stand-in for the xiaoe webcore SDK (com.xiaoe.shop.webcore), which no registry serves; written from its callers.
package com.xiaoe.shop.webcore.core.webclient.webviewclient;

/** Stands in for the xiaoe webcore SDK's UrlInterceptListener. */
public interface UrlInterceptListener {
    boolean shouldOverrideUrlLoading(String url);
}

// Stand-in for the xiaoe webcore SDK (com.xiaoe.shop.webcore), which no registry serves; written from its callers.
package com.xiaoe.shop.webcore.core;

/** Stands in for the xiaoe webcore SDK's XiaoEWeb: only the web view type the agents switch on. */
public class XiaoEWeb {
    public enum WebViewType { X5, ANDROID }
}

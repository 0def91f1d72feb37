package com.xiaoe.shop.webcore.core;

/** Stands in for the xiaoe webcore SDK's XiaoEWeb: only the web view type the agents switch on. */
public class XiaoEWeb {
    public enum WebViewType { X5, ANDROID }
}

// Stand-in for the xiaoe webcore SDK (com.xiaoe.shop.webcore), which no registry serves; written from its callers.
package com.xiaoe.shop.webcore.core.webclient.webchromeclient;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Message;
import android.view.View;

import callback.CustomViewCallbackHolder;
import callback.GeolocationCallback;

/**
 * Stands in for the xiaoe webcore SDK's AgentChromeClient: the chrome client a host hands to the
 * agents to hear chrome events of either engine (X5 or system types). Every method does nothing
 * or declines by default; a host overrides what it needs.
 */
public abstract class AgentChromeClient {
    public Bitmap getDefaultVideoPoster() {
        return null;
    }

    public View getVideoLoadingProgressView() {
        return null;
    }

    public void getVisitedHistory(android.webkit.ValueCallback<String[]> callback) {
    }

    public void onCloseWindow(com.tencent.smtt.sdk.WebView window) {
    }

    public boolean onConsoleMessage(com.tencent.smtt.export.external.interfaces.ConsoleMessage consoleMessage) {
        return false;
    }

    public boolean onCreateWindow(com.tencent.smtt.sdk.WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        return false;
    }

    public boolean onJsAlert(com.tencent.smtt.sdk.WebView view, String url, String message, com.tencent.smtt.export.external.interfaces.JsResult result) {
        return false;
    }

    public boolean onJsBeforeUnload(com.tencent.smtt.sdk.WebView view, String url, String message, com.tencent.smtt.export.external.interfaces.JsResult result) {
        return false;
    }

    public boolean onJsConfirm(com.tencent.smtt.sdk.WebView view, String url, String message, com.tencent.smtt.export.external.interfaces.JsResult result) {
        return false;
    }

    public boolean onJsPrompt(com.tencent.smtt.sdk.WebView view, String url, String message, String defaultValue, com.tencent.smtt.export.external.interfaces.JsPromptResult result) {
        return false;
    }

    public void onProgressChanged(com.tencent.smtt.sdk.WebView view, int newProgress) {
    }

    public void onReceivedIcon(com.tencent.smtt.sdk.WebView view, Bitmap icon) {
    }

    public void onReceivedTitle(com.tencent.smtt.sdk.WebView view, String title) {
    }

    public void onReceivedTouchIconUrl(com.tencent.smtt.sdk.WebView view, String url, boolean precomposed) {
    }

    public void onRequestFocus(com.tencent.smtt.sdk.WebView view) {
    }

    public boolean onShowFileChooser(com.tencent.smtt.sdk.WebView webView, com.tencent.smtt.sdk.ValueCallback<Uri[]> filePathCallback, com.tencent.smtt.sdk.WebChromeClient.FileChooserParams fileChooserParams) {
        return false;
    }

    public void onCloseWindow(android.webkit.WebView window) {
    }

    public boolean onConsoleMessage(android.webkit.ConsoleMessage consoleMessage) {
        return false;
    }

    public boolean onCreateWindow(android.webkit.WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        return false;
    }

    public boolean onJsAlert(android.webkit.WebView view, String url, String message, android.webkit.JsResult result) {
        return false;
    }

    public boolean onJsBeforeUnload(android.webkit.WebView view, String url, String message, android.webkit.JsResult result) {
        return false;
    }

    public boolean onJsConfirm(android.webkit.WebView view, String url, String message, android.webkit.JsResult result) {
        return false;
    }

    public boolean onJsPrompt(android.webkit.WebView view, String url, String message, String defaultValue, android.webkit.JsPromptResult result) {
        return false;
    }

    public void onProgressChanged(android.webkit.WebView view, int newProgress) {
    }

    public void onReceivedIcon(android.webkit.WebView view, Bitmap icon) {
    }

    public void onReceivedTitle(android.webkit.WebView view, String title) {
    }

    public void onReceivedTouchIconUrl(android.webkit.WebView view, String url, boolean precomposed) {
    }

    public void onRequestFocus(android.webkit.WebView view) {
    }

    public boolean onShowFileChooser(android.webkit.WebView webView, android.webkit.ValueCallback<Uri[]> filePathCallback, android.webkit.WebChromeClient.FileChooserParams fileChooserParams) {
        return false;
    }

    public void onGeolocationPermissionsHidePrompt() {
    }

    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationCallback callback) {
    }

    public void onHideCustomView() {
    }

    public boolean onJsTimeout() {
        return true;
    }

    public void onShowCustomView(View view, CustomViewCallbackHolder callback) {
    }

    public void onShowCustomView(View view, int requestedOrientation, CustomViewCallbackHolder callback) {
    }

    public void openFileChooser(com.tencent.smtt.sdk.ValueCallback<Uri> uploadFile, String acceptType, String capture) {
    }
}

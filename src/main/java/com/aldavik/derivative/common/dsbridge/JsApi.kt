/*
 * Exposes four actions to JavaScript. Each has a synchronous form that returns a string and an
 * asynchronous form that completes a CompletionHandler. Both forms also post an event on a LiveBus
 * channel, so native screens can react to what the page asked for.
 */
package com.aldavik.derivative.common.dsbridge

import android.app.Activity
import android.util.Log
import android.webkit.JavascriptInterface
import com.aldavik.derivative.common.bus.LiveBus

//js调用该接口
class JsApi(activity: Activity) {
    var context: Activity = activity


    // 同步调用
    @JavascriptInterface
    fun navigateToApp(msg: Any): String? {
        Log.d("syn", "loginOut: "+msg)
        LiveBus.WEB_CALLBACK.post(true)

        // Example: a message of 42 returns 42 followed by the synchronous call tag, which echoes
        // the input back to the page.
        return msg.toString() + "［syn call］"
    }

    // 异步调用
    @JavascriptInterface
    fun navigateToApp(msg: Any, handler: CompletionHandler<String>) {
        // The handler is completed before logging and posting, so the page gets its reply whatever
        // the event listeners then do.
        handler.complete(msg.toString() + " [ asyn call]");
        Log.d("asyn", "navigateToApp: "+msg)
        LiveBus.WEB_CALLBACK.post(true)

    }

    // 同步上传文件
    @JavascriptInterface
    fun uploadFile(msg: Any): String? {
        Log.d("uploadFile", "uploadFile: "+msg)
        // Unlike navigateToApp and toResume, this posts the message text itself as the event
        // value, not a true flag.
        LiveBus.WEB_UPLOAD.post(msg.toString())
        return msg.toString() + "［syn call］"
    }

    // 异步上传文件
    @JavascriptInterface
    fun uploadFile(msg: Any, handler: CompletionHandler<String>) {
        handler.complete(msg.toString() + " [ asyn call]");
        Log.d("asyn", "uploadFile: "+msg+"---"+Unit)
        LiveBus.WEB_UPLOAD.post(msg.toString())
    }

    // 同步调用
    @JavascriptInterface
    fun toResume(msg: Any): String? {
        Log.d("syn", "toResume: "+msg)
        LiveBus.WEB_TO_RESUME.post(true)

        return msg.toString() + "［syn call］"
    }

    // 异步调用
    @JavascriptInterface
    fun toResume(msg: Any, handler: CompletionHandler<String>) {
        handler.complete(msg.toString() + " [ asyn call]");
        Log.d("asyn", "toResume: "+msg+"---"+Unit)
        LiveBus.WEB_TO_RESUME.post(true)

    }

    // 同步支付
    @JavascriptInterface
    fun goPay(msg: Any): String? {
        Log.d("syn", "toPay: "+msg)
        // The payment message text is forwarded unchanged as the event value.
        LiveBus.WEB_TO_PAY.post(msg.toString())

        return msg.toString() + "［syn call］"
    }

    // 异步支付
    @JavascriptInterface
    fun goPay(msg: Any, handler: CompletionHandler<String>) {
        handler.complete(msg.toString() + " [ asyn call]");
        Log.d("asyn", "toPay: "+msg+"---"+Unit)
        LiveBus.WEB_TO_PAY.post(msg.toString())
    }



}

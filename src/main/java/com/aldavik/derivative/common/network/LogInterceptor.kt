/*
 * Logs each request's headers, the round-trip time, the response headers, its length and its body,
 * then rebuilds the response around the body text it has consumed. A body whose errorCode is not
 * 200 is re-serialised from BaseResultInfo, so only fields that class declares reach later stages.
 */
package com.aldavik.derivative.common.network

import android.util.Log
import com.google.gson.Gson
import com.aldavik.derivative.bean.BaseResultInfo
import java.io.IOException
import java.util.Locale
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody

class LogInterceptor : Interceptor {
    private val TAG = "LogInterceptor"

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // A body that cannot be parsed is handed on as it came; the request is not sent again.
        val request = chain.request()
        Log.d(TAG, "headers: " + request.headers)
        val t1 = System.nanoTime()
        val response: Response = chain.proceed(request)
        val t2 = System.nanoTime()
        // (t2 - t1) / 1e6 turns nanoseconds into milliseconds, e.g. 12,345,678 ns is logged as
        // 12.3ms.
        Log.d(
            TAG, String.format(
                Locale.getDefault(),
                "Received response for %s in %.1fms%n%s",
                response.request.url,
                (t2 - t1) / 1e6,
                response.headers
            )
        )
        val body = response.body!!
        val type = body.contentType()
        Log.d(TAG, "contentLength:" + body.contentLength())
        // string() reads and closes the body, so every return below must wrap the saved text in a
        // fresh ResponseBody.
        val responseBody = body.string()
        Log.d(TAG, "response body:$responseBody")
        try {
            val baseResultInfo = Gson().fromJson(responseBody, BaseResultInfo::class.java)
            // Gson returns null for an empty body; reading errorCode from it then throws and
            // control moves to the catch.
            return if (baseResultInfo.errorCode != 200) {
                response.newBuilder()
                    .body(
                        ResponseBody.create(
                            type,
                            Gson().toJson(baseResultInfo)
                        )
                    )
                    .build()
            } else response.newBuilder().body(ResponseBody.create(type, responseBody)).build()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Only reached after an exception.
        return response.newBuilder().body(ResponseBody.create(type, responseBody)).build()
    }
}

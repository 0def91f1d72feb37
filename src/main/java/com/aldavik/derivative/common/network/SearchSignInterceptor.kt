/*
 * Adds default parameters and a signature to outgoing requests, then normalises error responses.
 * Parameters are gathered into one map, passed to addDefaultParams, written back into the URL or
 * body, and the map's sign entry is sent as a header beside the UserApplife token and a fixed
 * appName. Only GET and POST requests are changed.
 */
package com.aldavik.derivative.common.network

import android.text.TextUtils
import android.util.Log
import com.google.gson.Gson
import com.aldavik.derivative.base.UserApplife
import com.aldavik.derivative.common.utils.addDefaultParams
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.MultipartBody
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Buffer
import org.json.JSONObject
import java.io.IOException
import java.nio.charset.Charset

class SearchSignInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // Each branch replaces this with a rebuilt request, and the rebuilt one is what
        // chain.proceed sends.
        var request = chain.request()
        val method = request.method
        val params: MutableMap<String, String> = HashMap()
        if ("GET" == method) {
            val url = request.url
            val paramSize = url.querySize
            for (i in 0 until paramSize) {
                val pName = url.queryParameterName(i)
                val pValue = url.queryParameterValue(i)
                // A HashMap keeps one value per name, so repeated query parameters collapse to the
                // last one; a name with no value keeps an empty one.
                params[pName] = pValue ?: ""
            }
            // addDefaultParams edits the map in place; sign is read from it afterwards, so without
            // a sign entry the sign!! below throws.
            addDefaultParams(params)
            Log.d("addDefaultParams", "intercept: $params")
            val httpUrl = url.newBuilder()
            // Removing before adding leaves exactly one occurrence of each key carrying the map's
            // value.
            for ((key, value) in params) {
                httpUrl.removeAllQueryParameters(key)
                httpUrl.addQueryParameter(key, value)
            }
            val sign = params["sign"]
            Log.d("sign", "intercept: $sign")
            // addHeader appends, so a request already carrying one of these headers sends both
            // values.
            request = request.newBuilder()
                .url(httpUrl.build())
                .addHeader("Authorization", UserApplife.token)
                .addHeader("appName", "app")
                .addHeader("sign", sign!!)
                .build()
        } else if ("POST" == method) {
            // The form is rebuilt from the map alone, so a repeated field keeps only its last
            // value and field order follows HashMap iteration.
            if (request.body is FormBody) {
                val body =
                    if (request.body as FormBody? == null) FormBody.Builder()
                        .build() else request.body as FormBody?
                val builder = FormBody.Builder()
                val paramSize = body!!.size
                for (i in 0 until paramSize) {
                    val name = body.name(i)
                    val value = body.value(i)
                    params[name] = value
                }
                addDefaultParams(params)
                for ((key, value) in params) {
                    builder.add(key, value)
                }
                val sign = params["sign"]
                request = request.newBuilder()
                    .post(builder.build())
                    .addHeader("Authorization", UserApplife.token)
                    .addHeader("appName", "app")
                    .addHeader("sign", sign!!)
                    .build()
                // The auth token is left out of the log
                Log.d("request", "intercept: " + Gson().toJson(
                    request.headers.newBuilder().removeAll("Authorization").build()))
            } else if (request.body is MultipartBody) {
                // setType(FORM) makes the new body multipart/form-data whatever subtype the
                // original had.
                val body = request.body as MultipartBody?
                val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
                val buffer = StringBuffer()
                for (part in body!!.parts) {
                    // Each part is copied before the image check, so image parts stay in the new
                    // body.
                    builder.addPart(part)
                    if (TextUtils.equals("image", part.body.contentType()?.type)) {
                        continue
                    }
                    val headers = part.headers
                    val line: String? = headers!!["Content-Disposition"]
                    if (!TextUtils.isEmpty(line)) {
                        if (line!!.contains(";")) {
                            val arr1 = line.split(";").toTypedArray()
                            if (arr1.size == 2 && arr1[1].contains("=")) {
                                val arr2 = arr1[1].split("=").toTypedArray()
                                if (arr2.size == 2) {
                                    buffer.append(arr2[1].replace("\"", "")).append("=")
                                }
                            }
                        }
                    }
                    val buffer1 = Buffer()
                    part.body.writeTo(buffer1)
                    buffer.append(buffer1.readString(Charset.forName("UTF-8"))).append("&")
                }
                // params is still empty here, so only what addDefaultParams puts in becomes extra
                // form parts.
                addDefaultParams(params)
                for ((key, value) in params) {
                    builder.addFormDataPart(key, value)
                }
                val sign = params["sign"]
                request = request.newBuilder()
                    .post(builder.build())
                    .addHeader("Authorization", UserApplife.token)
                    .addHeader("appName", "app")
                    .addHeader("sign", sign!!)
                    .build()
            } else if (request.body != null) {
                // Any other POST body, such as JSON, is kept as is; the defaults go into the query
                // string instead.
                val httpUrlBuilder = request.url.newBuilder()
                val paramSize = request.url.querySize
                for (i in 0 until paramSize) {
                    val name = request.url.queryParameterName(i)
                    val value = request.url.queryParameterValue(i)
                    params[name] = value ?: ""
                }
                addDefaultParams(params)
                for ((key, value) in params) {
                    // Removed first, so no key already in the URL appears twice.
                    httpUrlBuilder.removeAllQueryParameters(key)
                    httpUrlBuilder.addQueryParameter(key, value)
                }
                val url = httpUrlBuilder.build()
                val sign = params["sign"]
                // method() reattaches the unchanged body to the rewritten URL.
                request = request.newBuilder().method(request.method, request.body)
                    .url(url)
                    .addHeader("Authorization", UserApplife.token)
                    .addHeader("appName", "app")
                    .addHeader("sign", sign!!)
                    .build()
            }
        }
        val response = chain.proceed(request)
        Log.d("response-----------", response.toString())
        val body = response.body!!
        val type = body.contentType()
        var responseBody = body.string()
        try {
            // JSONObject throws for text that is not a JSON object, such as a top-level array,
            // sending control to the catch.
            val jsonObject = JSONObject(responseBody)
            // Error responses: empty arrays are turned into null
            if (jsonObject.optInt("errorCode") != 200) {
                // The replacement runs over the raw text, e.g. {"errorCode":500,"data":[]} becomes
                // {"errorCode":500,"data":null}.
                responseBody = responseBody.replace("[]", "null")
            }
            return response.newBuilder().body(ResponseBody.create(type, responseBody)).build()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Reached when the body is not a JSON object; it is handed on as it came.
        return response.newBuilder().body(ResponseBody.create(type, responseBody)).build()
    }
}

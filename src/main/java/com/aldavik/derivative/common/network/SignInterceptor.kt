/*
 * Adds default parameters plus Authorization and appName headers to GET and POST requests, then
 * rebuilds the JSON response body. Parameters are collected into a map created for each call,
 * merged by addDefaultParams, and written back into the query string, form body or multipart body,
 * depending on the request shape. The response is then read in full and replaced with a new body.
 */
package com.aldavik.derivative.common.network

import android.text.TextUtils
import android.util.Log

import com.google.gson.Gson
import com.aldavik.derivative.base.UserApplife
import com.aldavik.derivative.common.utils.addDefaultParams
import com.aldavik.derivative.common.utils.addPartUrlValue

import java.net.URLEncoder
import java.nio.charset.Charset

import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.MultipartBody
import okhttp3.Response
import okhttp3.ResponseBody

import okio.Buffer

import org.json.JSONObject

/**
 * 描述:签名拦截器
 */
class SignInterceptor : Interceptor {
    /**
     * Branch order matters: a POST is checked for FormBody, then MultipartBody, then any other
     * body. A POST without a body, and every method other than GET and POST, is sent unchanged,
     * and only its response is rewritten.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        var method = request.method
        var returnMaps: MutableMap<String, String> = HashMap()
        if ("GET" == method) {
            //拿到request(原始) 的 url
            val url = request.url
            //获取url的所有参数，然后放在Map里面
            val querySize = url.querySize
            for (i in 0 until querySize) {
                val name = url.queryParameterName(i)
                val value = url.queryParameterValue(i)
                // A query key given without a value is kept with an empty one. A repeated key keeps
                // only its last value.
                returnMaps[name] = value ?: ""
            }
            // Only what addDefaultParams leaves in returnMaps reaches the URL, because the loop
            // below reads that map right after.
            addDefaultParams(returnMaps)
            Log.d("addDefaultParams", "intercept: " + returnMaps)
            val builder = url.newBuilder()
            for ((key, value) in returnMaps) {
                // Removing before adding collapses repeated keys: a=1&a=2 leaves a=2 in the map
                // and a single a=2 in the rebuilt URL.
                builder.removeAllQueryParameters(key)
                builder.addQueryParameter(key, value)
            }
            // addHeader appends rather than replaces, so a request that already carries either
            // header is sent with two values for it.
            request = request.newBuilder().url(builder.build())
                    .addHeader("Authorization", UserApplife.token)
                    .addHeader("appName", "app")
                    .build()
        } else if ("POST" == method) {
            if (request.body is FormBody) {
                // The form is rebuilt from the map, so a repeated field keeps only its last value,
                // and field order follows HashMap iteration rather than the original order.
                val builder = FormBody.Builder()
                var body: FormBody? = request.body as FormBody?
                if (body == null) {
                    body = FormBody.Builder().build()
                }
                val size = body!!.size
                for (i in 0 until size) {
                    val key = body.name(i)
                    val value = body.value(i)
                    returnMaps[key] = value
                }
                addDefaultParams(returnMaps)
                for ((key, value) in returnMaps) {
                    builder.add(key, value)
                }
                request = request.newBuilder().post(builder.build())
                        .addHeader("Authorization", UserApplife.token)
                        .addHeader("appName", "app")
                        .build()
            } else if (request.body is MultipartBody) {//包含图片上传的使用else if的判断方法
                val mRequestBody = request.body as MultipartBody
                // The FORM type is set explicitly because a new MultipartBody builder defaults to
                // mixed; the rebuilt body also gets its own boundary.
                val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
                //拿到原始参数的key
                var key: String
                //将原始参数转化为字符串
                val originalParameters = StringBuffer()
                for (i in 0 until mRequestBody.parts.size) {
                    val part = mRequestBody.parts[i]
                    // Every original part is copied as-is; only the defaults are added below.
                    builder.addPart(part)
                    //非图片的part才作为参数处理
                    if (TextUtils.equals("image", part.body.contentType()?.type).not()) {
                        val headers = part.headers
                        //Content-Disposition   form-data; name="..."
                        val stringBuffer = headers!!["Content-Disposition"]
                        if (!TextUtils.isEmpty(stringBuffer)) {
                            if (stringBuffer!!.contains(";")) {
                                val strings = stringBuffer.split(";").toTypedArray()
                                // Only a header with a single ';' is parsed: form-data;
                                // name="title" yields key title, while one that also carries a
                                // filename splits into three pieces and is skipped.
                                if (strings.size == 2 && strings[1].contains("=")) {
                                    val contents = strings[1].split("=").toTypedArray()
                                    if (contents.size == 2) {
                                        //参数名
                                        key = contents[1].replace("\"", "")
                                        originalParameters.append(URLEncoder.encode(key, "UTF-8"))
                                        //获取原始参数value值
                                        val buffer = Buffer()
                                        // Writing the part into a Buffer reads its whole content.
                                        // Each pair ends with '&', so the value a b under title
                                        // appends title=a+b&.
                                        part.body.writeTo(buffer)
                                        val value = buffer.readString(Charset.forName("UTF-8"))

                                        originalParameters.append("=")
                                                .append(URLEncoder.encode(value, "UTF-8")).append("&")
                                    }
                                }
                            }
                        }
                    }
                }

                // Keys and values are URL-encoded, so "&" or "=" inside them survive the parse.
                addPartUrlValue(originalParameters.toString(), returnMaps)
                // Part keys are captured before defaults are merged, so a default never adds a
                // second field under a name a part already has. A default value for such a name is
                // dropped, because the original part was already copied.
                val partKeys = returnMaps.keys.toSet()
                addDefaultParams(returnMaps)
                for ((key1, value1) in returnMaps) {
                    if (key1 !in partKeys) builder.addFormDataPart(key1, value1)
                }
                request = request.newBuilder().post(builder.build())
                        .addHeader("Authorization", UserApplife.token)
                        .addHeader("appName", "app")
                        .build()
            } else if (request.body != null) {
                // Other bodies, such as JSON, are not read: defaults go into the query string and
                // the body is forwarded as it is.
                val builder = request.url.newBuilder()
                //获取url的所有参数，然后放在Map里面
                val querySize = request.url.querySize
                for (i in 0 until querySize) {
                    val name = request.url.queryParameterName(i)
                    val value = request.url.queryParameterValue(i)
                    returnMaps[name] = value ?: ""
                }
                addDefaultParams(returnMaps)
                for ((key, value) in returnMaps) {
                    // As in the GET branch, existing keys are removed first so none appears twice.
                    builder.removeAllQueryParameters(key)
                    builder.addQueryParameter(key, value)
                }
                val url = builder.build()
                request = request.newBuilder()
                        .method(request.method, request.body)
                        .url(url)
                        .addHeader("Authorization", UserApplife.token)
                        .addHeader("appName", "app")
                        .build()
                //日志中不输出令牌
                val loggedRequest = request.newBuilder().removeHeader("Authorization").build()
                Log.d("RequestBody----", "request: " + Gson().toJson(loggedRequest))
                Log.d("RequestBody----", "headers: " + loggedRequest.headers)

            }
        }
        val response = chain.proceed(request)
        Log.d("response-----------", response.toString())
        // string() consumes and closes the original body, so a new ResponseBody is built on both
        // the success and the failure path.
        val mediaType = response.body!!.contentType()
        //json字符串 获取到Response 的 body string
        val oldJsonStr = response.body!!.string()
        try {
            val newJson = JSONObject(oldJsonStr)
            var json = oldJsonStr
            // optInt returns 0 when errorCode is missing or not a number, so those responses are
            // rewritten too. Every literal [] becomes null, so {"errorCode":500,"data":[]} becomes
            // {"errorCode":500,"data":null}, including [] inside string values.
            if (newJson.optInt("errorCode") != 200) {
                json = json.replace("[]", "null")
            }
            return response.newBuilder()
                    .body(
                            //在这里重新构建body
                            ResponseBody.create(mediaType, json))
                    .build()
        } catch (e: Exception) {
            e.printStackTrace()
            // A body that is not a JSON object is handed on as it came.
            return response.newBuilder().body(ResponseBody.create(mediaType, oldJsonStr)).build()
        }

    }
}

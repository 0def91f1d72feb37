/*
 * Rewrites each GET and POST-with-body request so it carries default parameters and an
 * Authorization header taken from UserApplife.token, then reworks the response body before
 * returning it. GET requests and POST bodies other than form or multipart get the defaults merged
 * into the query string. Form POSTs are rebuilt from the merged fields. Multipart POSTs keep their
 * parts and gain only the default fields that no parsed text part already supplies. Each branch
 * loads the existing parameters into one shared map, lets addDefaultParams add to it, and writes
 * the map back. Other requests go out unchanged.
 */
package com.aldavik.derivative.common.network

import android.text.TextUtils
import android.util.Log
import com.google.gson.Gson
import com.aldavik.derivative.base.UserApplife
import com.aldavik.derivative.common.utils.addDefaultParams
import com.aldavik.derivative.common.utils.addPartUrlValue
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.net.URLEncoder
import java.nio.charset.Charset
import okhttp3.FormBody
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.MultipartBody
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Buffer

/**
 *
 *  Http请求拦截器
 *  作用：为请求添加默认参数和Authorization头
 */
class AISignInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // The request is a var because each branch replaces it with a rebuilt copy. Whatever it
        // holds at the end is what proceeds down the chain.
        var request = chain.request()

        // 如果是get请求
        val method = request.method
        // 定义Map类，装入所有的body参数
        val map = HashMap<String, String>()
        if ("GET" == method) {
            val url = request.url// 获取GET请求的URL
            val totalCount = url.querySize// URL参数总个数
            // 将所有的请求参数装入Map
            for (i in 0 until totalCount) {
                val key = url.queryParameterName(i)
                val value = url.queryParameterValue(i)
                // Repeated query keys keep only their last value in the map; a key with no value
                // keeps an empty one.
                map.put(key, value ?: "")
            }
            // 在Map对象中添加默认参数
            addDefaultParams(map)
            Log.d("addDefaultParams","intercept: "+map)
            // 通过HttpUrl.Builder为URL设置参数，先调用removeAllQueryParameters移除同名参数，再调用addQueryParameter加入参数
            val urlBuilder = url.newBuilder()
            // The map is written back in HashMap order, so query order can change. Removing before
            // adding leaves one value per key: for example, a=1&a=2 becomes a=2.
            for ((key, value) in map) {
                urlBuilder.removeAllQueryParameters(key)
                urlBuilder.addQueryParameter(key, value)
            }
            val newUrl = urlBuilder.build()
            // 用最新的URL创建新的Request
            request = request.newBuilder().url(newUrl).addHeader("Authorization", UserApplife.token).build()
        } else
            if ("POST" == method) {
                //如果post请求是表单提交(注意，不是流提交的方式)
                if (request.body is FormBody) {
                    // The form is rebuilt from the map, so duplicate field names collapse to their
                    // last value and field order follows the map.
                    val builder = FormBody.Builder()
                    //获取所有的表单数据
                    var body = request.body as FormBody?
                    if (body == null) {
                        body = FormBody.Builder().build()
                    }
                    //将所有的表单数据添加到自定义的map中
                    for (i in 0 until body.size) {
                        val k = body.name(i)
                        val v = body.value(i)
                        map.put(k, v)
                    }

                    //添加默认参数到表单中，构建新的requestBody
                    addDefaultParams(map)
                    for ((key, value) in map) {
                        builder.add(key, value)
                    }
                    // 重新为新的请求体赋值url和requestBody
                    request = request.newBuilder().post(builder.build()).addHeader("Authorization", UserApplife.token).build()

                    // 日志中隐藏Authorization
                    val loggedRequest = request.newBuilder().header("Authorization", "***").build()
                    // loggedRequest was built with header(), which replaces every Authorization
                    // value. These logs therefore show only the mask, while request still carries
                    // the token.
                    Log.d("request----", "request: "+Gson().toJson(loggedRequest))
                    Log.d("headers----", "headers: "+loggedRequest.headers)
                    Log.d("request", "intercept: "+Gson().toJson(loggedRequest.headers))
                }else if (request.body is MultipartBody){

                    val orginReqBody =  request.body as MultipartBody?;//请求前结构
                    // The rebuilt body is always multipart/form-data with a new boundary. Original
                    // parts are re-added in their order, and default fields are appended after
                    // them.
                    val newReqBody = MultipartBody.Builder().setType(MultipartBody.FORM)//请求后重新构造

                    // Collects named non-image parts as URL-encoded name=value& text, for example
                    // name=Tom&, which addPartUrlValue then turns into map entries.
                    var body= StringBuffer()

                    // The non-null assertion holds because this branch is reached only when the
                    // body is a MultipartBody.
                    for (i in orginReqBody!!.parts.indices){
                        val mPart =  orginReqBody.parts.get(i) // 原list
                        newReqBody.addPart(mPart)
                        // A part with no content type counts as text. Throws if part headers are
                        // missing.
                        if(!TextUtils.equals("image", mPart.body.contentType()?.type)) {
                            val headers: Headers = mPart.headers!!
                            val headerValue: String? = headers["Content-Disposition"]
                            if (!TextUtils.isEmpty(headerValue)) {
                                if (headerValue!!.contains(";")) {
                                    val parts: Array<String> =
                                        headerValue.split(";").toTypedArray()
                                    // Example: a header of form-data; name="user" splits into two
                                    // pieces. The second piece splits on = into name and "user",
                                    // and removing the quotes gives user. A header that also
                                    // carries a filename gives three pieces and is skipped.
                                    if (parts.size == 2) {
                                        if (parts[1].contains("=")) {
                                            val streams: Array<String> =
                                                parts[1].split("=").toTypedArray()
                                            if (streams.size == 2) {
                                                // The field name and its value are both URL-encoded,
                                                // so an & or = inside them cannot break the
                                                // name=value& text.
                                                body.append(URLEncoder.encode(streams[1].replace("\"", ""), "UTF-8"))
                                                val buffer = Buffer()
                                                // The part body is copied into a buffer and read
                                                // back as UTF-8 text. Example: a field user holding
                                                // Tom appends user=Tom&.
                                                mPart.body.writeTo(buffer)
                                                val bodyString: String = buffer.readString(Charset.forName("UTF-8"))
                                                body.append("=").append(URLEncoder.encode(bodyString, "UTF-8"))
                                                    .append("&")
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                    var estr:String=body.toString();
                    addPartUrlValue(estr,map);

                    // Only the defaults are added: the parts above already carry the text fields.
                    val partKeys = map.keys.toSet()
                    addDefaultParams(map)
                    for ((key, value) in map) {
                        // A default whose key matches a parsed text part is not appended, so the
                        // part's own value is the one sent.
                        if (key !in partKeys) newReqBody.addFormDataPart(key, value)
                    }
                    request = request.newBuilder().post(newReqBody.build()).addHeader("Authorization", UserApplife.token).build()
                }else if (request.body!=null) {
                    // For other bodies the defaults go into the query string; existing keys are
                    // removed first, so none appears twice.
                    val builder  = request.url.newBuilder()
                        // This is the same merge as the GET branch: the current query parameters
                        // are loaded into the map, then the defaults are added.
                        val totalCount = request.url.querySize// URL参数总个数

                        // 将所有的请求参数装入Map
                        for (i in 0 until totalCount) {
                            val key = request.url.queryParameterName(i)
                            val value = request.url.queryParameterValue(i)
                            map.put(key, value ?: "")
                        }

                        //添加默认参数，加入URL参数
                        addDefaultParams(map)
                        for ((key, value) in map) {
                            builder.removeAllQueryParameters(key)
                            builder.addQueryParameter(key, value)
                        }

                    val newUrl =builder.build();

                    // Passing request.method and request.body keeps the original method and the
                    // same body object while only the URL and header change.
                    request = request.newBuilder().method(request.method, request.body).url(newUrl).addHeader("Authorization", UserApplife.token).build()
                    // 日志中隐藏Authorization
                    val loggedRequest = request.newBuilder().header("Authorization", "***").build()
                    Log.d("RequestBody----", "request: "+Gson().toJson(loggedRequest))
                    Log.d("RequestBody----", "headers: "+loggedRequest.headers)
                }
            }

        val response = chain.proceed(request)
        val responseBody =response//获取请求的结果
        Log.d("response-----------",response.toString())
        // The non-null assertion throws if the response has no body.
        val body = responseBody.body!!
        // The content type is kept so the replacement body can be created with the same media
        // type.
        val type = body.contentType()
        // string() reads the whole body into memory. bodyStr is what the caller finally receives,
        // possibly replaced below.
        var bodyStr = body.string()
        try {
            if(responseBody.isSuccessful){
                val reader = body!!.byteStream()
                val bufferReader = BufferedReader(InputStreamReader(reader))
                try {
                    var line: String?
                    val sb = StringBuilder()
                    while ((bufferReader.readLine().also { line = it }) != null) {
                        sb.append(line)
                    }
                    line = sb.toString()
                    Log.d("inputString", "intercept: $line")
                } catch (e: Exception) {
                    bufferReader.close()
                }

            }
            /*判断返回的不是本身期望的数据的话*/
            if(bodyStr.isNotEmpty()){
                // Only the first character is checked. A body starting with { passes through
                // unchanged. Anything else, such as a JSON array starting with [ or an HTML page,
                // becomes {}. An empty body is left empty.
                val isJsonData = bodyStr.substring(0,1)
                if(isJsonData != "{"){
                    Log.d("inputString", "intercept: ")
                    bodyStr = "{}"
                    /*把实际返回的字符串打印出来*/
                    val reader = body!!.byteStream()
                    val bufferReader = BufferedReader(InputStreamReader(reader))
                    try {
                        var line: String?
                        val sb = StringBuilder()
                        while ((bufferReader.readLine().also { line = it }) != null) {
                            sb.append(line)
                        }
                        line = sb.toString()
                        Log.d("inputString", "intercept: $line")
                    } catch (e: Exception) {
                        bufferReader.close()
                    }
                }
            }
        } catch (e: Exception) {
            // Errors here are printed and swallowed, so the response is still returned with
            // whatever bodyStr holds at that point.
            e.printStackTrace()
        }
        // A new body is needed because the original has already been read; the request is not
        // sent again.
        return response.newBuilder().body(ResponseBody.create(type, bodyStr)).build()
    }

}

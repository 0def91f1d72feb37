package com.aldavik.derivative.common.utils

import android.content.Context
import android.content.pm.PackageManager
import com.aldavik.derivative.base.UserApplife
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.security.MessageDigest

/**
 * 请求默认参数：平台、版本、渠道、时间戳，以及按参数名排序后 "k=v&..." 的 MD5 签名 sign
 */
fun addDefaultParams(map: MutableMap<String, String>) {
    map.remove("sign")
    map["platform"] = "android"
    map["version"] = getAppVersionName(UserApplife.context)
    map["channel"] = formatHannelId(UserApplife.context)
    map["timestamp"] = (System.currentTimeMillis() / 1000).toString()
    val text = map.toSortedMap().entries.joinToString("&") { "${it.key}=${it.value}" }
    map["sign"] = MessageDigest.getInstance("MD5").digest(text.toByteArray())
        .joinToString("") { "%02x".format(it) }
}

/**
 * 把 "name=value&..." 形式的表单文本拆回参数表；没有参数名的段落（如文件内容）跳过
 */
fun addPartUrlValue(text: String, map: MutableMap<String, String>) {
    for (pair in text.split("&")) {
        val index = pair.indexOf("=")
        if (index > 0) map[pair.substring(0, index)] = pair.substring(index + 1)
    }
}

/**
 * 渠道号：清单 meta-data UMENG_CHANNEL 的值，没有时为 ""
 */
fun formatHannelId(context: Context): String = try {
    context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        .metaData?.get("UMENG_CHANNEL")?.toString() ?: ""
} catch (e: Exception) {
    ""
}

/**
 * 文本表单段
 */
fun String.toRequestBody(): RequestBody = toRequestBody("text/plain".toMediaType())

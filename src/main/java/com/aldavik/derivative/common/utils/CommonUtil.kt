package com.aldavik.derivative.common.utils

import android.content.Context
import android.content.pm.PackageManager
import android.widget.Toast
import androidx.annotation.StringRes
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.net.URLDecoder
import java.security.MessageDigest

fun showToast(context: Context, msg: String) {
    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
}

fun showToast(context: Context, @StringRes resId: Int) {
    showToast(context, context.getString(resId))
}

@JvmName("showToastExt")
fun Context.showToast(msg: String) = showToast(this, msg)

@JvmName("showToastExt")
fun Context.showToast(@StringRes resId: Int) = showToast(this, resId)

/**
 * 渠道名: the UMENG_CHANNEL meta-data of the manifest, e.g. "vivo".
 */
fun formatChannel(context: Context): String {
    val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
    return info.metaData?.getString("UMENG_CHANNEL") ?: ""
}

@JvmName("formatChannelExt")
fun Context.formatChannel() = formatChannel(this)

/**
 * 渠道标识, sent as source_channe with requests.
 */
fun formatHannelId(context: Context) = formatChannel(context)

/**
 * 文本参数转为 multipart 的 RequestBody
 */
fun String.toRequestBody(): RequestBody = toRequestBody("text/plain".toMediaTypeOrNull())

/**
 * 深拷贝: the copy shares no object with the list, so changing one leaves the other as it was.
 */
inline fun <reified T> deepCopy(list: List<T>): List<T> =
    Gson().let { it.fromJson(it.toJson(list), object : TypeToken<List<T>>() {}.type) }

@JvmName("deepCopyExt")
inline fun <reified T> List<T>.deepCopy(): List<T> = deepCopy(this)

/**
 * 公共参数: a timestamp and the sign, the MD5 of every parameter sorted by name as k=v&k=v.
 */
fun addDefaultParams(params: MutableMap<String, String>) {
    params["timestamp"] = (System.currentTimeMillis() / 1000).toString()
    params.remove("sign")
    val content = params.toSortedMap().entries.joinToString("&") { "${it.key}=${it.value}" }
    params["sign"] = MessageDigest.getInstance("MD5").digest(content.toByteArray())
        .joinToString("") { "%02x".format(it) }
}

/**
 * 解析 k=v&k=v& 形式的参数串到 params（键和值经 URL 编码）
 */
fun addPartUrlValue(value: String, params: MutableMap<String, String>) {
    value.split("&").filter { it.contains("=") }.forEach {
        val pair = it.split("=", limit = 2)
        params[URLDecoder.decode(pair[0], "UTF-8")] = URLDecoder.decode(pair[1], "UTF-8")
    }
}

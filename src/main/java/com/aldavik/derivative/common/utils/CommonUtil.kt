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
 * 深拷贝: the copy shares no object with the list, so changing one leaves the other as it was.
 */
inline fun <reified T> deepCopy(list: List<T>): List<T> =
    Gson().let { it.fromJson(it.toJson(list), object : TypeToken<List<T>>() {}.type) }

@JvmName("deepCopyExt")
inline fun <reified T> List<T>.deepCopy(): List<T> = deepCopy(this)

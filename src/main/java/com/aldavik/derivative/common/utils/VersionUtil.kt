/*
 * Reads this app's own package info to build a "V"-prefixed version name and an integer version
 * code. Any exception is swallowed, which leaves "" or 0 as the result.
 */
package com.aldavik.derivative.common.utils

import android.content.Context
import android.content.pm.PackageInfo
import android.os.Build
import android.text.TextUtils

/**
 * 获取版本名称
 **/
fun getAppVersionName(context: Context): String {
    var versionName = ""
    try {
        val pm = context.packageManager
        val pi: PackageInfo = pm.getPackageInfo(context.packageName, 0)
        if (!TextUtils.isEmpty(pi.versionName)) {
            versionName = "V${pi.versionName}"
        }
    } catch (e: Exception) {
    }
    return versionName
}

/**
 * 获取版本号
 */
fun getAppVersionCode(context: Context):Int{
    var versionCode=0
    try{
        val pm=context.packageManager
        val pi:PackageInfo=pm.getPackageInfo(context.packageName,0)
        // On Android P and later, longVersionCode is read and toInt keeps only its low 32 bits;
        // earlier releases use the deprecated int versionCode.
        versionCode= if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.P) (pi.longVersionCode).toInt() else pi.versionCode
    }catch (ex:Exception){

    }
    return versionCode
}

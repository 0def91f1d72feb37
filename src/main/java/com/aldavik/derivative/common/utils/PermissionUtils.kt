package com.aldavik.derivative.common.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

const val NOTIFICATION_PERMISSION_REQUEST_CODE=10010

//检查指定权限
fun checkPermission(context: Context,permission:String)=
    ContextCompat.checkSelfPermission(context,permission)==PackageManager.PERMISSION_GRANTED

/**
 * 检查多个权限
 * @param context
 * @param permissions 需要检查的权限列表
 * @return 未授权的权限列表
 */
fun checkPermissionList(context: Context,permissions:List<String>)=
    permissions.filterNot{
        // An empty result means every permission is already granted.
        checkPermission(context,it)
    }

/**
 * 检查权限是否被永久禁止(限有拒绝过)
 * @param context
 * @param permissions 需要检查的权限数组
 * @return 必须在请求过权限后调用. true:被禁止,false:没禁止
 * 【注意】已授权和第一次权限为false
 */
fun checkPermissionForbid(context: Activity,permissions:List<String>)=
    permissions.filterNot {
        // Returns true if any permission has no rationale to show, which is also the case before
        // the first request, so it is only meaningful after a request has been made.
        ActivityCompat.shouldShowRequestPermissionRationale(context,it)
    }.isNotEmpty()

/**
 * 检查通知权限(针对通知权限检查)
 * @param activity
 * @param requestIfNeeded 未使用
 * @return 是否已授权
 */
fun checkNotificationPermission(activity: Activity,requestIfNeeded:Boolean):Boolean{
    // The requestIfNeeded argument is never read; this only checks and never prompts.
    if(Build.VERSION.SDK_INT<Build.VERSION_CODES.TIRAMISU){

        if(!NotificationManagerCompat.from(activity).areNotificationsEnabled()){
            return false
        }
    }else{
        // On API 33 and above this checks POST_NOTIFICATIONS, so the answer depends on the runtime
        // version, not only the manifest.
        if(ContextCompat.checkSelfPermission(activity, Manifest.permission.POST_NOTIFICATIONS)!= PackageManager.PERMISSION_GRANTED){
            return false
        }
    }
    return true
}

/**
 * 直接请求通知权限
 */
fun requestNotificationPermission(activity: Activity){
    //8.0前 请求 通知权限
    if(Build.VERSION.SDK_INT<Build.VERSION_CODES.O){
        // Both branches share NOTIFICATION_PERMISSION_REQUEST_CODE, so the result callback must
        // match on that code.
        ActivityCompat.requestPermissions(
            activity,
            arrayOf("android.permission.WITH_ALERT_PERMISSION"),
            NOTIFICATION_PERMISSION_REQUEST_CODE
        )
    }else{//8.0后 请求通知权限
        ActivityCompat.requestPermissions(
            activity,
            arrayOf(Manifest.permission.POST_NOTIFICATIONS),
            NOTIFICATION_PERMISSION_REQUEST_CODE)
    }
}

/**
 * 判断是否安装微信
 */
fun isWeChatInstalled(activity: Activity)=
    activity.packageManager.getInstalledPackages(0)
    .any { "com.tencent.mm" == it.packageName }

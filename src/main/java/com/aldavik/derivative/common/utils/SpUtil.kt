/*
 * Wraps SharedPreferences reads and writes in typed helpers that use the private file named by
 * SP_APP unless another file name is passed. getSpValue picks the getter from the runtime type of
 * the default value, and putSpValue picks the putter from the value's runtime type. Boolean,
 * String, Int, Long, Float and Set are accepted, and anything else, including null, throws.
 * Writes, removals and clears are finished with apply(), so they reach memory at once and disk
 * asynchronously.
 */
package com.aldavik.derivative.common.utils

import android.content.Context

/**
 * SharedPreferences使用采用提交线程(涉及读取)，避免影响主线程,使用apply()
 */

private const val SP_APP="sp_tmmanagetools" //SharedPreferences缓存本地文件名

fun <T>getSpValue(filename:String= SP_APP,key:String,defaultVal:T ,context:Context):T {
    val prefs=context.getSharedPreferences(filename,Context.MODE_PRIVATE)
    val res:Any?
    when(defaultVal){
        is Boolean -> res=prefs.getBoolean(key,defaultVal)
        is String ->res=prefs.getString(key,defaultVal)
        is Int ->res=prefs.getInt(key,defaultVal)
        is Long ->res=prefs.getLong(key,defaultVal)
        is Float ->res=prefs.getFloat(key,defaultVal)
        is Set<*> ->res=prefs.getStringSet(key,defaultVal as Set<String>)
        else ->throw IllegalArgumentException("Unrecognized default value $defaultVal")
    }
    // The cast is unchecked, so the result takes the type chosen by defaultVal. For example, a key
    // stored as Int but read with a String default fails inside getString, not here.
    return res as T
}

fun <T> putSpValue(filename:String= SP_APP,key:String,value:T, context: Context){
    val prefs=context.getSharedPreferences(filename,Context.MODE_PRIVATE)
    // The inner apply is Kotlin's scope function and the trailing apply() commits, so a throwing
    // branch writes nothing.
    prefs.edit().apply {
       when(value){
           is Boolean -> putBoolean(key,value)
           is String ->putString(key,value)
           is Int ->putInt(key,value)
           is Long ->putLong(key,value)
           is Float ->putFloat(key,value)
           is Set<*> ->putStringSet(key,value as Set<String>)
           else ->throw UnsupportedOperationException("Unrecognized value $value")
       }
    }.apply()
}

// 删除单个
fun removeSpValue(filename:String= SP_APP,key:String,context: Context){
    context.getSharedPreferences(filename,Context.MODE_PRIVATE).edit().apply{
        remove(key)
    }.apply()
}

// 清空所有
fun clearSpValue(filename:String= SP_APP,context: Context){
    context.getSharedPreferences(filename,Context.MODE_PRIVATE).edit().apply{
        clear()
    }.apply()
}

//重载方法，不用再传 SP_APP 这个参数
fun clearSpValue(context: Context){
    clearSpValue(SP_APP,context)
}

//重载获取方法，不用再使用 SP_APP 这个参数
fun <T>getSpValue(key: String, default: T,context: Context):T{
    return getSpValue(SP_APP, key, default,context)
}
//重载方法，不用再传 SP_APP 这个参数
fun <T>putSpValue(key: String, value: T,context: Context){
    putSpValue(SP_APP,key,value,context)
}

// 重载方法，不用再传 SP_APP 这个参数
fun removeSpValue(key: String,context: Context){
    removeSpValue(SP_APP,key,context)
}

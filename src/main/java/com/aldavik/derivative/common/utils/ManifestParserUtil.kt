/*
 * Builds the list of AppLifecycles objects declared in the app's manifest meta-data. parse reads
 * the application's meta-data bundle, and for each key whose value equals a marker string it
 * passes the key to parseModule as a fully qualified class name. parseModule loads that class by
 * reflection, creates it through its no-argument constructor and checks that it implements
 * AppLifecycles. Keys marked "AppLifeFirstModule" are collected in a first pass and keys marked
 * "AppLifeModule" in a second, so every first-marked module comes before the others in the
 * returned list.
 */
package com.aldavik.derivative.common.utils

import android.content.Context
import android.content.pm.PackageManager
import com.aldavik.derivative.base.AppLifecycles

/**
 * 从解析List<AppLifecycles> 保存所有实现 AppLifecycles 的class对象
 */
fun parseModule(className:String):AppLifecycles{
    // Each failure to load, instantiate or type-check is rethrown, so one bad meta-data entry
    // aborts the whole parse.
    val clazz: Class<*> = try {
        Class.forName(className)
    } catch (e: ClassNotFoundException) {
        throw IllegalArgumentException("Unable to find AppLifecycles implementation：$className", e)
    }

    val module: Any = try {
        clazz.newInstance()
    } catch (e: InstantiationException) {
        throw RuntimeException("Unable to instantiate AppLifecycles implementation for $clazz", e)
    } catch (e: IllegalAccessException) {
        throw RuntimeException("Unable to instantiate AppLifecycles implementation for $clazz", e)
    }

    if (module !is AppLifecycles) {
        throw RuntimeException("Expected instanceof AppLifecycles, but found: $module")
    }

    return module
}

fun parse(context: Context)=
mutableListOf<AppLifecycles>().apply {
    try {
        val info = context.packageManager.getApplicationInfo(
            context.packageName, PackageManager.GET_META_DATA
        )

        if (info.metaData != null) {
            for (key in info.metaData.keySet()) {
                if ("AppLifeFirstModule" == info.metaData.get(key)) {
                    val classModule= parseModule(key)
                    classModule?.let { add(classModule) }
                }
            }
            //压后加载
            for (key in info.metaData.keySet()) {
                if ("AppLifeModule" == info.metaData.get(key)) {
                    val classModuleLater= parseModule(key)
                    classModuleLater?.let { add(classModuleLater) }
                }
            }
        }
    } catch (e: PackageManager.NameNotFoundException) {
        throw RuntimeException("Unable to find metadata to parse ConfigModule", e)
    }
}

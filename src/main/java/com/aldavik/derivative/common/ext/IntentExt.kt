/*
 * Stores each key/value pair in an Intent, choosing the putExtra overload from the value's runtime
 * type. Scalars, strings, bundles, primitive arrays and Parcelables map directly. Lists and object
 * arrays are inspected further and fall back to Serializable. Any other value, null included, is
 * skipped without error.
 */
package com.aldavik.derivative.common.ext

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

/**
 * intent的扩展函数,支持数组和集合,自动存值
 */
fun Intent.putExtras(vararg extras: Pair<String, Any?>) {
    // An empty call returns at once and writes nothing.
    if (extras.isNullOrEmpty()) return
    for ((k,v) in extras) {
        // Branch order matters here. String is matched before CharSequence, so a String is stored
        // as a String extra. Bundle is matched before Parcelable, so a Bundle uses the Bundle
        // overload.
        when(v){
            is Int -> putExtra(k,v)
            is Byte -> putExtra(k,v)
            is Char -> putExtra(k,v)
            is Long -> putExtra(k,v)
            is Float -> putExtra(k,v)
            is Short -> putExtra(k,v)
            is Double -> putExtra(k,v)
            is Boolean -> putExtra(k,v)
            is Bundle -> putExtra(k,v)
            is String -> putExtra(k,v)
            is IntArray -> putExtra(k,v)
            is ByteArray -> putExtra(k,v)
            is CharArray -> putExtra(k,v)
            is LongArray -> putExtra(k,v)
            is FloatArray -> putExtra(k,v)
            is ShortArray -> putExtra(k,v)
            is DoubleArray -> putExtra(k,v)
            is BooleanArray -> putExtra(k,v)
            is CharSequence -> putExtra(k,v)
            is Parcelable -> putExtra(k,v)
            is List<*> -> {
                when {
                    // Only the first element picks the list kind; an empty list falls back to
                    // Serializable, and mixed element types are not checked.
                    v.firstOrNull() is Parcelable -> {
                        // The list is copied into an ArrayList, so any List type is accepted.
                        val temp = ArrayList(v as List<Parcelable>)
                        putParcelableArrayListExtra(k, temp)
                    }
                    v.firstOrNull() is String -> {
                        val temp = ArrayList(v as List<String>)
                        putStringArrayListExtra(k, temp)
                    }
                    v.firstOrNull() is Int -> {
                        val temp = ArrayList(v as List<Int>)
                        putIntegerArrayListExtra(k, temp)
                    }
                    else -> {
                        // Example: an empty list or a List of Long reaches this cast. A list type
                        // that is not Serializable makes the cast throw ClassCastException.
                        val temp = v as Serializable
                        putExtra(k, temp)
                    }
                }
            }
            is Array<*> -> {
                when {
                    // isArrayOf checks the array's component type, not its elements. An Array<Any>
                    // that holds only strings fails all three checks and is stored through the
                    // Serializable branch.
                    v.isArrayOf<String>() -> {
                        val temp = v as Array<String>
                        putExtra(k, temp)
                    }
                    v.isArrayOf<Parcelable>() -> {
                        val temp = v as Array<Parcelable>
                        putExtra(k, temp)
                    }
                    v.isArrayOf<CharSequence>() -> {
                        val temp = v as Array<CharSequence>
                        putExtra(k, temp)
                    }
                    else -> {
                        val temp = v as Serializable
                        putExtra(k, temp)
                    }
                }
            }
            else -> null
        }

    }
}

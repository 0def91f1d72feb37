/*
 * Holds a shared list of activities, launches new screens from its last entry and finishes chosen
 * or all entries.
 */
package com.aldavik.derivative.ui

import android.app.Activity
import android.content.Intent
import com.aldavik.derivative.common.ext.putExtras
import com.aldavik.derivative.ui.main.MainActivity

object ActivityManager {
    private val activityStack: MutableList<Activity> = arrayListOf()
    /**
     * JvmName keeps this getter from clashing on the JVM with getActivities(), which returns the
     * same list.
     */
    val activities @JvmName("activitiesValue") get() = activityStack

    /**
     * 获取当前已创建的Activity栈
     */
    fun getActivities() = activityStack

    /**
     * 根据class跳转Activity
     */
    fun start(
        clazz: Class<out Activity>,
        params: Map<String, Any?> = mapOf()
    ) {
        // The last entry is the launching context, so the list must not be empty; an empty list
        // throws IndexOutOfBoundsException.
        activityStack[activityStack.lastIndex].let {
            val intent = Intent(it, clazz)
            params.forEach { entry ->
                intent.putExtras(entry.toPair())
            }
            it.startActivity(intent)
        }
    }

    /**
     * 结束指定的Activity
     */
    fun finish(vararg clazz: Class<out Activity>) {
        activityStack.forEach {
            // Matches the exact runtime class, so subclasses of a given class are not finished.
            if (clazz.contains(it.javaClass)) {
                it.finish()
            }
        }
    }

    /**
     * 结束所有Activity
     */
    fun exit() {
        activityStack.forEach {
            it.finish()
        }
    }

    /**
     * Logging out (outLogin) leaves MainActivity open, on which the user lands signed out.
     */
    fun exit(outLogin: Boolean) {
        activityStack.forEach {
            if (!outLogin || it !is MainActivity) it.finish()
        }
    }
}

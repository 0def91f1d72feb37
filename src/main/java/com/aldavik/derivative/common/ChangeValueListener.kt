package com.aldavik.derivative.common

/**
 * 回传弹窗/列表中变化的值; type tells apart the callers that send more than one kind of value.
 */
interface ChangeValueListener {
    /**
     * Callers with only one kind of value leave type at 0.
     */
    fun changeValue(value: String, type: Int = 0)
}

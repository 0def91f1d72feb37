package com.aldavik.derivative.bean

/**
 * id : 0
name : 所有类别
 */
data class IntCls(
        val id: Int = 0,
        val name: String = ""
)

/*
 * Pairs an IntCls list with count, which has no default and must always be passed.
 */
package com.aldavik.derivative.bean

data class ClsInfo(
    val int_cls: MutableList<IntCls> = ArrayList(),
    val count:Int
)

/*
 * Holds a message count for one type; type fixed, count mutable.
 */
package com.aldavik.derivative.bean

data class MsgCountInfo (
    val type:Int = 0,
    var count:Int = 0
)

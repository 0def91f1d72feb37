/*
 * Groups a message's module, action and string parameters, all empty by default.
 */
package com.aldavik.derivative.bean

data class MsgExtraInfo (
    val module:String="",
    val action:String="",
    val params:Map<String,String> = emptyMap()
)

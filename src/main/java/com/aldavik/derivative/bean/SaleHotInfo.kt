/*
 * A mutable id, name and img holder; every field has a default, so it can be built without
 * arguments.
 */
package com.aldavik.derivative.bean

data class SaleHotInfo(
    var id:Int = 0,
    var name:String = "",
    var img:String = ""
)

/*
 * Mutable id and name with a check flag, all defaulted, so construction needs no arguments.
 */
package com.aldavik.derivative.bean

data class SaleRecommendInfo(
    var id:Int = 0,
    var name:String = "",
    var check:Boolean = false
)

/*
 * Pairs a mutable menu title with an Int drawable value, both defaulting.
 */
package com.aldavik.derivative.bean

data class MenuInfo (
    var title:String="",
    var imgDrawable:Int = 0
)

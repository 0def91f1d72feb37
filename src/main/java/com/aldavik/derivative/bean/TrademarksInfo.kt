package com.aldavik.derivative.bean

/**
 * Every field defaults, and items starts as a fresh empty list each time.
 */
data class TrademarksInfo(
    var name: String = "",
    var type: String = "",
    var desc: String = "",
    var img: String = "",
    var items: MutableList<ItemsInfo> = mutableListOf()
)

/*
 * Every field is mutable and has a default, so it can be created empty and filled later, including
 * its ItemsInfo list.
 */
package com.aldavik.derivative.bean

data class TrademarksInfo(
    var name: String = "",
    var type: String = "",
    var desc: String = "",
    var img: String = "",
    var items: MutableList<ItemsInfo> = mutableListOf(),
    // 字体设计订单: 商标名与产品/服务
    var trademark: String = "",
    var context: String = ""
)

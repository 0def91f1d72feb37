package com.aldavik.derivative.bean

// 筛选组信息
data class ScreenGroupInfo(
    val id: String = "",
    var name: String = "",
    var check: Boolean = false,
    val value:String = ""
)

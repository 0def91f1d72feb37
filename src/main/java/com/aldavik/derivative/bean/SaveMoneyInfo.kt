package com.aldavik.derivative.bean

//购买商品优惠信息
data class SaveMoneyInfo(
    val money: Int = 0
)

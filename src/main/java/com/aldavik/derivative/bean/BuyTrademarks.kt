/*
 * Holds one product's identifiers, name, type, image, goods groups and overall totals; every field
 * has a default, and only sb_item can be reassigned, though goods_group's list contents can
 * change.
 */
package com.aldavik.derivative.bean

data class BuyTrademarks(
    val product_item: String = "",
    val product_number: String = "",
    val product_name: String = "",
    val product_type: Int = 0,
    val product_type_name: String = "",
    val product_img: String = "",
    val goods_group: MutableList<ItemsGoodsInfo> = mutableListOf(),
    val platform_price: Float = 0.0f,           // 整体业务 所有items的总费用
    val is_notary: Int = 0,                 // 整体业务 是否需要公证
    var sb_item: String = ""
    )

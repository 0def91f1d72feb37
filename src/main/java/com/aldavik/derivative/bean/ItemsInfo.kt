/*
 * Holds one category code, a premium flag and a mutable goods list.
 */
package com.aldavik.derivative.bean

data class ItemsInfo (
    //大类编号
    var int_cls:String="",
    var is_premium:String="",
    //商品数据
    var goods:MutableList<ItemsGoodsInfo> = ArrayList()
)

/*
 * Holds one int_cls with its GroupGoods list, which has no default and must be supplied.
 */
package com.aldavik.derivative.bean

data class GoodsGroupInfo(
    val int_cls: String = "",
    val int_cls_name: String = "",
    val group_goods: List<GroupGoods>
    )

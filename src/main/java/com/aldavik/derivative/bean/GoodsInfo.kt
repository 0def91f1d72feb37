/*
 * Serializable entry whose id may be null, and only check can change after construction.
 */
package com.aldavik.derivative.bean

import java.io.Serializable

data class GoodsInfo(
    val id: Int? = 0,
    val int_cls: Int = 0,
    val group_num: String = "",
    val name_cn: String = "",
    val goods_num: String = "",
    var check: Boolean = false,
    val level: Int = 0,
) : Serializable

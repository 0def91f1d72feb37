/*
 * Holds one entry with a mutable list of GroupGoodsInfo children, and every field has a default.
 */
package com.aldavik.derivative.bean

import java.io.Serializable

/**
 * Java serialization of this object fails unless every object in children is Serializable too.
 */
data class ClsGroupGoodsInfo(
    val id: Int = 0,
    val int_cls: Int = 0,
    val group_num: String = "",
    val name_cn: String = "",
    val goods_num: String = "",
    val level: Int = 0,
    var check: Boolean = false,
    var isInsure: Boolean = false,
    var is_premium: Int = 0,
    var children: MutableList<GroupGoodsInfo> = ArrayList(),
) : Serializable

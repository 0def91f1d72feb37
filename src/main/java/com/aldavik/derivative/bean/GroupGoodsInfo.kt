package com.aldavik.derivative.bean

import java.io.Serializable

/**
 * id : 5738
int_cls : 32
group_num : 3202
name_cn : 非酒精饮料;啤酒;碳酸水
goods_num : 400
check : false
 */
data class GroupGoodsInfo(
        val id: Int = 0,
        val int_cls: Int = 0,
        val group_num: String = "",
        val name_cn: String = "",
        val goods_num: String = "",
        var check: Boolean = false,
        val have_register: Int = 0,
        val level: Int = 0,//0为根节点，1为子节点，2为子节点的子节点
        var children: MutableList<GoodsInfo> = mutableListOf()//具体商品
) : Serializable

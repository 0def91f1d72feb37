/*
 * Describes one order row for a list that mixes several row kinds, with product names, types,
 * images, groups and ids kept in separate lists.
 */
package com.aldavik.derivative.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * Implementing MultiItemEntity with a mutable itemType lets the adapter library choose a layout
 * for each row; itemType defaults to 0 and orderType to empty.
 */
data class OrderListInfo(
    val order_number: String = "",
    val sale_price: Float = 0f,
    val business_name: String = "",
    val applicant_name: String = "",
    val product_name: MutableList<String> = arrayListOf(),
    val product_type: MutableList<String> = arrayListOf(),
    val product_img: MutableList<String> = arrayListOf(),
    val goods_group: MutableList<String> = arrayListOf(),
    val refund_status_desc: String = "",
    val product_id: MutableList<Int> = arrayListOf(),
    val business_id: MutableList<Int> = arrayListOf(),
    var orderType:String="",
    override var itemType: Int = 0
) : MultiItemEntity

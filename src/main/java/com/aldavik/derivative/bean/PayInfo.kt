/*
 * Holds payment URL, package and payment numbers, price, type, merchId and jeMerchId, all with
 * defaults.
 */
package com.aldavik.derivative.bean

data class PayInfo(
    val payUrl: String = "",
    val packageNo: String = "",
    val packNo: String = "",
    val price: Double = 0.00,
    val payType: String = "",
    val payNo: String = "",
    val preOrderNumber:String="",
    val jeMerchId:String="",
    val merchId:String="",
)

/*
 * Holds an order number and a package number, both defaulting to empty.
 */
package com.aldavik.derivative.bean

data class PlaceOrderInfo(
    val orderNo : String = "",
    val packageNo : String = ""
)

/*
 * Wraps a single OrderData, exposed under the field name order.
 */
package com.aldavik.derivative.bean

data class OrderInfo(
    val order: OrderData
)

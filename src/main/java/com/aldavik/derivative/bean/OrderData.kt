/*
 * Holds one order's identifiers, creation date, amount and payment fields; only create_date has no
 * default, so it must always be supplied.
 */
package com.aldavik.derivative.bean

data class OrderData(
    val order_number: String = "",
    val package_no: String = "",
    val create_date: String,
    val real_amount: Int = 0,
    val pay_type: String = "",
    val pay_date: String = "",
    val pay_status: Int = 0
)

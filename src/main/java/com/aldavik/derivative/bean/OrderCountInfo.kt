/*
 * Holds order counts per status; with no defaults, every count must be supplied.
 */
package com.aldavik.derivative.bean

data class OrderCountInfo (
    val wait_pay:Int,
    val wait_improve:Int,
    val in_process:Int,
    val finish:Int
)

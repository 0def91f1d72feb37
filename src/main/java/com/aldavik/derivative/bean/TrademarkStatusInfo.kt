/*
 * Bundles a status key, code and count with a mutable check flag.
 */
package com.aldavik.derivative.bean

data class TrademarkStatusInfo(
    val key_name: String = "",
    val doc_count: Int = 0,
    val key_code: Int = 0,
    var check: Boolean = false
)

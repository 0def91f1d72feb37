/*
 * A keyed count entry with a display name and a mutable check flag.
 */
package com.aldavik.derivative.bean

data class QueryResultsCls(
    val key: Int = 0,
    val key_name: String = "",
    val doc_count: Int = 0,
    var check: Boolean = false
)

/*
 * Pairs a key with a list of Cls entries and editable context text.
 */
package com.aldavik.derivative.bean

data class QueryRegInfo(
    val key: String = "",
    val value: List<Cls> = ArrayList(),
    var tvContext: String = ""
)

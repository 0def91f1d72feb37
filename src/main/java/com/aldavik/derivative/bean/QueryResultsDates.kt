/*
 * A year with its text, plus a mutable check flag that defaults to false.
 */
package com.aldavik.derivative.bean

data class QueryResultsDates(
    val year: String,
    val text: String,
    var check: Boolean = false
)

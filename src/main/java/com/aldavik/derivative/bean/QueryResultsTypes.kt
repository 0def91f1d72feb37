/*
 * Pairs a fixed id and name with a mutable check flag, which defaults to false.
 */
package com.aldavik.derivative.bean

data class QueryResultsTypes(val id: String, val name: String, var check: Boolean = false)

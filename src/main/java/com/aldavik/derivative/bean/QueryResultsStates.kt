/*
 * Pairs a name with a mutable checked flag, false by default.
 */
package com.aldavik.derivative.bean

data class QueryResultsStates(val name: String, var check: Boolean = false)

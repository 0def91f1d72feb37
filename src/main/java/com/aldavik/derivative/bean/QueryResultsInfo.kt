/*
 * Bundles the approximate and accurate strings with the type, date and trademark lists.
 */
package com.aldavik.derivative.bean

data class QueryResultsInfo(
    val approximate: String,
    val accurate: String,
    val trademark_types: List<QueryResultsTypes>,
    val apply_dates: List<QueryResultsDates>,
    val trademarks: List<QueryResultsTrademarks>
)

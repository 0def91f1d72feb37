package com.aldavik.derivative.ui.query

/**
 * Handler for query class failures; invoking it has no effect on state or UI.
 */
internal class QueryClsErrorHandler {

    // The error is ignored.
    suspend operator fun invoke(e: Exception) {
    }
}

package com.aldavik.derivative.ui.query

/**
 * Handler for query status failures; invoking it has no effect on state or UI.
 */
internal class QueryStatusErrorHandler {

    // The error is ignored.
    suspend operator fun invoke(e: Exception) {
    }
}

package com.aldavik.derivative.ui.query

/**
 * Handler for new query count failures; invoking it has no effect on state or UI.
 */
internal class NewQueryCountErrorHandler {

    // The error is ignored.
    suspend operator fun invoke(e: Exception) {
    }
}

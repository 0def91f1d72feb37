package com.aldavik.derivative.ui.query

/**
 * Handler for footprint request failures; invoking it has no effect on state or UI.
 */
internal class FootPrintErrorHandler {

    // The error is ignored.
    suspend operator fun invoke(e: Exception) {
    }
}

package com.aldavik.derivative.ui.query

/**
 * Handler for industry sector request failures; invoking it has no effect on state or UI.
 */
internal class IndustrySectorErrorHandler {

    // The error is ignored.
    suspend operator fun invoke(e: Exception) {
    }
}

package com.aldavik.derivative.ui.query

/**
 * Handler for similar total failures; invoking it has no effect on state or UI.
 */
internal class SimTotalErrorHandler {

    // The error is ignored.
    suspend operator fun invoke(e: Exception) {
    }
}

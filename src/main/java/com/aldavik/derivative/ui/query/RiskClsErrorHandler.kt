package com.aldavik.derivative.ui.query

/**
 * Handler for risk class failures; invoking it has no effect on state or UI.
 */
internal class RiskClsErrorHandler {

    // The error is ignored.
    suspend operator fun invoke(e: Exception) {
    }
}

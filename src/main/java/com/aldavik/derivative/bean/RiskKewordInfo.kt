/*
 * Carries a boolean result with reason text; result defaults to false when omitted.
 */
package com.aldavik.derivative.bean

data class RiskKewordInfo(
    val result: Boolean = false,
    val reason: String = ""
)

/*
 * Carries a single price as a Double, defaulting to 0.0.
 */
package com.aldavik.derivative.bean

data class OrderPriceInfo(
    val price: Double = 0.0
)

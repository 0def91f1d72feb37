/*
 * Records one flow entry as its flow name, step name and date.
 */
package com.aldavik.derivative.bean

data class TrademarksFlow(
    val flowName: String,
    val stepName: String,
    val flowDate: String
)

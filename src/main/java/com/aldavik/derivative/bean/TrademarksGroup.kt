/*
 * Pairs a goods code with its goods name as one immutable record.
 */
package com.aldavik.derivative.bean

data class TrademarksGroup(
    val goodsCode: String,
    val goodsName: String
)

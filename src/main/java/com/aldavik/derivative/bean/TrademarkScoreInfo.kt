/*
 * Holds one scored metric together with its name, title and remark text.
 */
package com.aldavik.derivative.bean

data class TrademarkScoreInfo(
    val score: Int,
    val desc: String,   //备注
    val title: String,   //标题
    val name: String //指标名称
)

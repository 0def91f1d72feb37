/*
 * Holds five read-only counts that default to zero, and totalCount is stored rather than summed.
 */
package com.aldavik.derivative.bean

data class CommodityCountsInfo(
    val exactCount: Int = 0,
    val simCount: Int = 0,
    val canBuyCount: Int = 0,
    val canAuthorizeCount: Int = 0,
    val totalCount: Int = 0,
)

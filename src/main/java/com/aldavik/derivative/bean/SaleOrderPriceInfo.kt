/*
 * Couples a required PriceInfo with a mutable BuyTrademarks list, and each instance gets a fresh
 * list by default.
 */
package com.aldavik.derivative.bean

data class SaleOrderPriceInfo(
    var price:PriceInfo,
    var buy_trademarks:MutableList<BuyTrademarks> = mutableListOf()
)

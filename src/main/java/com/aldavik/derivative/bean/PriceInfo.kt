/*
 * Holds sale, deposit and percent values and derives display text from them on every read.
 */
package com.aldavik.derivative.bean

data class PriceInfo(
    var sale_price:Float = 0.toFloat(),
    var deposit_price :Float = 0.toFloat(),
    var percent :Float = 0.toFloat()
) {
    /**
     * Whole prices drop the decimal: 12.0 shows "12", while 12.5 shows "12.5" because 1250 minus
     * 1200 is above zero.
     */
    var tvSalePrice = ""
        get() = if (sale_price * 100 - sale_price.toInt() *100 > 0) {
            sale_price.toString()
        } else {
            sale_price.toInt().toString()
        }

    var tvDepositPrice = ""
        get() = if (deposit_price * 100 - deposit_price.toInt() * 100 > 0) {
            deposit_price.toString()
        } else {
            deposit_price.toInt().toString()
        }

    /**
     * The percent is moved two places: 0.3 shows 30, and 0.125 shows 12.5.
     */
    var tvPercent = ""
        get() = if (percent.toBigDecimal().movePointRight(2).stripTrailingZeros().scale() > 0) {
            "预付"+ percent.toBigDecimal().movePointRight(2).toPlainString() + "%"
        } else {
            "预付"+ percent.toBigDecimal().movePointRight(2).toInt().toString()+"%"
        }
}

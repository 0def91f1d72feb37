package com.aldavik.derivative.bean

/**
 * @Description: 转让市场筛选类型
 */
data class SaleScreenType(
    var id: Int = 0,
    var name: String = "",
    var value: Any = 0,
    var check: Boolean = false
){
    /**
     * Setter discards its argument; getter always derives from value, so assignments never take
     * effect.
     */
    var strValue: String = ""
    set(value) {field = value}
    get() {
        // Empty ("不限") when value's text isn't numeric; fraction truncates, e.g. 3.7 gives "3".
        var longYear = ((value.toString().toFloatOrNull() ?: return "") * (100f))
        longYear = longYear / (100f)
        return longYear.toInt().toString()
    }
}

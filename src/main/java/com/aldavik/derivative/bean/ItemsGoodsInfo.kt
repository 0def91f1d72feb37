/*
 * Holds reassignable group_no and name_cn strings, both empty by default.
 */
package com.aldavik.derivative.bean

data class ItemsGoodsInfo(
        var group_no: String = "",
        var name_cn: String = ""
)

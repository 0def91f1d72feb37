package com.aldavik.derivative.bean

/**
 * group_num : 9804
name_cn : 纺织品印刷:服装印花:照片或织造图案在织物上的转移
 */
data class GroupGoods(
        val group_num: String = "",
        val name_cn: String = ""
)

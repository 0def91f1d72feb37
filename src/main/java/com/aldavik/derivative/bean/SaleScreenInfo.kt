package com.aldavik.derivative.bean

/**
 * @Description: 转让市场筛选类
 */
data class SaleScreenInfo(
    var sb_search_type: MutableList<SaleScreenType> = mutableListOf(), //查询方式
    var sb_nationnal: MutableList<SaleScreenType> = mutableListOf(),
    var sb_price: MutableList<SaleScreenType> = mutableListOf(),
    var sb_big_class: MutableList<SaleScreenType> = mutableListOf(), //商标大类
    var bigClass: MutableList<SaleScreenType> = mutableListOf(),
    var sb_struct: MutableList<SaleScreenType> = mutableListOf(),
    var sb_word_count: MutableList<SaleScreenType> = mutableListOf(),
    var sb_register_year: MutableList<SaleScreenType> = mutableListOf(),
)

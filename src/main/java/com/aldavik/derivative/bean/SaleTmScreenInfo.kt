package com.aldavik.derivative.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * @Description: 转让市场商标筛选类
 */
@Parcelize
data class SaleTmScreenInfo(
    var keywords: String = "",
    var sb_product_group: String = "",
    var sb_big_class: String = "",
    var sb_group_id: String = "",
    var sb_sxb_platform_price: String = "",
    var sb_word_count: String = "",
    var search_type: String = "",
    var sb_register_year: String = "",
    var sb_struct: String = ""
) : Parcelable

package com.aldavik.derivative.bean

/**
 * A label on a search result; id "93" marks a trademark that is for sale.
 */
data class TagsInfo(
    val id: String = ""
)

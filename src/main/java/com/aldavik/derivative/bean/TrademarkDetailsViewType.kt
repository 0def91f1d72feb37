/*
 * Wraps one adapter item type, letting a multi-type list choose the matching layout.
 */
package com.aldavik.derivative.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class TrademarkDetailsViewType(override val itemType: Int) : MultiItemEntity

/*
 * Wraps a ClsGroupGoodsInfo list, and @Parcelize generates the Parcelable implementation.
 */
package com.aldavik.derivative.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AIClsInfo(val data: List<ClsGroupGoodsInfo> = mutableListOf<ClsGroupGoodsInfo>()): Parcelable

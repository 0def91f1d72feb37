/*
 * Holds four goods-related strings, all optional; @Parcelize generates the Parcelable
 * implementation, so instances can be placed in Android Bundles and Intents.
 */
package com.aldavik.derivative.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SaleGoodsGroupInfo(
    val orgGoodsName:String = "",
    val goodsCode:String = "",
    val goodsName:String = "",
    val status:String = ""
):Parcelable

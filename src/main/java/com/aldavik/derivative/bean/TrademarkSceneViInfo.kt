/*
 * Describes an image URL with logo offsets, logo size, image size and rotation; @Parcelize makes
 * it passable between Android components.
 */
package com.aldavik.derivative.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TrademarkSceneViInfo(
    val url: String,
    val top: Int,
    val left: Int,
    val logo_width: Int,
    val logo_hight: Int,
    val ImageWidth: Int,
    val ImageHeight: Int,
    val rotate: Float
) : Parcelable

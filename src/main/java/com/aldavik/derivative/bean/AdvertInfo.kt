/*
 * Describes an advert, with Gson mapping the JSON keys adurl and adurl_type onto link and
 * link_type.
 */
package com.aldavik.derivative.bean

import android.text.TextUtils
import com.google.gson.annotations.SerializedName

class AdvertInfo(val id: String = "", val aid: String = "", val title: String = "", val adimage: String = "", @SerializedName("adurl") val link: String = "", @SerializedName("adurl_type") val link_type: Int = 0) {

    /**
     * Recomputed on each read, so "42" yields 42, while an empty or non-numeric link yields 0.
     */
    val businessId: Int
        get() = if (link.isNotEmpty() && TextUtils.isDigitsOnly(link)) link.toInt() else 0
}

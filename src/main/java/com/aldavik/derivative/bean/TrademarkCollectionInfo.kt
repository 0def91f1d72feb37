/*
 * Holds one collected trademark record for Gson parsing, where four fields take their JSON keys
 * from SerializedName and the rest match by property name.
 */
package com.aldavik.derivative.bean

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor that Gson can use,
 * leaving absent keys at their defaults; sbPic and sbBigClassName stay reassignable after parsing.
 */
data class TrademarkCollectionInfo(
    val id : String = "",
    @SerializedName("trademark_no")
    val sbID: String = "",
    @SerializedName("trademark_name")
    val sbName: String = "",//名称
    val tm_name: String = "",//名称
    @SerializedName("trademark_image_url")
    var sbPic: String = "",
    @SerializedName("trademark_type")
    val sbBigClassID: Int = 0,
    val cateid: Int = 0,
    val imageurl: String = "",
    val catename: String = "",
    val status: Int = 1,
    val from: String = "",
    val tm_serial: String = "",
    var sbBigClassName: String = "",//商标分类
)

/*
 * Holds one trademark's detail record as parsed by Gson, and formats its right-of-use period as a
 * single string. Several properties take their values from JSON keys with other names through
 * @SerializedName, such as startDate from useright_date_begin_str and moreImages from scene.
 */
package com.aldavik.derivative.bean

import com.google.gson.annotations.SerializedName

/**
 * The parameters from moreImages onward have no defaults, so Kotlin callers must pass each of
 * them.
 */
data class TrademarkDetailsInfo(
    val ID: Int = 0,
    val sbID: String = "",
    val sbItem: String = "",
    val sbName: String = "",
    var sbPic: String = "",
    @SerializedName("useright_date_begin_str")
    val startDate: String = "",
    @SerializedName("useright_date_end_str")
    val endDate: String = "",
    val sbBigClassID: Int = 0,
    var sbBigClass: String = "",
    var sbBigClassName: String = "",
    var sbGroupIDArr: String = "",
    var sbBetween: String = "",
    var sbGroup: String = "",
    var sbApply: String = "",
    var isCollection: Boolean = false,
    var isSameName: Boolean = false,
    var country_en: String = "",
    @SerializedName("scene")
    val moreImages: List<String>,
    @SerializedName("more_files_a")
    val viLogo: TrademarkSceneLogoInfo,
    val vi_scene: List<TrademarkSceneViInfo>,
    val browse: List<Int>,
    val description: String,
    val tm_register: TrademarkScoreInfo,
    val tm_group: TrademarkScoreInfo,
    val tm_hold: TrademarkScoreInfo,
    val tm_register_time: TrademarkScoreInfo,
    val tm_meaning: TrademarkScoreInfo,
    var trademarkScoreList: ArrayList<TrademarkScoreInfo>
) {
    /**
     * Joins startDate and endDate with "至" and no spaces. For example, "2020-01-01" and
     * "2030-01-01" give "2020-01-01至2030-01-01".
     */
    fun getTerm(): String {
        return "${startDate}至$endDate"
    }
}

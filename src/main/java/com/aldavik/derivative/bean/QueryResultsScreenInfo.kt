/*
 * Carries a query's filter values, its trademark details and three group lists between Android
 * components as a Parcelable. writeToParcel writes the fifteen strings and then the three lists in
 * a fixed order. CREATOR reads them back in that same order into the constructor's parameters, so
 * both sequences must stay aligned.
 */
package com.aldavik.derivative.bean

import android.os.Parcel
import android.os.Parcelable

data class QueryResultsScreenInfo(
    // 关键词
    var keyWord: String = "",
    // 检索方式
    var type: String = "1",
    var category: String = "",
    var year: String = "",
    var state: String = "",
    var search_type: String = "",
    // 标题
    var title: String = "",
    // 商标群id
    var sb_group_id: String = "",
    var sb_big_class: String = "",
    var process_status_code: String = "",
    // 商标指定商品
    var sb_product: String = "",
    var industry: String = "",
    // 本地图片路径
    var localPicPath: String = "",
    // 商标描述
    var tmDescribe: String = "",
    // 商标类型
    var tmType: String = "",

    // 核心群组
    var coreCls: List<String> = arrayListOf(),
    // 关联群组
    var assCls: List<String> = arrayListOf(),
    // 防御群组
    var defCls: List<String> = arrayListOf()
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Values are stored by position only, with no names. Adding or moving a field therefore needs
     * a matching change at the same position in createFromParcel, or every later value is read
     * into the wrong property.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(keyWord)
        parcel.writeString(type)
        parcel.writeString(category)
        parcel.writeString(year)
        parcel.writeString(state)
        parcel.writeString(search_type)
        parcel.writeString(title)
        parcel.writeString(sb_group_id)
        parcel.writeString(sb_big_class)
        parcel.writeString(process_status_code)
        parcel.writeString(sb_product)
        parcel.writeString(industry)
        parcel.writeString(localPicPath)
        parcel.writeString(tmDescribe)
        parcel.writeString(tmType)
        parcel.writeStringList(coreCls)
        parcel.writeStringList(assCls)
        parcel.writeStringList(defCls)
    }
    
    companion object CREATOR : Parcelable.Creator<QueryResultsScreenInfo> {
        /**
         * Each !! fails if a read returns null. Every string written above comes from a
         * non-nullable property, so a Parcel produced by writeToParcel yields values here.
         */
        override fun createFromParcel(parcel: Parcel): QueryResultsScreenInfo {
            return QueryResultsScreenInfo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.createStringArrayList()!!,
                parcel.createStringArrayList()!!,
                parcel.createStringArrayList()!!,

                )
        }

        /**
         * Returns an array of the requested size with every slot null, ready to be filled.
         */
        override fun newArray(size: Int): Array<QueryResultsScreenInfo?> {
            return arrayOfNulls(size)
        }
    }


}

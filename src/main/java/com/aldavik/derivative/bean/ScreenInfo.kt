/*
 * Carries the search filter criteria and lets them travel between Android components as a
 * Parcelable. writeToParcel writes the nine fields in declaration order. CREATOR.createFromParcel
 * reads them back by position in that same order and passes them to the constructor. Adding,
 * removing or reordering a field means changing both places together.
 */
package com.aldavik.derivative.bean

import android.os.Parcel
import android.os.Parcelable

data class ScreenInfo(
    var keyWord: String = "",                   //搜索的关键词
    var goods: String = "",                     //类似商品编码
    var tmClassifyId: String = "",              //尼斯分类
    var tmClassifyGPId: String = "",            //国标分类
    var style: String = "",                     //商标类型
    var words: Int = 0,                         //商标字数
    var country: Int = 0,                       //商标国别
    var sort: String = "",                      //排序
    var countryEn: String = "",
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<ScreenInfo> {
        override fun createFromParcel(parcel: Parcel): ScreenInfo {
            // Arguments are positional: seven strings and two ints are read in exactly the order
            // writeToParcel wrote them. The !! holds because every string field is non-null when
            // written.
            return ScreenInfo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<ScreenInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(keyWord)
        parcel.writeString(goods)
        parcel.writeString(tmClassifyId)
        parcel.writeString(tmClassifyGPId)
        parcel.writeString(style)
        parcel.writeInt(words)
        parcel.writeInt(country)
        parcel.writeString(sort)
        parcel.writeString(countryEn)
    }
}

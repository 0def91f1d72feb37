/*
 * Holds one selectable filter option and makes it Parcelable. writeToParcel and
 * CREATOR.createFromParcel must keep the same field order: id, name, check, code.
 */
package com.aldavik.derivative.bean

import android.os.Parcel
import android.os.Parcelable

data class ScreenItemInfo(
    val id: Int = 0,
    var name: String = "",
    var check: Boolean = false,
    var code: String = ""
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ScreenItemInfo> {
        override fun createFromParcel(parcel: Parcel): ScreenItemInfo {
            return ScreenItemInfo(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ScreenItemInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        // The boolean goes through the Parcel as an int, 1 when checked and 0 otherwise, and
        // reading treats any non-zero value as true.
        parcel.writeInt(if (check) 1 else 0)
        parcel.writeString(code)
    }
}

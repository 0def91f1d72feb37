/*
 * Parcelable record of three strings and a check flag; the Creator must read fields in the same
 * order writeToParcel writes them.
 */
package com.aldavik.derivative.bean

import android.os.Parcel
import android.os.Parcelable

data class ClsData(val id: String = "", val int_cls: String = "", val name_cn: String = "", var check: Boolean = false) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(id)
            writeString(int_cls)
            writeString(name_cn)
            // Stored as an Int: 1 for true, 0 for false.
            writeInt (if (check) 1 else 0)
        }
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<ClsData> {
        override fun newArray(size: Int): Array<ClsData?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(parcel: Parcel): ClsData {
            // Reads back in write order; any nonzero Int becomes true, and !! throws if a string
            // reads as null.
            return ClsData(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readInt() != 0)
        }

    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ClsData> = Creator()
    }
}

/*
 * Holds one trademark-for-sale record with its goods groups, prices, logos and scene images, and
 * copies it to and from an Android Parcel by hand. writeToParcel writes the fields in a fixed
 * order, and writes each nested list as its size followed by each element's own parcel data.
 * Creator.createFromParcel reads them back in the same order, so adding, removing or moving a
 * field means changing both methods together. The computed properties userDate, detailCls and
 * collection are not written to the parcel. itemType comes from MultiItemEntity, so a multi-type
 * list adapter can choose a layout for each record.
 */
package com.aldavik.derivative.bean

import android.os.Parcel
import android.os.Parcelable
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.aldavik.derivative.common.utils.tmClassDetail
import kotlinx.parcelize.parcelableCreator

/**
 * Creator.createFromParcel passes the constructor arguments by position, so this parameter order
 * must match the argument list there. Every parameter has a default, so the class can also be
 * built with no arguments.
 */
data class SaleTrademarkInfo(
    val id: Int = 0,
    val sbName: String = "",
    val reg_date: String = "",

    val goods_group: MutableList<SaleGoodsGroupInfo> = mutableListOf<SaleGoodsGroupInfo>(),
    var likeness_group: String = "",
    var sbBetween: String = "",

    val sbBigClassID: Int = 0,
    var intClassID: String = "",
    val className: String = "",

    var sbStrBigClassID: String = "",
    val reg_date_end: String = "",
    val sbItem: String = "",
    var sb_item: String = "",
    val scopesDes: String = "",

    val sbprice: Float = 0f,
    var tvPrice: String = "",
    var lowPrice: Int = 0,
    val platform_fee: Int = 0,
    val official_fee: Int = 0,
    val sbSpecialsPrice: Float = 0f,
    val platform_price: Float = 0f,

    val user_id: Int = 0,
    val sbID_new: String = "",
    val up_at: String = "",
    val vi_original: String = "",

    val vi_logo: String = "",
    val vi_scene: MutableList<TrademarkSceneViInfo> = mutableListOf<TrademarkSceneViInfo>(),
    val transparent_logo: String = "",
    val sim_name_count: Int = 0,
    val is_same: Int = 0,

    val has_collection: Int = 0,
    var isCollection: Boolean = false,

    override var itemType: Int = 0
) : MultiItemEntity, Parcelable {
    // 是否收藏, the name the view models set it by
    var collection: Boolean get() = isCollection
        /**
         * Without this JvmName, the setter would compile to setCollection, which clashes with the
         * setter generated for isCollection.
         */
        @JvmName("setCollectionValue") set(value) { isCollection = value }
    // The getter always derives the value from the registration date range; the stored value is never read.
    var userDate: String = ""
        get() {
            // For example, reg_date "2020-01-01" and reg_date_end "2030-01-01" give
            // "2020-01-01至2030-01-01", and two empty dates give just "至".
            return "${reg_date}至${reg_date_end}"
        }
        set(value) {
            field = value
        }

    // The getter always derives the value from sbBigClassID; the stored value is never read.
    var detailCls: String = ""
        get() {
            return tmClassDetail(sbBigClassID)
        }
        set(value) {
            field = value
        }


    override fun describeContents(): Int {
        // Returns 0 because writeToParcel writes only ints, floats and strings, and no file
        // descriptors.
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(sbName)
        parcel.writeString(reg_date)

        // The count goes before the elements so the reader knows how many to read back. An empty
        // list writes 0 and nothing more.
        parcel.writeInt(goods_group.size)
        for (goodsGroupInfo: SaleGoodsGroupInfo in goods_group) {
            // Each element writes its own fields inline, so its format must match what its creator
            // reads in createFromParcel.
            goodsGroupInfo.writeToParcel(parcel, flags)
        }

        parcel.writeString(likeness_group)
        parcel.writeString(sbBetween)
        parcel.writeInt(sbBigClassID)
        parcel.writeString(intClassID)
        parcel.writeString(className)
        parcel.writeString(sbStrBigClassID)
        parcel.writeString(reg_date_end)
        parcel.writeString(sbItem)
        parcel.writeString(sb_item)
        parcel.writeString(scopesDes)

        parcel.writeFloat(sbprice)
        parcel.writeString(tvPrice)
        parcel.writeInt(lowPrice)
        parcel.writeInt(platform_fee)
        parcel.writeInt(official_fee)
        parcel.writeFloat(sbSpecialsPrice)
        parcel.writeFloat(platform_price)

        parcel.writeInt(user_id)
        parcel.writeString(sbID_new)
        parcel.writeString(up_at)
        parcel.writeString(vi_original)

        parcel.writeString(vi_logo)
        parcel.writeInt(vi_scene.size)
        for (sceneVI: TrademarkSceneViInfo in vi_scene) {
            sceneVI.writeToParcel(parcel, flags)
        }
        parcel.writeString(transparent_logo)
        parcel.writeInt(sim_name_count)
        parcel.writeInt(is_same)
        parcel.writeInt(has_collection)
        // The Boolean is stored as 1 or 0 because this method writes it with writeInt.
        parcel.writeInt(if (isCollection) 1 else 0)

        // itemType is written last and must stay last on the read side too.
        parcel.writeInt(itemType)
    }

    companion object{
        /**
         * JvmField makes CREATOR a plain static field, which is where Android's Parcel looks up
         * the creator for this class.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SaleTrademarkInfo> = Creator()
    }

    class Creator : Parcelable.Creator<SaleTrademarkInfo> {
        override fun createFromParcel(parcel: Parcel): SaleTrademarkInfo {
            val id = parcel.readInt()
            val sbName = parcel.readString()
            val regDate = parcel.readString()

            val goodsGroupSize = parcel.readInt()
            val goodsGroup = mutableListOf<SaleGoodsGroupInfo>()
            for (index in 0 until goodsGroupSize) {
                // parcelableCreator fetches the element class's creator. This loop reads exactly
                // goodsGroupSize elements, so the parcel position ends after the last element.
                goodsGroup.add(parcelableCreator<SaleGoodsGroupInfo>().createFromParcel(parcel))
            }

            val likenessGroup = parcel.readString()
            val sbBetween = parcel.readString()
            val sbBigClassID = parcel.readInt()
            val intClassID = parcel.readString()
            val className = parcel.readString()
            val sbStrBigClassID = parcel.readString()
            val regDateEnd = parcel.readString()
            val sbItem = parcel.readString()
            val sbItemCopy = parcel.readString()
            val scopesDes = parcel.readString()

            val sbprice = parcel.readFloat()
            val tvPrice = parcel.readString()
            val lowPrice = parcel.readInt()
            val platformFee = parcel.readInt()
            val officialFee = parcel.readInt()
            val sbSpecialsPrice = parcel.readFloat()
            val platformPrice = parcel.readFloat()

            val userId = parcel.readInt()
            val sbIdNew = parcel.readString()
            val upAt = parcel.readString()
            val viOriginal = parcel.readString()

            val viLogo = parcel.readString()

            val sceneViSize = parcel.readInt()
            val sceneVi = mutableListOf<TrademarkSceneViInfo>()
            for (sceneViIndex in 0 until sceneViSize) {
                sceneVi.add(parcelableCreator<TrademarkSceneViInfo>().createFromParcel(parcel))
            }

            val transparentLogo = parcel.readString()
            val simNameCount = parcel.readInt()
            val isSame = parcel.readInt()

            val hasCollection = parcel.readInt()
            // Any nonzero int counts as true, and writeToParcel only writes 1 or 0.
            val isCollection = parcel.readInt()!=0

            val itemType = parcel.readInt()

            // Each string field is non-null when written, so the !! assertions hold for parcels
            // written by writeToParcel. A null at any position would throw NullPointerException
            // instead. sbItemCopy fills sb_item, because the arguments follow the constructor
            // order.
            return SaleTrademarkInfo(
                id,
                sbName!!,
                regDate!!,
                goodsGroup,
                likenessGroup!!,
                sbBetween!!,
                sbBigClassID,
                intClassID!!,
                className!!,
                sbStrBigClassID!!,
                regDateEnd!!,
                sbItem!!,
                sbItemCopy!!,
                scopesDes!!,
                sbprice,
                tvPrice!!,
                lowPrice,
                platformFee,
                officialFee,
                sbSpecialsPrice,
                platformPrice,
                userId,
                sbIdNew!!,
                upAt!!,
                viOriginal!!,
                viLogo!!,
                sceneVi,
                transparentLogo!!,
                simNameCount,
                isSame,
                hasCollection,
                isCollection,
                itemType
            )
        }

        override fun newArray(size: Int): Array<SaleTrademarkInfo?> {
            // Returns an array of the requested size with every slot null, as Parcelable.Creator
            // expects.
            return arrayOfNulls(size)
        }
    }
}

/*
 * Describes one material file, and its MultiItemEntity itemType lets a multi-type list adapter
 * choose how to show each entry.
 */
package com.aldavik.derivative.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * publish_date is a compact date string, as in the sample above; itemType defaults to 0 and stays
 * mutable.
 */
data class MaterialInfo(

        /**
         * business_id : 25
         * file_type_name : 用户资质（企业）
         * file_uri :
         * publish_date : 20180926
         * file_name : 商标设计申请书草稿3.jpg
         */
        val business_id:Int = 0,
        val file_type_name:String = "",
        val file_uri:String = "",
        val publish_date:String = "",
        val file_name:String = "",
        override var itemType: Int = 0
        ) : MultiItemEntity

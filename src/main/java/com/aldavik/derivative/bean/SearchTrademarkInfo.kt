package com.aldavik.derivative.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * Row model for one trademark search result; itemType comes from MultiItemEntity and picks the row
 * layout in the multi-type list. asscoalLable has no default, so callers must always supply it.
 * isCollection is kept apart from the is_collect flag (0 not collected, 1 collected), and simTotal
 * holds a count as a string, defaulting to "0".
 */
data class SearchTrademarkInfo(
    var tm_source: Int = 0, //商标来源 1当前系统内 2外网
    var int_cls: Int = 0,
    var tmCls: String = "",//商标分类 -
    var tm_name: String = "", //商标名
    var reg_date: String = "", //注册日期
    var applicant_name: String = "", //申请人
    var apply_date: String = "", //申请日期
    var ann_date: String = "", //初审日期
    var serial_num: String = "",
    var process_status: String = "",
    var process_status_code: Int = 0, //商标状态 注册 实质审查
    var img_url: String = "",
    val goods_group: MutableList<TrademarksGroup> = arrayListOf(),
    val asscoalLable: MutableMap<String,String>,
    var asscoalLables: MutableList<AsscoalLables> = arrayListOf(),
    var busLable:MutableList<AsscoalLables> = arrayListOf(),
    var busPopLable:MutableList<AsscoalLables> = arrayListOf(),//热点标签
    var isCollection: Boolean = false,
    val is_collect: Int = 0, 	//0 未收藏 1 已收藏
    var sbBetween: String = "",
    var AIAnalysis: String = "",//AI 分析
    var showAIAnalysis: Boolean = true, //是否显示 analysis
    var sbBetweenShow: Boolean = false, //是否显示 sbBetween 左边的 线
    var tvAnalysisShow: Boolean = false,
    var simTotal:String = "0",
    var tags: MutableList<TagsInfo> = arrayListOf(),
    var isBuy: Boolean = false,
    override var itemType: Int = 0
) :MultiItemEntity {
    // 是否收藏, the name the view models set it by
    var collection: Boolean get() = isCollection
        @JvmName("setCollectionValue") set(value) { isCollection = value }
}

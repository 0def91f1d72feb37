package com.aldavik.derivative.bean

/**
 * Scalar fields default to 0 or "", so absent values fall back to those, but goods_group,
 * asscoalLable, asscoalLables, busLable, busPopLable and trademarks have no default and must
 * always be supplied. The var fields count in equals and hashCode, so changing one after the
 * object is stored in a hashed collection breaks lookups.
 */
data class QueryResultsTrademarksInfo(
    val tm_source: Int = 0,//商标来源
    val int_cls: Int = 0,//国际分类
    val int_cls_desc: String = "",//国际分类描述
    var sbCategory : String ="",
    val tm_name: String = "",//商标名
    val reg_date: String = "",//注册时间
    val applicant_name: String = "",//申请人
    val apply_date: String = "",//申请时间
    val ann_date: String = "",//初审公告日期
    val serial_num: String = "",//商标序列号
    val process_status: String = "",//流程状态名
    val process_status_code: Int = 0,//流程状态Code
    val img_url: String = "",//图片地址
    val ex_end_date: String = "",//专用期限结束时间
    val applicant_addr: String = "",//申请人地址
    val applicant_addr_en: String = "",//申请人英文地址
    val agency_name: String = "",//代理人名称
    val reg_ann_date: String = "",//注册公告日期
    val shared: Int = 0,//是否可以分享
    val is_collect: Int = 0,//是否收藏
    var isCollection : Boolean = false,
    val goods_group: List<TrademarksGroup>,
    val asscoalLable: Map<String, String>,
    var asscoalLables: List<AsscoalLables>,//关联标签
    var busLable: List<AsscoalLables>,//购买标签
    var busPopLable: List<AsscoalLables>,//购买标签
    var topLable: List<AsscoalLables> = arrayListOf(),
    var bottomLable: List<AsscoalLables> = arrayListOf(),
    /** 其他商标信息 */
    val trademarks: List<QueryResultsTrademarks>
) {
    // 是否收藏, the name the view models set it by
    var collection: Boolean get() = isCollection
        @JvmName("setCollectionValue") set(value) { isCollection = value }
}

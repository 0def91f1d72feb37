/*
 * Holds one company trademark detail record; every text field defaults to an empty string, while
 * id, group and flow must always be supplied.
 */
package com.aldavik.derivative.bean

// 查询企业商标详情
data class QueryResultsTrademarks(
    val id: String,
    val trademark_num: String="",       // 申请号
    val trademark_name: String="",      // 商标名称
    val trademark_type: String="",      // 商标类型
    val mark_img: String="",            // 商标图片
    val mark_state: String="",          // 商标状态
    val apply_date: String="",          // 申请日期
    val agentname: String="",           // 代理机构
    val company_name: String="",        // 申请人
    val exampub_date: String="",        // 初审公告日期
    val register_date: String="",       // 专用期限
    val apply_addr: String="",          // 申请人地址
    val iscommon: Int=0,                // 是否是普通商标
    val useright_date_end_str: String = "",
    val group: List<TrademarksGroup>,
    val flow: List<TrademarksFlow>
) {
    
    /**
     * Turns the iscommon flag into display text: only 0 gives "否", and any other value, such as 1
     * or -1, gives "是".
     */
    fun isCommon(): String {
        return if (iscommon == 0) "否" else "是"
    }
    
}

package com.aldavik.derivative.ui.query

import com.aldavik.derivative.common.network.UserApiTool
import com.aldavik.derivative.common.network.UserSearchApiTool

import javax.inject.Inject

/**
 * Stateless wrapper over two clients: search and filter lookups go through `UserSearchApiTool`,
 * while collection, picture, submission and footprint calls go through `UserApiTool`. Moving a
 * call to the other tool changes which service receives it.
 */
class QueryResultsRepository @Inject constructor() {

    /**
     * Filter parameters default to "", so omitted filters are still sent as empty values rather
     * than dropped. `page` has no default, and `pageSize` defaults to "20".
     */
    suspend fun getNewQueryResults(search_type: String, keywords: String,
                                   sb_big_class: String = "",
                                   process_status_code: String = "",
                                   sb_product: String = "",
                                   page: String, pageSize: String = "20") =
    UserSearchApiTool.getInstance().userService.getNewQueryResults(search_type = search_type,
        keywords = keywords,
        sb_big_class = sb_big_class,
        process_status_code = process_status_code,
        sb_product = sb_product,
        page = page, pageSize = pageSize).apiData()

    /**
     * The count call takes the same filters as the results call, plus `sb_group_id`. Pass matching
     * values to both so the count agrees with the list shown.
     */
    suspend fun getNewQueryCount(keywords: String, sb_group_id: String = "",
                                 sb_big_class: String = "",
                                 process_status_code: String = "",
                                 sb_product: String = "") =
        UserSearchApiTool.getInstance().userService.getNewQueryCount(keywords = keywords,
            sb_group_id = sb_group_id,
            sb_big_class = sb_big_class,
            process_status_code = process_status_code,
            sb_product = sb_product).apiData()

    suspend fun getQueryCls(keywords: String, sb_group_id: String = "") =
        UserSearchApiTool.getInstance().userService.getQueryCls(keywords = keywords,
            sb_group_id = sb_group_id).apiData()

    suspend fun getQueryStatus(keywords: String, sb_big_class: String = "", sb_group_id: String = "") =
        UserSearchApiTool.getInstance().userService.getQueryStatus(keywords = keywords,
            sb_big_class = sb_big_class,
            sb_group_id = sb_group_id).apiData()

    suspend fun getIndustrySector(int_cls: String) =
        UserSearchApiTool.getInstance().userService.getIndustrySector(int_cls = int_cls).apiData()

    /**
     * `serial` and `source` are passed through unchanged to the collection endpoint. The cancel
     * call below sends only `serial`.
     */
    suspend fun getQueryTrademarkCollection(serial: String, source: String) =
        UserApiTool.getInstance().userService.getQueryTrademarkCollection(serial = serial, source = source).apiData()

    suspend fun getQueryTrademarkCancelCollection(serial: String) =
        UserApiTool.getInstance().userService.getQueryTrademarkCancelCollection(serial = serial).apiData()

    /**
     * Every argument is required here. None of them has a default, unlike the filter queries
     * above.
     */
    suspend fun getQuerySearchInline(keywords: String, url: String,
                                     businesstypeId: String,
                                     types: String, event_name: String, title: String) =
        UserSearchApiTool.getInstance().userService.getQuerySearchInline(keywords = keywords,
            url = url, businesstypeId = businesstypeId, types = types,
            event_name = event_name, title = title).apiData()

    suspend fun getGoodsGroup(keywords: String) =
        UserSearchApiTool.getInstance().userService.getGoodsGroup(keywords).apiData()

    suspend fun queryReg(keywords: String,sb_big_class: String,sb_product:String) =
        UserSearchApiTool.getInstance().userService.queryReg(keywords = keywords, sb_big_class = sb_big_class,sb_product = sb_product).apiData()

    suspend fun getGroupGoods(keywords: String,sb_big_class: String,sb_product:String) =
        UserSearchApiTool.getInstance().userService.getGroupGoods(keywords = keywords,sb_big_class = sb_big_class,  sb_product = sb_product).apiData()

    /**
     * The caller's `text` is sent under the request name `tm_pics`.
     */
    suspend fun getTmPic(text: String) =
        UserApiTool.getInstance().userService.getTmPic(tm_pics = text).apiData()

    suspend fun submitPost(work_sheet_type: String, phone: String, content: String) =
        UserApiTool.getInstance().userService.submitPost(work_sheet_type = work_sheet_type, phone = phone, content = content).apiData()

    suspend fun footPrint(act: String, keyword: String, uri: String, parameter: String, remark: String) =
        UserApiTool.getInstance().userService.footPrint(act = act, keyword = keyword, uri = uri, parameter = parameter, remark = remark).apiData()

    /**
     * Returns `.data` straight from the response instead of going through `apiData()`, so whatever
     * handling `apiData()` applies to the other calls is not applied to this result.
     */
    suspend fun getSimQueryResults(keywords: String,sb_big_class: String = "", page: String, pageSize: String = "20") =
        UserSearchApiTool.getInstance().userService.getSimQueryResults(keywords = keywords,
            sb_big_class = sb_big_class, page = page, pageSize = pageSize).data

    suspend fun getRiskCls(keywords: String, trademark_type: String) =
        UserSearchApiTool.getInstance().userService.getRiskCls(keywords = keywords,trademark_type =  trademark_type).apiData()


}

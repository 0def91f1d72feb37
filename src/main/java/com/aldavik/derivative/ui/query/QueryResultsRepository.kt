/*
 * Forwards the query screens' network calls to two shared API clients and returns their unwrapped
 * results. Search, filter, count, classification, goods-group and risk calls go through
 * UserSearchApiTool, while trademark collection, cancelling a collection, picture lookup, post
 * submission and footprint logging go through UserApiTool. Every method is a suspend call that
 * renames its arguments to the service's parameter names and, except getSimQueryResults, passes
 * the response through apiData(). No state is kept between calls, so they may run in any order.
 */
package com.aldavik.derivative.ui.query

import com.aldavik.derivative.common.network.UserApiTool
import com.aldavik.derivative.common.network.UserSearchApiTool

import javax.inject.Inject

/**
 * Holds no fields, and each method asks getInstance() for its client on every call, so nothing is
 * cached in this class.
 */
class QueryResultsRepository @Inject constructor() {

    /**
     * Empty strings are the defaults for the class, status and product filters, and limit defaults
     * to "20". The page argument has no default and must be given. toMutableList() builds a new
     * mutable list from the unwrapped data, so callers can change it, for example by appending a
     * further page.
     */
    suspend fun getNewQueryResults(searchType: String, keyWord: String,
                                   classifyId: String = "",
                                   statusCode: String = "",
                                   hasChoose: String = "",
                                   page: String, limit: String = "20") =
    UserSearchApiTool.getInstance().userService.getNewQueryResults(search_type = searchType,
        keywords = keyWord,
        sb_big_class = classifyId,
        process_status_code = statusCode,
        sb_product = hasChoose,
        page = page, pageSize = limit).apiData().toMutableList()

    /**
     * Arguments do not map to the same fields as in getNewQueryResults: hasChoose is sent here as
     * sb_big_class, whereas getNewQueryResults sends it as sb_product. The product filter here
     * travels in sb_product.
     */
    suspend fun getNewQueryCount(keyWord: String, sb_group_id: String = "",
                                 hasChoose: String = "",
                                 statusCode: String = "",
                                 sb_product: String = "") =
        UserSearchApiTool.getInstance().userService.getNewQueryCount(keywords = keyWord,
            sb_group_id = sb_group_id,
            sb_big_class = hasChoose,
            process_status_code = statusCode,
            sb_product = sb_product).apiData()

    suspend fun getQueryCls(keywords: String, sb_group_id: String = "") =
        UserSearchApiTool.getInstance().userService.getQueryCls(keywords = keywords,
            sb_group_id = sb_group_id).apiData()

    suspend fun getQueryStatus(keywords: String, sb_big_class: String = "", sb_group_id: String = "") =
        UserSearchApiTool.getInstance().userService.getQueryStatus(keywords = keywords,
            sb_big_class = sb_big_class,
            sb_group_id = sb_group_id).apiData()

    /**
     * The int_cls argument is sent as the keywords field.
     */
    suspend fun getIndustrySector(int_cls: String) =
        UserSearchApiTool.getInstance().userService.getIndustrySector(keywords = int_cls).apiData()

    suspend fun getQueryTrademarkCollection(serial: String, source: String) =
        UserApiTool.getInstance().userService.getQueryTrademarkCollection(serial = serial, source = source).apiData()

    suspend fun getQueryTrademarkCancelCollection(serial: String) =
        UserApiTool.getInstance().userService.getQueryTrademarkCancelCollection(serial = serial).apiData()

    suspend fun getQuerySearchInline(label: String, url: String,
                                     businesstypeId: String,
                                     types: String, event_name: String, title: String) =
        UserSearchApiTool.getInstance().userService.getQuerySearchInline(label = label,
            url = url, businesstypeId = businesstypeId, types = types,
            event_name = event_name, title = title).apiData()

    suspend fun getGoodsGroup(keywords: String) =
        UserSearchApiTool.getInstance().userService.getGoodsGroup(keywords).apiData()

    /**
     * queryReg and getGroupGoods below take the same three arguments but send them to different
     * endpoints.
     */
    suspend fun queryReg(keywords: String,sb_big_class: String,sb_product:String) =
        UserSearchApiTool.getInstance().userService.queryReg(keywords = keywords, sb_big_class = sb_big_class,sb_product = sb_product).apiData()

    suspend fun getGroupGoods(keywords: String,sb_big_class: String,sb_product:String) =
        UserSearchApiTool.getInstance().userService.getGroupGoods(keywords = keywords,sb_big_class = sb_big_class,  sb_product = sb_product).apiData()

    /**
     * The condition string is sent as the text field.
     */
    suspend fun getTmPic(condition: String) =
        UserApiTool.getInstance().userService.getTmPic(text = condition).apiData()

    suspend fun submitPost(workSheetType: String, phone: String, content: String) =
        UserApiTool.getInstance().userService.submitPost(work_sheet_type = workSheetType, phone = phone, content = content).apiData()

    suspend fun footPrint(act: String, keyword: String, uri: String, parameter: String, remark: String) =
        UserApiTool.getInstance().userService.footPrint(act = act, keyword = keyword, uri = uri, parameter = parameter, remark = remark).apiData()

    /**
     * Returns `getData()` (data and total) straight from the response instead of going through `apiData()`, so whatever
     * handling `apiData()` applies to the other calls is not applied to this result.
     */
    suspend fun getSimQueryResults(keyWord: String,word: String = "", page: String, limit: String = "20") =
        UserSearchApiTool.getInstance().userService.getSimQueryResults(keywords = keyWord,
            sb_big_class = word, page = page, pageSize = limit).getData()

    /**
     * The keywords argument is sent under the singular field name keyword.
     */
    suspend fun getRiskCls(keywords: String, trademark_type: String) =
        UserSearchApiTool.getInstance().userService.getRiskCls(keyword = keywords,trademark_type =  trademark_type).apiData()


}

/*
 * Each suspend function asks the shared UserApiTool instance for its user service, calls one sale
 * or trademark endpoint with its arguments unchanged, and returns the result of apiData(). The
 * class holds no state of its own.
 */
package com.aldavik.derivative.ui.sale

import com.aldavik.derivative.bean.SaleHotInfo
import com.aldavik.derivative.bean.SaleRecommendInfo
import com.aldavik.derivative.bean.SaleScreenInfo
import com.aldavik.derivative.bean.SaleTrademarkInfo
import com.aldavik.derivative.common.network.UserApiTool
import javax.inject.Inject

/**
 * The constructor takes no parameters, so the injector can build this class without providing
 * anything.
 */
class SaleRepository @Inject constructor(
) {

    suspend fun getSaleRecommend(): List<SaleRecommendInfo> {
        return UserApiTool.instance.getUserService().saleRecommend().apiData()
    }

    suspend fun getSaleHot(): List<SaleHotInfo> {
        return UserApiTool.instance.getUserService().saleHot().apiData()
    }

    /**
     * Callers that have only sb_big_class can leave out sb_group_id, which then defaults to an
     * empty string.
     */
    suspend fun getSaleRecommendList(
        sb_big_class: String,
        sb_group_id: String = "",
    ): List<SaleTrademarkInfo> {
        return UserApiTool.instance.getUserService()
            .saleRecommendList(sb_big_class, sb_group_id).apiData()
    }

    suspend fun getSaleScreen(): SaleScreenInfo {
        return UserApiTool.instance.getUserService().saleScreen().apiData()
    }

    /**
     * The result is typed Any, so callers must cast it before reading any fields. The same applies
     * to the cancel, submit and footprint calls.
     */
    suspend fun getCollection(serial: String, source: String): Any {
        return UserApiTool.instance.getUserService()
            .getQueryTrademarkCollection(serial, source).apiData()
    }

    suspend fun getCancelCollection(serial: String): Any {
        return UserApiTool.instance.getUserService()
            .getQueryTrademarkCancelCollection(serial).apiData()
    }

    suspend fun submitPost(
        work_sheet_type: String,
        phone: String,
        content: String
    ): Any {
        return UserApiTool.instance.getUserService()
            .submitPost(work_sheet_type, phone, content).apiData()
    }

    /**
     * All five parameters are Strings passed on in this order, so swapped arguments still compile
     * but send the wrong values.
     */
    suspend fun footPrint(
        act: String,
        keyword: String,
        uri: String,
        parameter: String,
        remark: String
    ): Any {
        return UserApiTool.instance.getUserService()
            .footPrint(act, keyword, uri, parameter, remark).apiData()
    }
}

/*
 * Forwards trademark detail, collection, inline search, post submission and footprint requests to
 * a remote user service, and returns each response after calling apiData on it. Detail and inline
 * search calls go through UserSearchApiTool's service, and the rest go through UserApiTool's. The
 * class holds no state of its own, so its calls need no particular order.
 */
package com.aldavik.derivative.ui.query.details

import com.aldavik.derivative.bean.QueryResultsTrademarksInfo
import com.aldavik.derivative.common.network.UserApiTool
import com.aldavik.derivative.common.network.UserSearchApiTool
import com.aldavik.derivative.common.network.UserService

import javax.inject.Inject

/**
 * The constructor takes no arguments, and every method is suspend, so each call must be made from
 * a coroutine.
 */
class QueryResultsDetailsRepository @Inject constructor() {

    /**
     * Source comes before serial number here, while getQueryTrademarkCollection takes serial
     * first.
     */
    suspend fun getDetails(
        tm_source: String, serial_num: String
    ): QueryResultsTrademarksInfo = UserSearchApiTool.instance.userService.getQueryTrademarkDetails(
        tm_source, serial_num
    ).apiData()

    suspend fun getQueryTrademarkCollection(
        serial: String,
        source: String
    ) = UserApiTool.instance.userService.getQueryTrademarkCollection(
        serial, source
    ).apiData()

    suspend fun getQueryTrademarkCancelCollection(
        serial: String
    ) = UserApiTool.instance.userService.getQueryTrademarkCancelCollection(
        serial
    ).apiData()


    suspend fun getQuerySearchInline(
        s: String,
        url: String,
        businesstypeId: String,
        types: String,
        event_name: String,
        title: String,
    ) = UserSearchApiTool.instance.userService.getQuerySearchInline(
        s, url, businesstypeId, types, event_name, title
    ).apiData()

    suspend fun submitPost(
        work_sheet_type: String,
        phone: String,
        content: String,
    ) = UserApiTool.instance.userService.submitPost(
        work_sheet_type, phone, content
    ).apiData()

    suspend fun footPrint(
        act: String,
        keyword: String,
        uri: String,
        parameter: String,
        remark: String,
    ) = UserApiTool.instance.userService.footPrint(
        act, keyword, uri, parameter, remark
    ).apiData()

}

/*
 * Wraps remote calls for the trademark sale screens in suspend functions. Each one gets a service
 * from one of two singleton API tools, calls a single endpoint and returns what apiData() gives
 * back for that response. Listing, group goods, order pricing and order placement use
 * UserSearchApiTool, while favourites, footprints, posts, detail and filter data use UserApiTool.
 * The class keeps no state, so its calls can be made in any order.
 */
package com.aldavik.derivative.ui.sale.list

import com.aldavik.derivative.common.network.UserApiTool
import com.aldavik.derivative.common.network.UserSearchApiTool

import javax.inject.Inject

class SaleListRepository @Inject constructor() {
    /**
     * Arguments are passed to the service by position, so reordering parameters here or in the
     * service would swap fields without any error. pageSize defaults to "20" and three filters
     * default to empty strings. The result is copied into a new MutableList.
     */
    suspend fun getSaleList(
        keywords: String,
        sb_product_group: String,
        sb_big_class: String = "",
        sb_group_id: String = "",
        sb_sxb_platform_price: String = "",
        sb_word_count: String,
        sb_register_year: String,
        sb_struct: String,
        page: String,
        pageSize: String = "20",
    ) = UserSearchApiTool.instance.getUserService()
        .getSaleList(
            keywords,
            sb_product_group,
            sb_big_class,
            sb_group_id,
            sb_sxb_platform_price,
            sb_word_count,
            sb_register_year,
            sb_struct,
            page,
            pageSize
        ).apiData().toMutableList()





    /**
     * Adding a favourite needs the trademark serial and a source, while cancelling one needs only
     * the serial.
     */
    suspend fun getCollection(
        serial: String,
        source: String
    ) = UserApiTool.instance.getUserService().getQueryTrademarkCollection(serial,source).apiData()

    suspend fun getCancelCollection(
        serial: String
    ) = UserApiTool.instance.getUserService().getQueryTrademarkCancelCollection(serial).apiData()

    /**
     * Passes the five strings to footPrint unchanged and in this order.
     */
    suspend fun footPrint(
        act: String,
        keyword: String,
        uri: String,
        parameter: String,
        remark: String
    ) = UserApiTool.instance.getUserService().footPrint(act, keyword, uri, parameter, remark)
        .apiData()

    suspend fun submitPost(
        work_sheet_type: String,
        phone: String,
        content: String
    ) =
        UserApiTool.instance.getUserService()
            .submitPost(work_sheet_type, phone, content)
            .apiData()


    suspend fun getSaleTmDetail(
        sb_number: String,
    ) =
        UserApiTool.instance.getUserService()
            .saleTmDetail(sb_number)
            .apiData()


    suspend fun getSaleScreen() =
        UserApiTool.instance.getUserService()
            .saleScreen()
            .apiData()


    suspend fun getGroupGoods(
        keywords: String,
        sb_big_class: String,
        sb_product: String,
    ) =
        UserSearchApiTool.instance.getUserService()
            .getGroupGoods(keywords, sb_big_class, sb_product)
            .apiData()


    /**
     * Uses the same business_id and trademarks strings that placeOrder takes, and placeOrder also
     * sends price, cert_info, pay type and pre_price.
     */
    suspend fun getOrderPrice(
        business_id: String,
        trademarks: String,

    ) =
        UserSearchApiTool.instance.getUserService()
            .getSaleOrderPrice(business_id, trademarks)
            .apiData()


    suspend fun placeOrder(
        business_id: String,
        trademarks: String,
        price: String,
        cert_info: String,
        current_pay_type: String,
        pre_price: String,

        ) =
        UserSearchApiTool.instance.getUserService()
            .placeSaleOrder(
                business_id,
                trademarks,
                price,
                cert_info,
                current_pay_type,
                pre_price,
            )
            .apiData()


}

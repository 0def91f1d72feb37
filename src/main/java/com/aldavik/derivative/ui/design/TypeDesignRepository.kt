/*
 * Each method forwards its arguments unchanged to a singleton network service and returns whatever
 * apiData() yields from the response. submitPost and footPrint go through UserApiTool, while
 * placeOrder goes through UserSearchApiTool.
 */
package com.aldavik.derivative.ui.design

import com.aldavik.derivative.common.network.UserApiTool
import com.aldavik.derivative.common.network.UserSearchApiTool
import javax.inject.Inject

class TypeDesignRepository @Inject constructor() {
    suspend fun submitPost(work_sheet_type: String, phone: String, content: String) =
        UserApiTool.getInstance().userService.submitPost(work_sheet_type, phone, content).apiData()

    /**
     * All five arguments are passed through as given; no validation or defaults are applied here.
     */
    suspend fun footPrint(act: String, keyword: String, uri: String, parameter: String,remark: String) =
        UserApiTool.getInstance().userService.footPrint(act, keyword, uri, parameter,remark)
            .apiData()
    /**
     * 购买商标
     */
    suspend fun placeOrder(business_id: String, trademarks:String,price:String,cert_info:String) =
        UserSearchApiTool.getInstance().userService.placeOrder(business_id,trademarks,price, cert_info)
            .apiData()

}

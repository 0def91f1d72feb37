/*
 * A thin data layer for the AI trademark steps. Each suspend method passes its string arguments
 * unchanged to one service endpoint and returns that call's apiData() result. Picture, post and
 * footprint calls go through UserApiTool, while goods, order and price calls go through
 * UserSearchApiTool.
 */
package com.aldavik.derivative.ui.tmregister.ai

import com.aldavik.derivative.common.network.UserApiTool
import com.aldavik.derivative.common.network.UserSearchApiTool

import javax.inject.Inject

/**
 * Holds no state. Each call fetches the service from its tool's getInstance() at call time, so any
 * instance of this class behaves the same.
 */
class AIStepRepository @Inject constructor() {


    suspend fun getTmPic(text: String) =UserApiTool.getInstance().userService.getTmPic(text).apiData()

    suspend fun getGroupGoods(keywords:String,sb_big_class:String,sb_product:String)=UserSearchApiTool.getInstance().userService.getGroupGoods(keywords,sb_big_class,sb_product).apiData()

    suspend fun placeOrder(business_id:String, trademarks:String, price:String, cert_info:String)=UserSearchApiTool.getInstance().userService.placeOrder(business_id, trademarks, price,cert_info).apiData()

    suspend fun getOrderPrice(business_id:String, trademarks:String)=UserSearchApiTool.getInstance().userService.getOrderPrice(business_id,trademarks).apiData()

    suspend fun submitPost(work_sheet_type:String, phone:String, content:String)=UserApiTool.getInstance().userService.submitPost(work_sheet_type, phone, content).apiData()

    suspend fun footPrint(act:String, keyword:String, uri:String, parameter:String, remark:String)=UserApiTool.getInstance().userService.footPrint(act, keyword, uri, parameter, remark).apiData()



}

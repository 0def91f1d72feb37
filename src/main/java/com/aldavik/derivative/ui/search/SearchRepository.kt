/*
 * Wraps three suspend network calls used by search: fetching goods groups for a keyword, sending a
 * keyword to the risk-keyword endpoint, and recording a footprint event. Each call takes the user
 * service from a singleton tool and returns the result of apiData() on the response.
 */
package com.aldavik.derivative.ui.search

import com.aldavik.derivative.bean.GoodsGroupInfo
import com.aldavik.derivative.bean.RiskKewordInfo
import com.aldavik.derivative.common.network.UserApiTool
import com.aldavik.derivative.common.network.UserSearchApiTool
import com.aldavik.derivative.common.network.UserService
import javax.inject.Inject

class SearchRepository @Inject constructor() {
    suspend fun getGoodsGroup(keywords: String): List<GoodsGroupInfo> {
        // This call goes through UserSearchApiTool, while the other two use UserApiTool.
        return UserSearchApiTool.getInstance().userService.getGoodsGroup(keywords).apiData()
    }
    suspend fun riskKeword(keywords: String): RiskKewordInfo {
        return UserApiTool.getInstance().userService.riskKeword(keywords).apiData()
    }
    suspend fun footPrint(act: String, keyword: String, uri: String, parameter: String, remark: String): Any {
        val userService: UserService = UserApiTool.getInstance().userService
        return userService.footPrint(act, keyword, uri, parameter, remark).apiData()
    }
}

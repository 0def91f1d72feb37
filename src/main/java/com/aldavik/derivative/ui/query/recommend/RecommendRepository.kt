/*
 * Suspending wrappers over two API services. aiQuery goes through the UserApiTool singleton and
 * aiStream through UserAIApiTool, and each returns apiData() on the response.
 */
package com.aldavik.derivative.ui.query.recommend

import com.aldavik.derivative.bean.AIQueryInfo
import com.aldavik.derivative.common.network.UserAIApiTool
import com.aldavik.derivative.common.network.UserApiTool
import javax.inject.Inject

class RecommendRepository @Inject constructor(){
    suspend fun aiQuery(keyword:String):AIQueryInfo {
        return UserApiTool.getInstance().userService.aiQuery(keyword).apiData()
    }
    suspend fun aiStream(keyword:String):Any {
        return UserAIApiTool.getInstance().userService.aiStream(keyword).apiData()
    }
}

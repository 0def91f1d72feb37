/*
 * Suspends while the user search service fetches risk data for a keyword and type, returning
 * apiData() of that response.
 */
package com.aldavik.derivative.ui.query.risk

import com.aldavik.derivative.bean.RiskClsInfo
import com.aldavik.derivative.common.network.UserSearchApiTool
import javax.inject.Inject

class RiskRepository @Inject constructor(){

    suspend fun getRiskCls(keywords: String,trademark_type: String): RiskClsInfo =
        UserSearchApiTool.instance.getUserService().getRiskCls(keywords,trademark_type).apiData()
}

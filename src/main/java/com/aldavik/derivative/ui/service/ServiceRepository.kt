/*
 * Sends a footprint of action, keyword, uri, parameter and remark to the user service and returns
 * the body unwrapped by apiData.
 */
package com.aldavik.derivative.ui.service

import com.aldavik.derivative.common.network.UserApiTool
import javax.inject.Inject

class ServiceRepository @Inject constructor() {

    suspend fun footPrint(act: String,keyword: String,uri: String,parameter: String,remark: String) =
        UserApiTool.instance.userService.footPrint(act,keyword,uri, parameter,remark ).apiData()

}

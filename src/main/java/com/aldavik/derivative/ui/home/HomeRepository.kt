/*
 * Wraps the home screen's five network calls as suspend functions. Each one gets the shared
 * UserApiTool instance, calls the matching userService endpoint with its arguments unchanged, and
 * returns the apiData() result, so HomeViewModel can call it from a coroutine.
 */
package com.aldavik.derivative.ui.home

import com.aldavik.derivative.common.network.UserApiTool
import javax.inject.Inject

class HomeRepository @Inject constructor() {
    suspend fun submitPost(work_sheet_type: String, phone: String, content: String) =
        UserApiTool.getInstance().userService.submitPost(work_sheet_type, phone, content).apiData()

    suspend fun getPrice() =
        UserApiTool.getInstance().userService.getPrice().apiData()

    suspend fun getMsgCount() =
        UserApiTool.getInstance().userService.getMsgCount().apiData()

    /**
     * The arguments are passed on in the same order the endpoint takes them: act, keyword, uri,
     * parameter and remark.
     */
    suspend fun footPrint(
        act: String,
        keyword: String,
        uri: String,
        parameter: String,
        remark: String
    ) =
        UserApiTool.getInstance().userService.footPrint(act, keyword, uri, parameter, remark).apiData()

    suspend fun payMethod() =
        UserApiTool.getInstance().userService.payMethod().apiData()


}

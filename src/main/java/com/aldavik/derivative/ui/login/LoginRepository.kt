/*
 * Wraps user-account requests (verification codes, login, logout, account removal, activity
 * logging) as suspend calls on the user service obtained from UserApiTool, each returning
 * apiData() of its response.
 */
package com.aldavik.derivative.ui.login

import com.aldavik.derivative.bean.UserInfo
import com.aldavik.derivative.common.network.UserApiTool
import javax.inject.Inject

/**
 * It keeps no state of its own, so each call looks up the service again through
 * UserApiTool.getInstance().
 */
class LoginRepository @Inject constructor() {

    suspend fun sendVCode(account: String, picCode: String, type: String = "login") = UserApiTool.getInstance()
        .userService.sendVCode(account, picCode, type).apiData()

    /**
     * The third argument is always the fixed "newp", and extra is forwarded under the label
     * parameter.
     */
    suspend fun login(
        phone: String,
        vcode: String,
        extra: String,
        url: String
    ): UserInfo? = UserApiTool.getInstance().userService.login(
        phone,
        vcode,
        "newp",
        label = extra,
        url = url
    ).apiData()

    suspend fun outLogin(token: String) =
        UserApiTool.getInstance().userService.outLogin(token).apiData()

    /**
     * type defaults to "unregister", so callers checking a code for another flow must pass type
     * explicitly.
     */
    suspend fun checkCode(phone: String, vcode: String, type: String = "unregister") =
        UserApiTool.getInstance().userService.checkCode(phone, vcode, type).apiData()

    suspend fun unregister(
        login_name: String,
        validate_code: String
    ) = UserApiTool.getInstance().userService.unregister(login_name, validate_code).apiData()

    suspend fun verifyCode(): String? = UserApiTool.getInstance().userService.getVerifyCode().apiData()

    /**
     * All five strings are forwarded unchanged and in the same order.
     */
    suspend fun footPrint(
        act: String,
        keyword: String,
        uri: String,
        parameter: String,
        remark: String
    ) = UserApiTool.getInstance().userService.footPrint(act, keyword, uri, parameter, remark).apiData()



}

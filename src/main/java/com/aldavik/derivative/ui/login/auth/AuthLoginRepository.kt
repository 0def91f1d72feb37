/*
 * Exchanges a one-key login token for a UserInfo by calling the user service with the fixed
 * arguments "newp" and "2" and unwrapping the response with apiData().
 */
package com.aldavik.derivative.ui.login.auth

import com.aldavik.derivative.bean.UserInfo
import com.aldavik.derivative.common.network.UserApiTool
import javax.inject.Inject

class AuthLoginRepository @Inject constructor() {

    suspend fun loginAuth(token:String,label:String,url:String): UserInfo {
        return UserApiTool.getInstance().userService.loginAuth(token,"newp","2",label = label,url = url).apiData()
    }

}

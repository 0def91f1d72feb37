/*
 * Gives ApiTool a base URL and a new SignInterceptor through two overrides, and builds one
 * UserService from getRetrofit when constructed.
 */
package com.aldavik.derivative.common.network

import com.aldavik.derivative.base.UserApplife

import kotlin.LazyThreadSafetyMode

class UserApiTool : ApiTool() {

    val userService: UserService = getRetrofit(UserApplife.context).create(UserService::class.java)
    @JvmName("userService") fun getUserService() = userService

    companion object {
        @JvmName("instance") fun getInstance() = instance
        /**
         * The lock makes concurrent first calls construct a single instance, and so a single
         * UserService.
         */
        val instance: UserApiTool by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            UserApiTool()
        }
    }

    override fun addSignInterceptor(): SignInterceptor {
        return SignInterceptor()
    }

    override fun getUrl(): String {
        return "https://api.brand-service.example/"
    }

}

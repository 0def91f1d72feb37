/*
 * Gives ApiTool a base URL and a new SearchSignInterceptor through two overrides, and builds one
 * UserService from getRetrofit while it is being constructed.
 */
package com.aldavik.derivative.common.network

import com.aldavik.derivative.base.UserApplife

import kotlin.LazyThreadSafetyMode

class UserSearchApiTool : ApiTool() {

    val userService: UserService = getRetrofit(UserApplife.context).create(UserService::class.java)
    @JvmName("userService") fun getUserService() = userService

    companion object {
        @JvmName("instance") fun getInstance() = instance
        /**
         * The lock makes concurrent first calls construct a single instance, and so a single
         * UserService.
         */
        val instance: UserSearchApiTool by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            UserSearchApiTool()
        }
    }

    override fun addSignInterceptor(): SearchSignInterceptor {
        return SearchSignInterceptor()
    }

    override fun getUrl(): String {
        return "https://api.brand-service.example/"
    }

}

/*
 * Flat data class of user account and profile fields, all strings with defaults so an instance can
 * be built with no arguments.
 */
package com.aldavik.derivative.bean

data class UserInfo(
        val id: String = "",
        val user_id: String = "",
        val avatar: String = "",
        var username: String = "",
        val open_id: String = "",
        val login_name: String = "",
        val token: String = "",
        val center_token: String = "",
        val mobile: String = "",
        var sex: String = "",
        val qq: String = "",
        val wechat: String = "",
        val company: String = "",
        val email: String = "",
        val nickname: String = "",
        val address: String = ""
)

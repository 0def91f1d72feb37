package com.aldavik.derivative.base

import android.app.Application
import android.content.Context
import com.aldavik.derivative.bean.MsgCountInfo
import com.aldavik.derivative.sort.UserInfoStore

/**
 * The user's state kept in memory for the whole app: the context the stores read, the login token
 * and user id, the unread message counts and where a search was started from.
 */
class UserApplife : AppLifecycles {

    companion object {
        /**
         * Reading this before attachBaseContext throws.
         */
        lateinit var context: Context

        /**
         * Empty while no user is logged in.
         */
        var token: String = ""

        var userId: String = ""

        var msgCount: Int = 0

        var msgCountInfo: List<MsgCountInfo> = listOf()

        var searchFrom: String = ""
    }

    override fun attachBaseContext(context: Context) {
        // Set in attachBaseContext, so the stores can read it before any onCreate.
        Companion.context = context
    }

    override fun onCreate(application: Application) {
        // A login saved by an earlier run is mirrored into memory, as setUserInfo does on login.
        token = UserInfoStore.getToken()
        userId = UserInfoStore.getUserId()
    }
}

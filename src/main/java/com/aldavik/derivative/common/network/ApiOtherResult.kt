/*
 * Wraps a server reply and returns its data only when errorCode or code equals 200. Otherwise it
 * throws HttpException, first posting a login-lost event when message is empty.
 */
package com.aldavik.derivative.common.network

import com.jeremyliao.liveeventbus.LiveEventBus
import com.aldavik.derivative.common.bus.LiveBus

/**
 * 服务器返回数据封装
 */
class ApiOtherResult<out T>(
        val errorCode: Int,
        val code:Int,
        val message: String,
        private val data: T,
        val total:Int
) {

    fun apiData(): T {
        if (errorCode==200){
            return data
        } else if (code == 200){
            return data
        } else if(message == ""){
            // 消息为空时发送登录失效事件
            LiveBus.LOGIN_LOST.post(true)
        }
        throw HttpException(errorCode,message)
    }
}

/*
 * Unwraps a server reply: the payload comes back when a status code is 200, otherwise an
 * HttpException with errorCode and message is thrown.
 */
package com.aldavik.derivative.common.network

import com.aldavik.derivative.common.bus.LiveBus

class ApiResult<T>(val errorCode: Int, val code: Int, val message: String, private val data: T, val total: Int) {
    @Throws(HttpException::class)
    fun apiData(): T {
        when {
            errorCode == 200 -> {
                return data
            }
            code == 200 -> {
                return data
            }
            // An empty message also posts true on the login_lost bus event, and the throw below
            // still happens.
            message == "" -> {
                LiveBus.event<Boolean>("login_lost").post(true)
            }
        }
        throw HttpException(errorCode,message)
    }

    @Throws(HttpException::class)
    fun getData(): Map<String, Any?> {
        if (errorCode == 200) {
            return mapOf("data" to data, "total" to total)
        } else {
            throw HttpException(errorCode, message)
        }
    }
}

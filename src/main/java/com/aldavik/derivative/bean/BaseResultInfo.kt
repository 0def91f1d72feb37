/*
 * Holds an error code, a code and a message, all of them required because none has a default.
 */
package com.aldavik.derivative.bean

data class BaseResultInfo(val errorCode: Int, val code: Int, val message: String) {
}

/*
 * Unchecked error carrying a server status code and its message.
 */
package com.aldavik.derivative.common.network

class HttpException(var state: Int, override var message: String) : RuntimeException()

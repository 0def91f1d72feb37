/*
 * Carries path, msg, url and a reassignable string map, all empty by default.
 */
package com.aldavik.derivative.bean

data class H5ParamsBean(
        val path: String = "",
        val msg: String = "",
        val url: String = "",
        var data: Map<String, String> = mapOf()
)

/*
 * Holds a mutable name and value pair, both defaulting to empty strings.
 */
package com.aldavik.derivative.bean

data class StrScreen(
    var name: String = "",
    var value: String = ""
)

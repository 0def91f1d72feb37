/*
 * Groups string label fields that default to empty, and bid, event_name and lables can be
 * reassigned.
 */
package com.aldavik.derivative.bean

data class AsscoalLables(
    val key: String = "",
    val name: String = "",
    var bid: String = "",
    val title: String = "",
    val desc: String = "",
    val alter: String = "",
    var event_name: String = "",
    var lables: String = ""
)

/*
 * Pairs an id and name with a check flag that can be toggled after creation.
 */
package com.aldavik.derivative.bean

data class AICls(val id: Int = 0, val name: String = "", var check: Boolean = false) {

}

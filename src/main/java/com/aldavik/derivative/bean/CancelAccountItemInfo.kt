/*
 * Mutable id-and-name entry whose check flag starts as false.
 */
package com.aldavik.derivative.bean

data class CancelAccountItemInfo (var id: Int = 0, var name: String = "", var check: Boolean = false)

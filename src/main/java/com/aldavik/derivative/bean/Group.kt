/*
 * Holds a name and number with a mutable GroupCls list, and Group() with no arguments is valid.
 */
package com.aldavik.derivative.bean

data class Group(
    val name_cn: String = "",
    val group_no: Int = 0,
    val children: MutableList<GroupCls> = ArrayList()
)

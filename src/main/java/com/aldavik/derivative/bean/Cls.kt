package com.aldavik.derivative.bean

/**
 * 分类bean
 */
data class Cls(val group_num: String = "",
               val name_cn: String = "",
               val int_cls: Int = 0,
               val children: MutableList<Group> = mutableListOf())

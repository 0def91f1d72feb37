/*
 * Pairs an industry name with three required ClsData lists and a mutable check flag.
 */
package com.aldavik.derivative.bean

data class IndustrySectorInfo(
        val industry_name: String = "",//行业板块
        val core_cls: MutableList<ClsData>,//核心类别,
        val ass_cls: MutableList<ClsData>,//关联类别,
        val def_cls: MutableList<ClsData>,//防御类别
        var check: Boolean = false
)

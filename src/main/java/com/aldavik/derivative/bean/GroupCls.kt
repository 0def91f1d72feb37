package com.aldavik.derivative.bean

/**
 * name_cn : 科学仪器；测量仪器或测试仪器(照相器材除外)；工业品检测设备；电子应用仪器和设备；电气器械和仪器；无人驾驶飞机
group_no : 0903
 */
data class GroupCls(
        val name_cn: String = "",
        val group_no: String = ""
)

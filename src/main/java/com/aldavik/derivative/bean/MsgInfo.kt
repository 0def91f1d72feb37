package com.aldavik.derivative.bean

/*
    * id : 1
    * type : 0
    * from_id : 1
    * to_id : 12
    * title : 账号被冻结
    * content :
    * create_date : 2018-10-09 14:09:31
    * update_date : 2018-10-09 14:09:31
    * receive_status 是否已读  0为未读 1为已读
* */

data class MsgInfo(
        val id: Int = 0,
        val type: Int = 0,
        val from_id:Int = 0,
        val to_id:Int = 0,
        val title: String = "",
        val content: String = "",
        val extra:String= "",
        var showMore:Boolean= false,
        val create_date:String = "",
        val update_date:String = "",
        var receive_status: Int = 0
)

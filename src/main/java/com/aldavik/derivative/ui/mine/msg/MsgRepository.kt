package com.aldavik.derivative.ui.mine.msg

import com.aldavik.derivative.bean.MsgInfo
import com.aldavik.derivative.common.network.UserApiTool
import javax.inject.Inject

class MsgRepository @Inject constructor() {

    // 消息
    suspend fun getMsg(type: String,status: String,page: String, pageSize: String): MutableList<MsgInfo> {
        return UserApiTool.getInstance().getUserService().getMsg(type,status,page, pageSize).apiData().toMutableList()
    }

    // 设置消息为已读
    suspend fun readMsg(message_id: String): Any? {
        return UserApiTool.getInstance().getUserService().readMsg(message_id).apiData()
    }

}

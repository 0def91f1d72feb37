/*
 * Suspending wrappers forward profile-related requests to the user service: file upload, user
 * edit, post submit, material paging, order and message counts, save-money data and footprint
 * records. Every method gets the service from the UserApiTool singleton, calls the matching
 * endpoint with its arguments unchanged, and returns result.apiData() typed by its own declared
 * return. The class keeps no state between calls, so the methods need no particular order. Nothing
 * here catches errors, so network or apiData failures reach the caller.
 */
package com.aldavik.derivative.ui.mine

import com.aldavik.derivative.bean.MaterialInfo
import com.aldavik.derivative.bean.MsgCountInfo
import com.aldavik.derivative.bean.OrderCountInfo
import com.aldavik.derivative.bean.SaveMoneyInfo
import com.aldavik.derivative.bean.UploadInfo
import com.aldavik.derivative.bean.UserInfo
import com.aldavik.derivative.common.network.UserApiTool
import javax.inject.Inject
import okhttp3.MultipartBody
import okhttp3.RequestBody

class MineRepository @Inject constructor() {
    /**
     * map comes from mutableMapOf (a LinkedHashMap), so the extra multipart fields keep their insertion order.
     */
    suspend fun upLoadFile(file: MultipartBody.Part,map:MutableMap<String, RequestBody>): List<UploadInfo> {
        val apiService = UserApiTool.getInstance().getUserService()
        val result = apiService.upLoadFile(file,map)
        return result.apiData()
    }

    /**
     * Name and avatar are always sent together, so a caller changing only one must pass the
     * current value of the other.
     */
    suspend fun modifyUser(user_name: String, avatar: String):UserInfo {
        val apiService = UserApiTool.getInstance().getUserService()
        val result = apiService.modifyUser(user_name,avatar)
        return result.apiData()
    }

    suspend fun submitPost(work_sheet_type: String,phone:String,content:String):Any {
        val apiService = UserApiTool.getInstance().getUserService()
        val result = apiService.submitPost(work_sheet_type,phone,content)
        return result.apiData()
    }

    /**
     * page and pageSize travel as strings, so the caller must turn numbers into text first.
     */
    suspend fun materialList(type: String,page:String,pageSize:String):List<MaterialInfo> {
        val apiService = UserApiTool.getInstance().getUserService()
        val result = apiService.materialList(type,page,pageSize)
        return result.apiData()
    }

    suspend fun getOrderCount(user_id:String): OrderCountInfo {
        val apiService = UserApiTool.getInstance().getUserService()
        val result = apiService.getOrderCount(user_id)
        return result.apiData()
    }

    suspend fun getSaveMoney(user_id:String): SaveMoneyInfo {
        val apiService = UserApiTool.getInstance().getUserService()
        val result = apiService.getSaveMoney(user_id)
        return result.apiData()
    }

    /**
     * Unlike the order count and save-money calls, this takes no user id and returns a list.
     */
    suspend fun getMsgCount(): List<MsgCountInfo> {
        val apiService = UserApiTool.getInstance().getUserService()
        val result = apiService.getMsgCount()
        return result.apiData()
    }

    /**
     * All five fields are sent exactly as given, and the Any result gives callers no typed data.
     */
    suspend fun footPrint(act: String,keyword:String,uri:String,parameter:String,remark:String): Any {
        val apiService = UserApiTool.getInstance().getUserService()
        val result = apiService.footPrint(act,keyword,uri,parameter,remark)
        return result.apiData()
    }
}

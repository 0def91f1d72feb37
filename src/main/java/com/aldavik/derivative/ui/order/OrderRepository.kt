/*
 * Wraps the user service from the UserApiTool singleton in one suspend function per order call.
 * Each function unwraps the response with apiData(), so callers get the payload typed as a list or
 * bean. The constructor is empty, so Hilt can inject the class without a module.
 */
package com.aldavik.derivative.ui.order

import com.aldavik.derivative.bean.OrderCountInfo
import com.aldavik.derivative.bean.OrderInfo
import com.aldavik.derivative.bean.OrderListInfo
import com.aldavik.derivative.bean.PayInfo
import com.aldavik.derivative.bean.UploadInfo
import com.aldavik.derivative.common.network.UserApiTool
import javax.inject.Inject
import okhttp3.MultipartBody
import okhttp3.RequestBody

class OrderRepository @Inject constructor(){
    suspend fun getOrderList(type:String,page:Int,pageSize:Int,keyword:String):
            List<OrderListInfo>
                            = UserApiTool.getInstance().getUserService().getOrderList(type,page,pageSize,keyword).apiData()

    suspend fun getOrderDetails(order_number:String):
            OrderInfo
                            = UserApiTool.getInstance().getUserService().getOrderDetails(order_number).apiData()

    suspend fun toPay(package_no:String,pay_type:String):
            PayInfo
                            = UserApiTool.getInstance().getUserService().toPay(package_no,pay_type).apiData()

    /**
     * Sends the file part together with the caller's named text parts as one multipart upload.
     */
    suspend fun upLoadFile(file: MultipartBody.Part,map:MutableMap<String,RequestBody>):List<UploadInfo>
        = UserApiTool.getInstance().getUserService().upLoadFile(file,map).apiData()

    suspend fun payMethod():List<String>
        = UserApiTool.getInstance().getUserService().payMethod().apiData()

    suspend fun getOrderCount(user_id:String):OrderCountInfo
        = UserApiTool.getInstance().getUserService().getOrderCount(user_id).apiData()

}

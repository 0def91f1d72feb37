/*
 * Holds the order screens' state as LiveData fields and fills them from OrderRepository through
 * the base class's launch, with every call passing a success block and an error block. The order
 * list is paged: refresh replaces the list with page 1, and loadMore appends the page held in
 * page, which only moves forward after a successful fetch. Every request except loadMore sets
 * submitting before it starts (refresh does so only when showLoading is true) and clears it in
 * both blocks, so one flag drives the loading indicator for all of them.
 */
package com.aldavik.derivative.ui.order

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.aldavik.derivative.base.BaseViewModel
import com.aldavik.derivative.bean.OrderCountInfo
import com.aldavik.derivative.bean.OrderInfo
import com.aldavik.derivative.bean.OrderListInfo
import com.aldavik.derivative.bean.PayInfo
import com.aldavik.derivative.bean.UploadInfo
import com.aldavik.derivative.common.adapter.LoadMoreStatus
import com.aldavik.derivative.common.utils.toRequestBody
import java.io.File
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

class OrderViewModel @Inject constructor(private val orderRepository: OrderRepository) :
    BaseViewModel() {
    /**
     * This is the next page loadMore will request. A successful refresh leaves it at 2, and each
     * successful loadMore adds one, so after a refresh and two loads it is 4.
     */
    private var page = 1
    private val pageSize = 20


    val submitting = MutableLiveData<Boolean>()
    //刷新状态 true=加载中
    val refreshStatus = MutableLiveData<Boolean>()


    //加载更多 订单 及 状态
    val loadMoreStatus = MutableLiveData<LoadMoreStatus>()
    val orderList = MutableLiveData<List<OrderListInfo>>()
    val orderInfo = MutableLiveData<OrderInfo>()
    val payUrl = MutableLiveData<PayInfo>()
    val payMethod = MutableLiveData<List<String>>()
    val uploadResult = MutableLiveData<List<UploadInfo>>()
    val uploadStatus = MutableLiveData<Boolean>()
    val orderCount = MutableLiveData<OrderCountInfo>()

     fun refresh(type: String, keyword: String = "", showLoading: Boolean = false) {
         Log.d("TAG", "refresh: $type ----$keyword")
        // Unlike the other requests, refresh raises the shared indicator only when the caller
        // asks, while refreshStatus is always raised.
        submitting.value = showLoading
        refreshStatus.value = true
        // Restarts paging; refresh always requests page 1, and page becomes 2 only after that
        // request succeeds; a failed refresh puts back the page that load-more was at.
        val previousPage = page
        page = 1;
        launch({
            // Each returned item is stamped with the type it was requested for.
            orderList.value = orderRepository.getOrderList(type, page, pageSize, keyword).onEach {
                it.orderType = type
            }
            loadMoreStatus.value = when {
                // A short page means no more data: 13 items with a pageSize of 20 gives END.
                // Exactly 20 gives COMPLETED and allows another loadMore, which may then return
                // fewer items and end.
                orderList.value!!.size < pageSize -> LoadMoreStatus.END
                else -> LoadMoreStatus.COMPLETED
            }
            page++
            refreshStatus.value = false
            submitting.value = false
        }, error = {
            page = previousPage
            refreshStatus.value = false
            submitting.value = false

        })
    }

    fun loadMore(type: String, keyword: String) {
        loadMoreStatus.value = LoadMoreStatus.LOADING
        launch({
            val list = orderRepository.getOrderList(type, page, pageSize, keyword).onEach {
                it.orderType = type
            }
            // The new items are appended to the current list object in place, and the list is then
            // set again so observers receive the longer list. If there is no list yet, it starts
            // from an empty one.
            val oldList = (orderList.value as MutableList<OrderListInfo>?) ?: mutableListOf()
            oldList.addAll(list)
            orderList.value = oldList
            loadMoreStatus.value = when {
                list.size < pageSize -> LoadMoreStatus.END
                else -> LoadMoreStatus.COMPLETED
            }
            // The page advances only on success, so after an error the next loadMore asks for the
            // same page again.
            page++
        }, error = {
            loadMoreStatus.value = LoadMoreStatus.ERROR
        })
    }

    /**
     * @description:  订单详情
     */
    fun getOrderDetails(order_number: String) {
        submitting.value = true
        launch({
            orderInfo.value = orderRepository.getOrderDetails(order_number)
            submitting.value = false
        }, error = {
            submitting.value = false
        })
    }

    /**
     * @description:  订单支付
     */
    fun toPay(package_no: String, pay_type: String) {
        submitting.value = true
        launch({
            payUrl.value = orderRepository.toPay(package_no, pay_type)
            submitting.value = false
        }, error = {
            submitting.value = false
        })
    }

    /**
     * @description:  上传图片
     */
    fun upLoadFile(
        file: File,
        source_type: String
    ) {
        submitting.value = true

        val requestBody: RequestBody =
            RequestBody.create("image/*".toMediaTypeOrNull(), file)
        // Wraps the image as a multipart part under the form field name file, keeping the file's
        // own name.
        val body = MultipartBody.Part.createFormData("file", file.name, requestBody)
        launch({
            // source_type is sent as a separate form field alongside the file part.
            val bodyMap = mutableMapOf<String, RequestBody>(
                "source_type" to source_type.toRequestBody(),
            )
            uploadResult.value = orderRepository.upLoadFile(body, bodyMap)
            submitting.value = false
            // uploadStatus becomes true only after the result is stored and false in the error
            // block, so observers can tell success from failure without reading uploadResult.
            uploadStatus.value = true
        }, error = {
            uploadStatus.value = false
            submitting.value = false
        })
    }

    /**
     * @description:  支付方式
     */
    fun payMethod() {
        submitting.value = true
        launch({
            payMethod.value = orderRepository.payMethod()
            submitting.value = false
        }, error = {
            submitting.value = false
        })
    }

    /**
     * Fetches the count info for user_id into orderCount, using the same shared submitting flag as
     * the other requests.
     */
    fun getOrderCount(user_id: String) {
        submitting.value = true

        launch({
            orderCount.value = orderRepository.getOrderCount(user_id)
            submitting.value = false
        }, error = {
            submitting.value = false
        })
    }
}

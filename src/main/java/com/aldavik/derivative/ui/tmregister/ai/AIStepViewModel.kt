/*
 * Holds the LiveData state for a trademark-registration flow driven by one AIStepRepository. Each
 * action calls one suspending repository method inside BaseViewModel's launch, passing a second
 * block that resets state, and posts the result to its LiveData. Every method except
 * submitPostNoDailog and footPrint raises the shared submitting flag first and lowers it in both
 * blocks. getGroupGoods and getChoseGroupGoods make the same repository call but fill separate
 * lists.
 */
package com.aldavik.derivative.ui.tmregister.ai

import androidx.lifecycle.MutableLiveData
import com.aldavik.derivative.base.BaseViewModel
import com.aldavik.derivative.bean.ClsGroupGoodsInfo
import com.aldavik.derivative.bean.OrderPriceInfo
import com.aldavik.derivative.bean.PlaceOrderInfo
import javax.inject.Inject

class AIStepViewModel @Inject constructor(private val repository: AIStepRepository) : BaseViewModel() {
    /**
     * One busy flag shared by every call that sets it, so with overlapping requests the first to
     * finish clears it while others are still running.
     */
    val submitting = MutableLiveData<Boolean>()
    val tmPic = MutableLiveData<String>()
    val clsGroupGoods = MutableLiveData<List<ClsGroupGoodsInfo>>()
    val choseClsGroupGoods = MutableLiveData<List<ClsGroupGoodsInfo>>()
    val placeOrderInfo = MutableLiveData<PlaceOrderInfo>()
    val orderPrice = MutableLiveData<OrderPriceInfo>()
    /**
     * Set only by submitPost: true after the repository call returns, false from the second block.
     */
    val submitStatus = MutableLiveData<Boolean>()

    fun getTmPic(text: String) {
        submitting.value = true
        launch({
            val tmPicStr = repository.getTmPic(text)
            // Keep only the part after the last comma
            val lastStr = tmPicStr.split(",").last()
            // For a result "a,b" this posts "b"; with no comma the whole string is posted.
            tmPic.value = lastStr
            submitting.value = false
        }, {
            submitting.value = false
        })
    }

    fun getGroupGoods(keywords: String, sb_big_class: String, sb_product: String) {
        submitting.value = true
        launch({
            val groups = repository.getGroupGoods(keywords, sb_big_class, sb_product)
            groups.forEach { }
            clsGroupGoods.value = groups
            submitting.value = false
        }, {
            submitting.value = false
        })
    }

    /**
     * Same request as getGroupGoods, but the result goes to choseClsGroupGoods, so the full list
     * and the chosen list stay separate.
     */
    fun getChoseGroupGoods(keywords: String, sb_big_class: String, sb_product: String) {
        submitting.value = true
        launch({
            val groups = repository.getGroupGoods(keywords, sb_big_class, sb_product)
            groups.forEach { }
            choseClsGroupGoods.value = groups
            submitting.value = false
        }, {
            submitting.value = false
        })
    }

    fun getOrderPrice(business_id: String, trademarks: String) {
        submitting.value = true
        launch({
            val priceInfo = repository.getOrderPrice(business_id, trademarks)
            orderPrice.value = priceInfo
            submitting.value = false
        }, {
            submitting.value = false
        })
    }

    /**
     * cert_info is passed to the repository as an empty string when the caller omits it.
     */
    fun placeOrder(business_id: String, trademarks: String, price: String, cert_info: String = "") {
        submitting.value = true
        launch({
            val placeOrder = repository.placeOrder(business_id, trademarks, price, cert_info)
            placeOrderInfo.value = placeOrder
            submitting.value = false
        }, {
            submitting.value = false
        })
    }

    fun submitPost(work_sheet_type: String, phone: String, content: String) {
        submitting.value = true
        launch({
            repository.submitPost(work_sheet_type, phone, content)
            submitStatus.value = true
            submitting.value = false
        }, {
            submitting.value = false
            submitStatus.value = false
        })
    }

    /**
     * Sends the same request as submitPost but touches neither submitting nor submitStatus, so the
     * UI gets no feedback.
     */
    fun submitPostNoDailog(work_sheet_type: String, phone: String, content: String) {
        launch({
            repository.submitPost(work_sheet_type, phone, content)
        }, {
        })
    }

    /**
     * Passes its five strings to the repository and updates no LiveData.
     */
    fun footPrint(act: String, keyword: String, uri: String, parameter: String, remark: String) {
        launch({
            repository.footPrint(
                act, keyword, uri, parameter, remark
            )
        }, {

        })
    }
}

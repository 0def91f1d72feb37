/*
 * Runs the repository calls in coroutines via the base class's launch and publishes their outcomes
 * through LiveData for observers. submitPost and placeOrder both set submitting to true before the
 * request and back to false on success and on error, so a progress indicator can follow it.
 */
package com.aldavik.derivative.ui.design

import androidx.lifecycle.MutableLiveData
import com.aldavik.derivative.base.BaseViewModel
import com.aldavik.derivative.bean.PlaceOrderInfo
import javax.inject.Inject

class TypeDesignViewModel @Inject constructor(private val repository: TypeDesignRepository) :
    BaseViewModel() {
    /**
     * Shared busy flag: if submitPost and placeOrder overlap, whichever finishes first clears it
     * while the other is still running.
     */
    val submitting = MutableLiveData<Boolean>()
    val submitStatus = MutableLiveData<Boolean>()
    val placeOrderInfo = MutableLiveData<PlaceOrderInfo>()

    fun submitPost(work_sheet_type: String, phone: String, content: String) {
        submitting.value = true
        launch(
            {
                repository.submitPost(work_sheet_type, phone, content)
                // Set only after the repository call returns; the error block reports false
                // instead.
                submitStatus.value = true
                submitting.value = false
            },
            error = {
                submitting.value = false
                submitStatus.value = false
            }
        )
    }

    /**
     * Sends the same request as submitPost but leaves submitting and submitStatus untouched, and
     * the empty error handler drops failures.
     */
    fun submitPostNoDailog(work_sheet_type: String, phone: String, content: String) {
        launch(
            {
                repository.submitPost(work_sheet_type, phone, content)
            },
            error = {  }
        )
    }

    fun footPrint(act: String, keyword: String, uri: String, parameter: String, remark: String) {
        launch(
            {
                repository.footPrint(act, keyword, uri, parameter, remark)
            },
            error = {  }
        )
    }

    /**
     * 购买商标
     */
    fun placeOrder(
        business_id: String,
        trademarks: String,
        price: String,
        cert_info: String = ""
    ) {
        submitting.value = true
        launch(
            {
                placeOrderInfo.value = repository.placeOrder(
                    business_id,
                    trademarks,
                    price, cert_info
                )
                submitting.value = false
            },
            error = {
                submitting.value = false
            }
        )
    }
}

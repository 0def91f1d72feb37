/*
 * Exposes home-screen data to observers through LiveData fields, each filled by a repository call
 * run through the base class's launch with a block and an error lambda. Callers observe the fields
 * instead of getting return values. submitPost, getPrice and payMethod share submitting as a busy
 * flag, so when calls overlap, one can clear it while another is still running.
 */
package com.aldavik.derivative.ui.home

import androidx.lifecycle.MutableLiveData
import com.aldavik.derivative.base.BaseViewModel
import com.aldavik.derivative.bean.BusinessPriceInfo
import com.aldavik.derivative.bean.MsgCountInfo
import javax.inject.Inject

class HomeViewModel@Inject constructor(private val repository: HomeRepository): BaseViewModel() {
    val submitting = MutableLiveData<Boolean>()
    val submitStatus = MutableLiveData<Boolean>()
    val busPrice = MutableLiveData<List<BusinessPriceInfo>>()
    val msgCount = MutableLiveData<List<MsgCountInfo>>()
    val payMethod = MutableLiveData<List<String>>()

    /**
     * The block sets submitStatus true and the error lambda sets it false, so observers see one
     * outcome per submission. Both paths clear submitting.
     */
    fun submitPost(work_sheet_type:String, phone:String, content:String){
        submitting.value = true
        launch (
            block = {
                repository.submitPost(work_sheet_type,phone,content)
                submitStatus.value = true
                submitting.value = false
            },
            error = {
                submitting.value = false
                submitStatus.value = false
            }
        )
    }

    fun getPrice(){
        submitting.value = true
        launch (
            block = {
                busPrice.value = repository.getPrice()
                submitting.value = false
            },
            error = {
                submitting.value = false
            }
        )
    }

    /**
     * No busy flag is set and the error lambda is empty, so a failure leaves msgCount at its
     * previous value.
     */
    fun getMsgCount(){
        launch (
            block = {
                msgCount.value = repository.getMsgCount()
            },
            error = {
            }
        )
    }

    /**
     * The repository result is discarded. The call only forwards the five strings.
     */
    fun footPrint(act:String, keyword:String, uri:String,parameter:String,remark:String){
        launch (
            block = {
                repository.footPrint(act, keyword, uri,parameter,remark)
            },
            error = {
            }
        )
    }

    fun payMethod(){
        submitting.value = true
        launch (
            block = {
                payMethod.value = repository.payMethod()
                submitting.value = false
            },
            error = {
                submitting.value = false
            }
        )
    }

}

package com.aldavik.derivative.ui.query.risk

import androidx.lifecycle.MutableLiveData
import com.aldavik.derivative.base.BaseViewModel
import com.aldavik.derivative.bean.RiskClsInfo
import javax.inject.Inject

/**
 * Runs the risk request for RiskActivity. submitting is set true before launch and false after
 * either the success block or the error block. riskCls receives a value only when the request
 * succeeds.
 */
class RiskViewModel @Inject constructor(private val repository: RiskRepository) : BaseViewModel() {

    val submitting = MutableLiveData<Boolean>()
    val riskCls = MutableLiveData<RiskClsInfo>()

    fun getRiskCls(keywords:String,trademark_type:String){
        submitting.value = true
        launch({
            riskCls.value = repository.getRiskCls(keywords, trademark_type)
            submitting.value = false
        },{e->
            submitting.value = false
        })
    }
}

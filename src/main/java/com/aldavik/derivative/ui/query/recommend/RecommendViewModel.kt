/*
 * Holds the LiveData the recommend screen observes and runs repository calls through
 * BaseViewModel.launch. aiQuery raises submitting, then publishes the result and clears
 * submitting. In launch's second block it posts queryFail and clears submitting, so the screen's
 * spinner always closes. aiStream discards its result.
 */
package com.aldavik.derivative.ui.query.recommend

import androidx.lifecycle.MutableLiveData
import com.aldavik.derivative.base.BaseViewModel
import com.aldavik.derivative.bean.AIQueryInfo
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class RecommendViewModel  @Inject constructor(private val repository: RecommendRepository) :
    BaseViewModel() {

    val submitting: MutableLiveData<Boolean> = MutableLiveData()
    val queryFail: MutableLiveData<Boolean> = MutableLiveData()

    //品名归类
    val aiQuery: MutableLiveData<AIQueryInfo> = MutableLiveData()

    fun aiStream(keyword: String) {
        launch({
            repository.aiStream(keyword)
        }, {

        })
    }

    fun aiQuery(keyword: String) {
        submitting.value = true
        launch({
            // The result is set before submitting turns false, so the list is filled before the
            // dialog closes.
            aiQuery.value = repository.aiQuery(keyword)
            submitting.value = false
        }, {
            queryFail.value = false
            submitting.value = false
        })
    }
}

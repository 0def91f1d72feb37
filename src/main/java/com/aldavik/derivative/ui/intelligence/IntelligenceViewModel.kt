/*
 * Loads the business price list into LiveData for a screen to observe and sends footprint records,
 * both through the injected HomeRepository and BaseViewModel.launch. getPrice pairs the list with
 * a submitting flag, while footPrint reports nothing back to the UI.
 */
package com.aldavik.derivative.ui.intelligence

import androidx.lifecycle.MutableLiveData
import com.aldavik.derivative.base.BaseViewModel
import com.aldavik.derivative.bean.BusinessPriceInfo
import com.aldavik.derivative.ui.home.HomeRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The registration landing reads the same business prices as the home page.
 */
@HiltViewModel
class IntelligenceViewModel @Inject constructor(private val repository: HomeRepository) : BaseViewModel() {
    val submitting = MutableLiveData<Boolean>()
    val busPrice = MutableLiveData<List<BusinessPriceInfo>>()

    fun getPrice() {
        // Set before launching so the busy state shows at once. The success and error branches
        // both clear it, and on error busPrice keeps whatever list it held before.
        submitting.value = true
        launch(
            block = {
                busPrice.value = repository.getPrice()
                submitting.value = false
            },
            error = {
                submitting.value = false
            }
        )
    }

    fun footPrint(act: String, keyword: String, uri: String, parameter: String, remark: String) {
        launch(
            block = {
                repository.footPrint(act, keyword, uri, parameter, remark)
            },
            error = {
            }
        )
    }
}

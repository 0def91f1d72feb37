package com.aldavik.derivative.ui.main

import androidx.lifecycle.ViewModel
import com.aldavik.derivative.bean.H5ParamsBean

/**
 * 全局事件: holds what an H5 page asked the app to open until the main page takes it.
 */
class EventViewModel : ViewModel() {

    /**
     * Holds at most one wake-up. A second set before anyone takes the first replaces it.
     */
    private var h5WakeUpValue: H5ParamsBean? = null

    fun setH5WakeUpValue(value: H5ParamsBean) {
        h5WakeUpValue = value
    }

    /**
     * Hands the waiting wake-up to callback once, then forgets it; nothing happens when none
     * waits.
     */
    fun getH5WakeUpValue(callback: (H5ParamsBean) -> Unit) {
        h5WakeUpValue?.let {
            h5WakeUpValue = null
            callback(it)
        }
    }
}

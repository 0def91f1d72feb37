package com.aldavik.derivative.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * @desc：ViewModel 基类
 */
open class BaseViewModel : ViewModel() {

    /**
     * Runs block in viewModelScope on the main thread; a failure goes to error instead of the
     * caller.
     */
    fun launch(
        block: suspend CoroutineScope.() -> Unit,
        error: suspend (Exception) -> Unit = {}
    ): Job = viewModelScope.launch {
        // CancellationException is an Exception too, so a cancelled block also reaches error. An
        // Error is not caught and still propagates.
        try {
            block()
        } catch (e: Exception) {
            error(e)
        }
    }
}

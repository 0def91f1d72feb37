/*
 * Submits feedback in a coroutine and reports the outcome through LiveData. feedbackStatus becomes
 * true on success and false on failure. submitting is set false on both paths so the screen's
 * dialog closes.
 */
package com.aldavik.derivative.ui.mine.feedback

import androidx.lifecycle.MutableLiveData
import com.aldavik.derivative.base.BaseViewModel
import javax.inject.Inject

class FeedbackViewModel @Inject constructor(private val repository: FeedbackRepository) : BaseViewModel() {

    val submitting = MutableLiveData<Boolean>()
    val feedbackStatus = MutableLiveData<Boolean>()

    fun submitFeedback(work_sheet_type: String, phone: String, content: String) {
        launch({
            repository.submitPost(work_sheet_type, phone, content)
            submitting.value = false
            feedbackStatus.value = true
        }, {
            feedbackStatus.value = false
            submitting.value = false
        })
    }
}

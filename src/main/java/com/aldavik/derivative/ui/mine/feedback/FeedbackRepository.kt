/*
 * Posts a feedback entry through the shared user service and unwraps the response with apiData for
 * the suspending caller.
 */
package com.aldavik.derivative.ui.mine.feedback

import com.aldavik.derivative.common.network.UserApiTool
import javax.inject.Inject

class FeedbackRepository @Inject constructor() {
    suspend fun submitPost(work_sheet_type: String, phone: String, content: String) = UserApiTool.getInstance().getUserService()
        .submitPost(work_sheet_type, phone, content)
        .apiData()
}

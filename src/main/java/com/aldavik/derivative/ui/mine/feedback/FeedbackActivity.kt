/*
 * Screen where the user picks a star rating and types feedback text, then sends both through
 * FeedbackViewModel. The activity observes submitting to show or hide a dialog, and feedbackStatus
 * to toast success or failure.
 */
package com.aldavik.derivative.ui.mine.feedback

import android.os.Bundle
import com.aldavik.derivative.R
import com.aldavik.derivative.common.utils.showToast
import com.aldavik.derivative.databinding.ActivityFeedbackBinding
import com.aldavik.derivative.sort.UserInfoStore
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FeedbackActivity : Hilt_FeedbackActivity<FeedbackViewModel, ActivityFeedbackBinding>() {

    private var rating = 0

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Hands the activity to the data-binding layout, which is how the view reaches submit.
        mBinding.activity = this
    }

    override fun observe() {
        super.observe()
        mViewModel.run {
            submitting.observe(this@FeedbackActivity) {
                if (it) showDialog() else dismissDialog()
            }

            feedbackStatus.observe(this@FeedbackActivity) {
                if (it) showToast("提交成功！") else showToast("提交失败！")
            }
        }
    }

    fun submit() {
        // Fractional ratings are truncated, so 0.5 stars becomes 0 and is rejected just below.
        rating = mBinding.ratingbar.rating.toInt()
        if (rating == 0) {
            showToast("请给出评分")
            return
        }
        // Whitespace-only input trims to empty and is rejected.
        val content = mBinding.etFeedback.text.toString().trim()
        if (content.isEmpty()) {
            showToast("请输入评价内容")
            return
        }
        // The stored login name is passed in the phone parameter.
        mViewModel.submitFeedback("4", UserInfoStore.getLoginName(), content)
    }

    override fun getLayoutId() = R.layout.activity_feedback

    override fun viewModelClass() = FeedbackViewModel::class.java
}

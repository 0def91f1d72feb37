/*
 * Settings screen that keeps the personalised-recommendation flag in shared preferences and opens
 * the feedback, account-cancellation and web agreement pages. initData loads the stored flag into
 * recommendCheck and into the icon's selected state. showRecommendTipsDialog flips the field
 * before showing a confirm dialog. The dialog result then either saves the flip or undoes it, so
 * the field, preference and icon agree after the listener runs. All navigation goes through
 * ActivityManager.start, with extras passed as a string-keyed map.
 */
package com.aldavik.derivative.ui.mine.setting

import android.os.Bundle
import com.aldavik.derivative.R
import com.aldavik.derivative.base.BaseActivity
import com.aldavik.derivative.base.UserApplife
import com.aldavik.derivative.common.ChangeValueListener
import com.aldavik.derivative.common.utils.formatChannel
import com.aldavik.derivative.common.utils.getAppVersionName
import com.aldavik.derivative.common.utils.getSpValue
import com.aldavik.derivative.common.utils.putSpValue
import com.aldavik.derivative.databinding.ActivitySettingBinding
import com.aldavik.derivative.sort.UserInfoStore
import com.aldavik.derivative.ui.ActivityManager
import com.aldavik.derivative.ui.html.HtmlActivity
import com.aldavik.derivative.ui.login.unregister.CancelAccountActivity
import com.aldavik.derivative.ui.main.dialog.ConfirmDialogFragment
import com.aldavik.derivative.ui.mine.feedback.FeedbackActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SettingActivity :
    Hilt_SettingActivity<SettingViewModel, ActivitySettingBinding>() {

    /**
     * Mirrors the stored preference once initData has run; the true default only stands until
     * then.
     */
    private var recommendCheck = true
    /**
     * Computed once per instance from the application context, when the activity object is
     * constructed.
     */
    val versionName = getAppVersionName(UserApplife.context)

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding.setActivity(this)
    }

    override fun initData() {
        super.initData()
        // Uses the same file and key as the write in showRecommendTipsDialog; with nothing stored
        // yet, recommendation reads as on.
        recommendCheck = getSpValue("app_settings", "personality_recommend", true, this)
        mBinding.ivRecommend.isSelected = recommendCheck
    }

    override fun getLayoutId() = R.layout.activity_setting

    override fun viewModelClass(): Class<SettingViewModel> = SettingViewModel::class.java

    fun toFeedback() {
        ActivityManager.start(FeedbackActivity::class.java)
    }

    fun unregister() {
        ActivityManager.start(CancelAccountActivity::class.java, mapOf("account" to UserInfoStore.getLoginName()))
    }

    fun showRecommendTipsDialog() {
        // Flipped before the dialog so the prompt describes the pending value. For example, a
        // stored true becomes false here and the closing message is chosen; ok then saves false
        // and deselects the icon.
        recommendCheck = !recommendCheck
        val message = if (recommendCheck) "是否开启个性推荐" else "是否关闭个性推荐"
        ConfirmDialogFragment.newInstance("温馨提示", message, object : ChangeValueListener {
            override fun changeValue(value: String, type: Int) {
                // Only "ok" persists the choice and updates the icon; "cancel" flips the field back.
                if (value != "ok") {
                    recommendCheck = !recommendCheck
                    return
                }
                putSpValue("app_settings", "personality_recommend", recommendCheck, this@SettingActivity)
                mBinding.ivRecommend.isSelected = recommendCheck
            }
        }).show(supportFragmentManager)
    }

    /**
     * Flag 2 opens the privacy page and flag 3 the service agreement; any other flag does nothing.
     */
    fun startHtml(flag: Int) {
        when (flag) {
            2 -> {
                // The privacy link depends on the channel name returned by formatChannel; one
                // specific channel gets a different page.
                val url = if (formatChannel(this) == "vivo") {
                    "https://m.partner.example/xieyi?id=5952"
                } else {
                    "https://files.app.example/agreement/privacy.html"
                }
                ActivityManager.start(
                    HtmlActivity::class.java,
                    mapOf("title" to getString(R.string.privacy), "link" to url)
                )
            }
            3 -> {
                val url2 = "https://files.app.example/agreement/service.html"
                ActivityManager.start(
                    HtmlActivity::class.java,
                    mapOf("title" to getString(R.string.agreement), "link" to url2)
                )
            }
        }
    }
}

/*
 * Drives a login screen that signs a user in with an account, an image captcha and a code sent on
 * request. initView asks for the captcha image first, then wires focus listeners that outline the
 * focused input and text watchers that recolor the login button. observe connects the view model's
 * LiveData to the screen: the Base64 captcha image, toasts, a progress dialog while submitting,
 * and a login result that logs a footprint, posts to LiveBus and closes the screen. If the
 * agreement flag is false, login is diverted to a dialog whose confirm button sets the flag and
 * then logs in.
 */
package com.aldavik.derivative.ui.login

import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.gson.Gson
import com.aldavik.derivative.R
import com.aldavik.derivative.common.bus.LiveBus
import com.aldavik.derivative.common.utils.formatChannel
import com.aldavik.derivative.common.utils.showToast
import com.aldavik.derivative.common.utils.bar.SystemBarUtils
import com.aldavik.derivative.databinding.ActivityLoginBinding
import com.aldavik.derivative.ui.ActivityManager
import com.aldavik.derivative.ui.html.HtmlActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity<LoginViewModel, ActivityLoginBinding>() {

    /**
     * Filled from the launching intent's "label" extra and passed to every login call; it stays
     * empty when the extra is absent.
     */
    var label = ""

    override fun initView(savedInstanceState: Bundle?) {
        // Captcha loading starts before the rest of setup; the image arrives later through picVC
        // in observe.
        getVerifyCode()

        intent.getStringExtra("label")?.let { label = it }
        // Hands this activity to the layout binding, so the layout can reach its public methods.
        mBinding.activity = this@LoginActivity
        SystemBarUtils.translucentStatusBar(this@LoginActivity)
        // Gaining focus outlines only this field's container, but losing focus clears all three
        // outlines through resetEdit.
        mBinding.etLoginAccount.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                mBinding.llAccount.delegate.strokeColor = Color.parseColor("#E02520")
            } else {
                resetEdit()
            }
        }
        mBinding.etLoginPicCode.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                mBinding.llPicCode.delegate.strokeColor = Color.parseColor("#E02520")
            } else {
                resetEdit()
            }
        }
        mBinding.etLoginVc.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                mBinding.llVc.delegate.strokeColor = Color.parseColor("#E02520")
            } else {
                resetEdit()
            }
        }
        // The three watchers share one rule: the login button gets the active color only when all
        // three fields are non-empty, otherwise the faded color. Each watcher checks its own
        // Editable plus the other two fields. For example, account "1", captcha "" and code "5"
        // give the faded color. Text is not trimmed here, so a single space counts as input.
        mBinding.etLoginAccount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                // A null Editable becomes the text "null" through toString, so len is 4 rather
                // than 0 in that case.
                val len = p0.toString().length
                if (len > 0 && mBinding.etLoginPicCode.text.isNotEmpty() && mBinding.etLoginVc.text.isNotEmpty()) {
                    mBinding.tvLogin.delegate.backgroundColor = Color.parseColor("#E02520")
                } else {
                    mBinding.tvLogin.delegate.backgroundColor = Color.parseColor("#FFCFCE")
                }
            }

        })
        mBinding.etLoginPicCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                val len = p0.toString().length
                if (len > 0 && mBinding.etLoginAccount.text.isNotEmpty() && mBinding.etLoginVc.text.isNotEmpty()) {
                    mBinding.tvLogin.delegate.backgroundColor = Color.parseColor("#E02520")
                } else {
                    mBinding.tvLogin.delegate.backgroundColor = Color.parseColor("#FFCFCE")
                }
            }

        })
        mBinding.etLoginVc.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                val len = p0.toString().length
                if (len > 0 && mBinding.etLoginAccount.text.isNotEmpty() && mBinding.etLoginPicCode.text.isNotEmpty()) {
                    mBinding.tvLogin.delegate.backgroundColor = Color.parseColor("#E02520")
                } else {
                    mBinding.tvLogin.delegate.backgroundColor = Color.parseColor("#FFCFCE")
                }
            }

        })
    }

    override fun observe() {
        super.observe()
        // Exposes the view model to the layout binding.
        mBinding.viewModel = mViewModel

        mViewModel.sendVC.observe(this) {
            showToast(it)
        }

        // Shows the progress dialog while a request is in flight and hides it when submitting
        // turns false.
        mViewModel.submitting.observe(this) {
            if (it) {
                showDialog()
            } else {
                dismissDialog()
            }
        }

        // The steps run in this order: record a footprint with the result serialized by Gson, post
        // true on the "sale_to_login" bus key, then close the screen.
        mViewModel.loginResult.observe(this) {
            mViewModel.footPrint("signIn", "登录-${it.login_name}", "${formatChannel(this@LoginActivity)}_登录", Gson().toJson(it), "商标列表")
            LiveBus.post<Boolean>("sale_to_login", true)
            finish()
        }

        mViewModel.picVCResult.observe(this) {
            showToast(it)
        }
        mViewModel.picVC.observe(this) {
            // The payload is decoded from Base64 to bytes and then to a Bitmap. If the bytes are
            // not a valid image, decodeByteArray returns null and the image view is cleared.
            // Either way the loader started in getVerifyCode is hidden.
            val decodedString: ByteArray = Base64.decode(it, Base64.DEFAULT)
            val decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)
            mBinding.imgPicVC.setImageBitmap(decodedByte)
            mBinding.picLoading.visibility = View.GONE
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_login

    override fun viewModelClass(): Class<LoginViewModel> = LoginViewModel::class.java


    /**
     * Sets a white stroke on all three input containers, which clears every focus outline.
     */
    fun resetEdit() {
        mBinding.llAccount.delegate.strokeColor = Color.parseColor("#FFFFFF")
        mBinding.llPicCode.delegate.strokeColor = Color.parseColor("#FFFFFF")
        mBinding.llVc.delegate.strokeColor = Color.parseColor("#FFFFFF")
    }

    /**
     * Shows and animates the loader, then requests a fresh captcha; picVC hides the loader again
     * once the image arrives.
     */
    fun getVerifyCode() {
        mBinding.picLoading.playAnimation()
        mBinding.picLoading.visibility = View.VISIBLE
        mViewModel.getPicVC_2()
    }

    /**
     * Checks the trimmed phone first, then the captcha, and stops with a toast at the first empty
     * one, so the view model only receives non-empty values.
     */
    fun sendVCode() {
        val phone = mBinding.etLoginAccount.text.toString().trim()
        if (phone.isEmpty()) {
            showToast(R.string.phone_can_not_be_empty)
            return
        }
        val pic = mBinding.etLoginPicCode.text.toString().trim()
        if (pic.isEmpty()) {
            showToast(R.string.please_input_pic_vc)
            return
        }
        mViewModel.sendVCode(phone, pic)
    }

    fun login() {
        val account = mBinding.etLoginAccount.text.toString().trim()
        val vc = mBinding.etLoginVc.text.toString().trim()
        if (account.isEmpty()) {
            showToast(R.string.account_can_not_be_empty)
            return
        }
        if (vc.isEmpty()) {
            showToast(R.string.vc_can_not_be_empty)
            return
        }

        // Only an explicit false opens the dialog; a null flag lets login go ahead.
        if (false == mViewModel.checkAgreement.value) {
            showAgreement()
            return
        }
        // The third argument is a fixed prefix joined with the channel name from formatChannel.
        mViewModel.login(account, vc, "AI智能注册APP-${formatChannel(this)}", label)
    }

    /**
     * Flips the agreement flag; the !! throws if the LiveData holds no value yet.
     */
    fun checkAgreement() {
        mViewModel.checkAgreement.value = !mViewModel.checkAgreement.value!!
    }

    /**
     * Reassigned on every showAgreement call; the button handlers read it only after show, so it
     * is set by then.
     */
    private lateinit var agreementDialog: AlertDialog
    private fun showAgreement() {
        val builder = AlertDialog.Builder(this, R.style.AlertDialogStyle)
        val inflater = LayoutInflater.from(this)
        val dialogView = inflater.inflate(R.layout.fragment_dialog_agreement, null)
        // Confirm toggles the flag, which was false for this dialog to open, and logs in with
        // freshly read fields. This path does not repeat the empty checks done in login.
        dialogView.findViewById<View>(R.id.btn_positive)!!.setOnClickListener {
            checkAgreement()
            val account = mBinding.etLoginAccount.text.toString().trim()
            val vc = mBinding.etLoginVc.text.toString().trim()
            mViewModel.login(account, vc, "AI智能注册APP-${formatChannel(this)}", label)
            agreementDialog.dismiss()
        }
        dialogView.findViewById<View>(R.id.btn_negative)!!.setOnClickListener {
            agreementDialog.dismiss()
        }

        val content = dialogView.findViewById<TextView>(R.id.content)!!
        val spannable = SpannableStringBuilder()
        spannable.append(getString(R.string.login_agreement))
        val yonghu: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                ActivityManager.start(HtmlActivity::class.java, mapOf("title" to "用户协议", "link" to "https://files.example/agreement/service.html"))
            }

            override fun updateDrawState(ds: TextPaint) {
                //修改字体颜色
                ds.color = Color.parseColor("#2253f5")
                //去掉下划线
                ds.isUnderlineText = false
            }
        }

        val privacy: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                var url = "https://files.example/agreement/privacy.html"
                // One specific channel value swaps the privacy page for a different URL.
                if (formatChannel(this@LoginActivity) == "vivo") {
                    url = "https://m.mobile-site.example/xieyi?id=5952"
                }
                ActivityManager.start(HtmlActivity::class.java, mapOf("title" to "隐私政策", "link" to url))
            }

            override fun updateDrawState(ds: TextPaint) {
                //修改字体颜色
                ds.color = Color.parseColor("#2253f5")
                //去掉下划线
                ds.isUnderlineText = false
            }
        }

        // The two spans sit at fixed character offsets, 27 to 35 and 36 to 42, of the
        // login_agreement string. Changing that string's text moves what the links cover.
        // SPAN_EXCLUSIVE_INCLUSIVE grows a span over text inserted at its end but not at its
        // start.
        spannable.setSpan(yonghu, 27, 35, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        spannable.setSpan(privacy, 36, 42, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpans.
        content.movementMethod = LinkMovementMethod.getInstance()
        content.text = spannable

        builder.setView(dialogView)
        agreementDialog = builder.create()
        agreementDialog.show()
    }

    /**
     * Compares the link against the two agreement URLs. The service URL opens as given, under the
     * agreement title. The privacy URL opens with the same channel-based swap as in the dialog.
     * Any other link does nothing.
     */
    fun toHtml(link: String) {
        if (link == "https://files.example/agreement/service.html") {
            ActivityManager.start(HtmlActivity::class.java, mapOf("title" to getString(R.string.agreement), "link" to link))
        } else {
            var url = "https://files.example/agreement/privacy.html"
            if (link == url) {
                if (formatChannel(this) == "vivo") {
                    url = "https://m.mobile-site.example/xieyi?id=5952"
                }
                ActivityManager.start(HtmlActivity::class.java, mapOf("title" to getString(R.string.privacy), "link" to url))
            }
        }
    }
}

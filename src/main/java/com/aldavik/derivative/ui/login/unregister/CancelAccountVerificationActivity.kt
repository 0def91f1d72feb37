/*
 * Runs the verification step of account cancellation. initView asks for a picture code at once,
 * and the picVC observer decodes the returned Base64 text into a bitmap and hides the loading
 * animation. sendVCode sends the typed picture code with the account to request a verification
 * code, and the reply comes back as a toast through sendVC. verifyAccount passes that code and the
 * account to the view model's unregister. When unregister emits, the stored user info is cleared
 * and a completion dialog leads back to MainActivity.
 */
package com.aldavik.derivative.ui.login.unregister

import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Base64
import android.view.View
import com.aldavik.derivative.R
import com.aldavik.derivative.common.ChangeValueListener
import com.aldavik.derivative.common.bus.LiveBus
import com.aldavik.derivative.common.utils.showToast
import com.aldavik.derivative.databinding.ActivityCancelAccountVerificationBinding
import com.aldavik.derivative.sort.UserInfoStore
import com.aldavik.derivative.ui.ActivityManager
import com.aldavik.derivative.ui.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CancelAccountVerificationActivity:Hilt_CancelAccountVerificationActivity<CancelAccountViewModel, ActivityCancelAccountVerificationBinding>(){
    lateinit var account:String
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding.activity = this
        // This runs in initView, before initData sets account, which works because loadPicVC takes
        // no account.
        getVerifyCode()
    }

    override fun initData() {
        super.initData()
        account = intent.getStringExtra("account")!!
        mBinding.account = account
        mBinding.tvPhone.text = getString(R.string.current_account,account)
    }

    override fun observe() {
        super.observe()
        mBinding.viewModel = mViewModel
        mViewModel.run {
            sendVC.observe(this@CancelAccountVerificationActivity){
                showToast(this@CancelAccountVerificationActivity,it)
            }
            submitting.observe(this@CancelAccountVerificationActivity){
                if(it) showDialog() else dismissDialog()
            }
            // When verifyAccount emits, the reason screen is opened again with the same account.
            verifyAccount.observe(this@CancelAccountVerificationActivity){
                ActivityManager.start(CancelAccountSubmitActivity::class.java,
                    mapOf("account" to account))
            }
            picVCResult.observe(this@CancelAccountVerificationActivity){
                showToast(this@CancelAccountVerificationActivity,it)
            }
            picVC.observe(this@CancelAccountVerificationActivity){
                // BitmapFactory.decodeByteArray returns null for bytes that are not an image, and
                // setImageBitmap(null) then leaves the view empty.
                val decodedString: ByteArray = Base64.decode(it, Base64.DEFAULT)
                val decodedByte = BitmapFactory.decodeByteArray(decodedString,0,decodedString.size)
                mBinding.imgPicVC.setImageBitmap(decodedByte)
                mBinding.picLoading.visibility = View.GONE
            }
            unregister.observe(this@CancelAccountVerificationActivity){
                unregisterComplete()
            }
        }
    }

    fun verifyAccount(){
        val code = mBinding.etVCode.text.toString().trim()
        // The code is trimmed before the check, so a code of only spaces is also rejected here and
        // no request is sent.
        if(code.isEmpty()){
            showToast(this,R.string.vc_can_not_be_empty)
            return
        }
        mViewModel.unregister(account,code)
    }

    fun sendVCode(){
        val picCode = mBinding.etPicCode.text.toString().trim()
        // The picture code gets the same local check, and the toast asks the user to enter it.
        if(picCode.isEmpty()){
            showToast(this,"请输入图形验证码")
            return
        }
        mViewModel.sendVCode(account,picCode)
    }

    fun getVerifyCode(){
        // The animation stays visible until the picVC observer hides it, and it is shown again
        // each time a new picture is requested.
        mBinding.picLoading.playAnimation()
        mBinding.picLoading.visibility = View.VISIBLE
        mViewModel.loadPicVC()
    }


    private fun unregisterComplete(){
        // The stored user info is cleared before the dialog is shown, so the session ends even if
        // the dialog is dismissed without its callback running.
        UserInfoStore.clearUserInfo()
        CancelCompleteDialogFragment.newInstance(object :ChangeValueListener{
            override fun changeValue(value: String, type: Int) {
                // Main, brought forward, shows Home: the Mine tab needs a login.
                LiveBus.get<Boolean>("user_login_out_to_home").post(true)
                ActivityManager.start(MainActivity::class.java)
            }

        }).show(supportFragmentManager,"CancelComplete")
    }

    override fun getLayoutId(): Int = R.layout.activity_cancel_account_verification

    override fun viewModelClass(): Class<CancelAccountViewModel> = CancelAccountViewModel::class.java
}

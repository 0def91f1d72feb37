/*
 * Shows which account is about to be cancelled and leads on to the reason screen. initData reads
 * the "account" extra into the field and fills the phone text, and the OK button forwards that
 * same value to CancelAccountSubmitActivity under the same key.
 */
package com.aldavik.derivative.ui.login.unregister

import android.os.Bundle
import com.aldavik.derivative.R
import com.aldavik.derivative.databinding.ActivityCancelAccountBinding
import com.aldavik.derivative.ui.ActivityManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CancelAccountActivity:Hilt_CancelAccountActivity<CancelAccountViewModel, ActivityCancelAccountBinding>() {
    lateinit var account:String
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding.activity = this
        // The listener reads account only when clicked, so it relies on initData having set the
        // lateinit field by then.
        mBinding.tvOk.setOnClickListener {
            ActivityManager.start(CancelAccountSubmitActivity::class.java,mapOf("account" to account))
        }
    }

    override fun initData() {
        super.initData()
        // The !! throws if the launching screen passed no "account" extra.
        account = intent.getStringExtra("account")!!
        mBinding.tvPhone.text = getString(R.string.cancel_account_phone,account)
    }

    override fun getLayoutId(): Int  = R.layout.activity_cancel_account

    override fun viewModelClass(): Class<CancelAccountViewModel> = CancelAccountViewModel::class.java
}

/*
 * Lets the user pick a reason for cancelling and passes the account on to the verification screen.
 * initView creates the adapter and routes item clicks to its single-choice check. initData then
 * fills the adapter from the cancel_account_reason string array, so initView has to run first. The
 * observers on CancelAccountViewModel show a progress dialog while submitting is true. Once
 * unregister emits, they clear the stored user and show the completion dialog.
 */
package com.aldavik.derivative.ui.login.unregister

import android.os.Bundle
import com.aldavik.derivative.R
import com.aldavik.derivative.bean.CancelAccountItemInfo
import com.aldavik.derivative.common.ChangeValueListener
import com.aldavik.derivative.common.bus.LiveBus
import com.aldavik.derivative.databinding.ActivityCancelAccountSubmitBinding
import com.aldavik.derivative.sort.UserInfoStore
import com.aldavik.derivative.ui.ActivityManager
import com.aldavik.derivative.ui.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CancelAccountSubmitActivity:Hilt_CancelAccountSubmitActivity<CancelAccountViewModel, ActivityCancelAccountSubmitBinding>() {
    private lateinit var mAdapter:CancelAccountAdapter
    lateinit var account:String
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding.activity = this
        mAdapter = CancelAccountAdapter()
        mAdapter.setOnItemClickListener { adapter, view, position ->
            mAdapter.check(position)
        }
        mBinding.recyclerView.adapter = mAdapter
    }

    override fun initData() {
        super.initData()
        account = intent.getStringExtra("account")!!
        val arrayList:ArrayList<CancelAccountItemInfo> = arrayListOf()
        val data = resources.getStringArray(R.array.cancel_account_reason)
        // For example, a four-entry array yields ids 0 to 3, with only id 0 created checked, in
        // step with the adapter's initial checkId of 0.
        data.forEachIndexed{index: Int, s: String ->
            if(index == 0){
                arrayList.add(CancelAccountItemInfo(index,s,true))
            }else{
                arrayList.add(CancelAccountItemInfo(index,s))
            }
        }
        mAdapter.setList(arrayList)
    }

    override fun observe() {
        super.observe()
        mViewModel.run {
            submitting.observe(this@CancelAccountSubmitActivity){
                if(it) showDialog() else dismissDialog()
            }
            unregister.observe(this@CancelAccountSubmitActivity){
                unregisterComplete()
            }
        }
    }

    fun unregister(){
        val data = mAdapter.data[mAdapter.checkId]
        val reason = if(mAdapter.checkId == 4){
            mBinding.etReason.text.toString().trim()
        }else{
            data.name
        }
        // Only the account travels on; the next screen collects the codes before any unregister
        // request is sent.
        ActivityManager.start(CancelAccountVerificationActivity::class.java,mapOf("account" to account))
    }


    private fun unregisterComplete(){
        // The stored user info is cleared before the dialog appears, so the app is already logged
        // out whatever the user then does with the dialog.
        UserInfoStore.clearUserInfo()
        CancelCompleteDialogFragment.newInstance(object :ChangeValueListener{
            override fun changeValue(value: String, type: Int) {
                // Main, brought forward, shows Home: the Mine tab needs a login.
                LiveBus.get<Boolean>("user_login_out_to_home").post(true)
                ActivityManager.start(MainActivity::class.java)
            }

        }).show(supportFragmentManager,"CancelComplete")
    }

    override fun getLayoutId(): Int = R.layout.activity_cancel_account_submit

    override fun viewModelClass(): Class<CancelAccountViewModel> = CancelAccountViewModel::class.java
}

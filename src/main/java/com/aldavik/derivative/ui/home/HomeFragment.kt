/*
 * Runs the home screen: it shows service prices, takes a demand text and phone number, and opens
 * the business screens. initView binds the fragment into the layout so the layout can call the
 * handler methods, and it prefills the phone field. initData first shows prices cached in
 * UserInfoStore and then asks HomeViewModel to reload them. observe() writes the fresh prices back
 * to the store and the binding, and it totals message counts into UserApplife. Most navigation
 * handlers also report a footPrint event through the view model.
 */
package com.aldavik.derivative.ui.home

import android.util.Log
import android.widget.Toast
import com.aldavik.derivative.R
import com.aldavik.derivative.base.UserApplife
import com.aldavik.derivative.common.WeiXinCommon
import com.aldavik.derivative.common.bus.LiveBus
import com.aldavik.derivative.common.utils.checkNotificationPermission
import com.aldavik.derivative.common.utils.formatChannel
import com.aldavik.derivative.common.utils.isWeChatInstalled
import com.aldavik.derivative.common.utils.requestNotificationPermission
import com.aldavik.derivative.databinding.FragmentHomeBinding
import com.aldavik.derivative.sort.UserInfoStore
import com.aldavik.derivative.ui.ActivityManager
import com.aldavik.derivative.ui.design.TypeDesignActivity
import com.aldavik.derivative.ui.intelligence.IntelligenceActivity
import com.aldavik.derivative.ui.main.dialog.SuccessDialogFragment
import com.aldavik.derivative.ui.order.OrderHtmlActivity
import com.aldavik.derivative.ui.search.SearchActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HomeFragment: Hilt_HomeFragment<HomeViewModel,FragmentHomeBinding>() {
    companion object {
        fun newInstance(): HomeFragment {
            return HomeFragment()
        }
    }

    override fun initView() {
        super.initView()
        // Lets the layout reach this fragment, so taps on its views can call submit, toReg,
        // toDesign and the other handlers.
        mBinding.fragment=this
        if(UserInfoStore.loginName!!.length>0){
            mBinding.etPhone.setText(UserInfoStore.loginName)
        }

    }

    override fun initData() {
        super.initData()

        // The cached prices are shown only when all three are present; if any one is missing, all
        // three stay unset until busPrice delivers.
        if (UserInfoStore.AIPriceInfo != null && UserInfoStore.AIInsurePriceInfo != null && UserInfoStore.designPriceInfo != null) {
            mBinding.aiPrice = UserInfoStore.AIPriceInfo!!.price.toString()
            // The insured price shown is price plus premium, so a price of 300 with a premium of
            // 50 displays "350".
            mBinding.aiInsurePrice = (UserInfoStore.AIInsurePriceInfo!!.price + UserInfoStore.AIInsurePriceInfo!!.premium).toString()
            mBinding.tvDesignPrice.text = UserInfoStore.designPriceInfo!!.price.toString()
        }
        // The reload is requested even when cached prices were shown, and its result arrives in
        // the busPrice observer below.
        mViewModel.getPrice()

        // Message counts and the notification permission prompt apply only to logged-in sessions
        // that have a non-empty token.
        if (UserInfoStore.isLogin && UserInfoStore.token.length > 0) {
            mViewModel.getMsgCount()

            if (!checkNotificationPermission(requireActivity(), true)) {
                requestNotificationPermission(requireActivity())
            }
        }


    }

    override fun onResume() {
        super.onResume()
        // The field is re-read on every resume so it follows login name changes made on other
        // screens, and it is cleared when the name is empty.
        mBinding.etPhone.setText(if(UserInfoStore.loginName!!.length>0) UserInfoStore.loginName else "")
    }

    override fun observe() {
        super.observe()
        mViewModel.run {

            submitting.observe(viewLifecycleOwner) {
                if (it)
                    showDialog()
                else
                    dismissDialog()
            }
            // true opens the success dialog, and false shows a failure toast.
            submitStatus.observe(viewLifecycleOwner) {
                if (it) {
                    showSuccessDialog()
                } else {
                    Toast.makeText(requireContext(), "提交失败！", Toast.LENGTH_SHORT).show()
                }
            }


            busPrice.observe(viewLifecycleOwner) {
                // Each entry is matched by business_id, and ids other than 11, 12 and 53 are
                // ignored. If the list repeats an id, the later entry overwrites both the display
                // and the cache.
                it.forEach {
                    if (it.business_id == 11) {
                        mBinding.aiPrice = it.price.toString()
                        UserInfoStore.AIPriceInfo = it
                    }
                    if (it.business_id == 12) {
                        mBinding.aiInsurePrice = (it.price + it.premium).toString()
                        UserInfoStore.AIInsurePriceInfo = it
                    }
                    if (it.business_id == 53){
                        mBinding.tvDesignPrice.text = it.price.toString()

                        UserInfoStore.designInfo = it
                    }

                }
            }

            msgCount.observe(viewLifecycleOwner) {
                // Counts are summed, so entries of 2 and 3 give 5. The total and the raw list go
                // to UserApplife, but "msg_count" is posted only when the total is positive, so a
                // drop to zero is never broadcast.
                var count = 0
                it.forEach {
                    count += it.count
                }
                UserApplife.msgCount = count
                UserApplife.msgCountInfo = it
                if (count > 0) {
                   LiveBus.post("msg_count", count)
                }
            }

            payMethod.observe(viewLifecycleOwner) {
                Log.d("TAG", "payMethod: $it")
            }

        }
            }

    override fun getLayoutId(): Int {
        return R.layout.fragment_home
    }

    override fun viewModelClass(): Class<HomeViewModel> {
        return HomeViewModel::class.java
    }


    /**
     * Checks the need field first, then the phone field, and stops with a toast at the first empty
     * one; a valid form is submitted with sheet type "1" and logged as an edit footprint.
     */
    fun submit(){
        if (mBinding.etNeed.text.isEmpty()) {
            Toast.makeText(requireContext(), "请输入您的产品或服务！", Toast.LENGTH_SHORT).show()
            return
        }
        if (mBinding.etPhone.text.isEmpty()) {
            Toast.makeText(requireContext(), "请输入您的手机号！", Toast.LENGTH_SHORT).show()
            return
        }
        mViewModel.submitPost("1", mBinding.etPhone.text.toString(), mBinding.etNeed.text.toString())
        mViewModel.footPrint("edit", mBinding.etNeed.text.toString(),requireContext().formatChannel()+"_首页需求提交","","首页需求提交")
    }

    fun toReg(type:Int){
        ActivityManager.start(IntelligenceActivity::class.java, mapOf("type" to type))
        // Type 1 picks the first label and any other value picks the insured label; the same label
        // feeds the keyword, the channel-prefixed uri and the remark.
        val str1= if (type==1) "智能AI商标注册" else "智能AI商标保险注册"
        mViewModel.footPrint("click","首页业务："+(if (type==1) "智能AI商标注册" else "智能AI商标保险注册"),requireContext().formatChannel()+"_"+str1,"","首页业务："+str1)
    }

    fun toDesign(){
        ActivityManager.start(TypeDesignActivity::class.java)
        mViewModel.footPrint("click","首页业务：商标字体设计",requireContext().formatChannel()+"_商标字体设计","","首页业务：商标字体设计")

    }


    fun toSearch(){
        SearchActivity.newInstance(type = 1)
    }

    fun toCustomer(){
        // Customer service opens only when isWeChatInstalled reports the app present; otherwise a
        // toast explains the requirement.
        if (isWeChatInstalled(requireActivity())) {
            WeiXinCommon.initWX(requireActivity())
        } else {
            Toast.makeText(requireContext(), "此功能需要您安装微信！", Toast.LENGTH_SHORT).show()
        }
    }

    fun toCompany(){
        ActivityManager.start(OrderHtmlActivity::class.java, mapOf("url" to "https://h5.app.example/pages/subPack/order/temporary"))
        mViewModel.footPrint("click","首页业务：临时个体户申请",requireContext().formatChannel()+"_临时个体户申请","","首页业务：临时个体户申请")

    }
    /**
     * 需求提交成功弹窗
     */
    fun showSuccessDialog() {
                // Uses the activity's fragment manager, not the fragment's child manager.
                SuccessDialogFragment.newInstance("商标注册需求提交成功").show(requireActivity().supportFragmentManager)
    }



    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            10010 -> {
                if (grantResults.isNotEmpty()) {
                    val result = grantResults[0]
                }
            }
            else -> {
            }
        }
    }


}

/*
 * Collects a trademark request (name, product or service, and phone) and checks that each field is
 * filled. It then posts the fields as a map on the "submit_bus_need" LiveEventBus channel, calls
 * the listener with an empty string and dismisses. Instances come from newInstance, which sets the
 * three lateinit fields; initView reads title and subtitle, so showing an instance built any other
 * way throws.
 */
package com.aldavik.derivative.ui.main.dialog

import android.view.View
import android.widget.Toast
import androidx.fragment.app.FragmentManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.aldavik.derivative.R
import com.aldavik.derivative.base.BaseDialogFragment
import com.aldavik.derivative.common.ChangeValueListener
import com.aldavik.derivative.databinding.FragmentDialogBusSubmitBinding
import com.aldavik.derivative.sort.UserInfoStore

class BusSubmitDialogFragment : BaseDialogFragment<FragmentDialogBusSubmitBinding>() {
    lateinit var title: String

    lateinit var subtitle: String
    lateinit var changeValueListener: ChangeValueListener
    override fun getLayoutId(): Int = R.layout.fragment_dialog_bus_submit

    override fun initView() {
        super.initView()
        mBinding.tvTitle.text = title
        // "设计" is checked before "注册", so a title containing both gets the design hint; the chosen
        // hint is also the toast text when the name is empty.
        var hint = "请输入您的需求"

        if(title.contains("设计")){
            hint = "请输入需要设计的商标字体名字"
        }else if(title.contains("注册")){
            hint = "请输入需要注册的商标名字"
        }else{
            hint = "请输入您的需求"
        }
        mBinding.etName.hint = hint
        if(subtitle.isNotEmpty()){
            mBinding.tvSubtitle.text = subtitle
            mBinding.tvSubtitle.visibility = View.VISIBLE
        }else{
            mBinding.tvSubtitle.visibility = View.GONE
        }
        // The !! throws if getLoginName returns null; a non-empty login name prefills the phone
        // field.
        if(UserInfoStore.getLoginName()!!.isNotEmpty()){
            mBinding.etPhone.setText(UserInfoStore.getLoginName())
        }
        mBinding.ivClose.setOnClickListener {
            dismiss()
        }
        mBinding.btnSub.setOnClickListener{
            // Checks run in field order and stop at the first empty field.
            if(mBinding.etName.text.isEmpty()){
                Toast.makeText(requireContext(),
                 hint,Toast.LENGTH_SHORT)
                    .show()
                return@setOnClickListener
            }
            if(mBinding.etProduct.text.isEmpty()){
                Toast.makeText(requireContext(),
                    "请输入该商标主要做什么产品/服务！",Toast.LENGTH_SHORT)
                    .show()
                return@setOnClickListener
            }
            if(mBinding.etPhone.text.isEmpty()){
                Toast.makeText(requireContext(),
                    "请输入您的手机号！",Toast.LENGTH_SHORT)
                    .show()
                return@setOnClickListener
            }
            // Name and product are joined with an underscore, e.g. "Acme" and "tea" give
            // "Acme_tea".
            LiveEventBus.get("submit_bus_need", Map::class.java).post(mapOf(
                "need" to "${mBinding.etName.text}_${mBinding.etProduct.text}",
                "phone" to mBinding.etPhone.text.toString()
            ))
            changeValueListener.changeValue("")
            dismiss()
        }
    }

    fun show(manager: FragmentManager) {
        // Skips showing when already added, so repeated calls do not add a second copy under the
        // "SubmitFragment" tag.
        if (!isAdded) {
            super.show(manager, "SubmitFragment")
        }
    }
    companion object {
        /**
         * Empty defaults give the generic hint and hide the subtitle.
         */
        fun newInstance(title: String = "", subtitle: String = "",changeValueListener: ChangeValueListener): BusSubmitDialogFragment {
            val frag = BusSubmitDialogFragment()
            frag.title = title
            frag.subtitle = subtitle
            frag.changeValueListener = changeValueListener
            return frag
        }
    }
}

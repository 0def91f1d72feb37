/*
 * Shows an insurance offer with its price and requires the user to tick an agreement before
 * continuing. The premium is read from UserInfoStore when the view is set up. Results go to a
 * ChangeValueListener: "Protocol" when the terms link is tapped, and an empty string when the read
 * button is pressed with the box ticked. Each of these dismisses the dialog, and so does the close
 * icon, which sends nothing.
 */
package com.aldavik.derivative.ui.main.dialog

import android.widget.Toast
import androidx.fragment.app.FragmentManager
import com.aldavik.derivative.R
import com.aldavik.derivative.base.BaseDialogFragment
import com.aldavik.derivative.common.ChangeValueListener
import com.aldavik.derivative.common.utils.selected
import com.aldavik.derivative.databinding.FragmentDialogInsureBinding
import com.aldavik.derivative.sort.UserInfoStore

class InsureDialogFragment : BaseDialogFragment<FragmentDialogInsureBinding>() {
    lateinit var changeValueListener: ChangeValueListener

    companion object {
        fun newInstance(
            changeValueListener: ChangeValueListener
        ): InsureDialogFragment {
            val fragment = InsureDialogFragment()
            fragment.changeValueListener = changeValueListener
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_dialog_insure
    }

    override fun initView() {
        super.initView()
        mBinding.tvPrice.text="安心保险注册服务（${UserInfoStore.getAIInsurePriceInfo()!!.premium}元/件/类别）"
        mBinding.ivClose.setOnClickListener {
            dismiss()
        }

        mBinding.agree.setOnClickListener {
            // The checkbox state is held in the view's selected flag, which btnRead checks.
            mBinding.agree.selected(!mBinding.agree.isSelected)
        }
        mBinding.tvProtocol.setOnClickListener {
            changeValueListener.changeValue("Protocol")
            dismiss()
        }
        mBinding.btnRead.setOnClickListener {
            // Without agreement a toast is shown and the dialog stays open, so the listener is not
            // called.
            if (!mBinding.agree.isSelected) {
                Toast.makeText(context, "请阅读并同意《商标注册保险业务补充条款》", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            changeValueListener.changeValue("")
            dismiss()
        }
    }

    fun show(manager: FragmentManager) {
        if (!isAdded) {
            super.show(manager, "ConfirmFragment")
        }
    }
}

/*
 * Asks whether to submit a design: only the ok button reports, sending "toSub" to the listener
 * given to newInstance, while the close icon and tvCus both just dismiss. show adds the dialog
 * only when it is not already added.
 */
package com.aldavik.derivative.ui.main.dialog

import androidx.fragment.app.FragmentManager
import com.aldavik.derivative.R
import com.aldavik.derivative.base.BaseDialogFragment
import com.aldavik.derivative.common.ChangeValueListener
import com.aldavik.derivative.databinding.FragmentDialogSubmitDesignBinding

/**
 *
 * 提交设计稿弹框
 */
class SubmitDesignDialogFragment : BaseDialogFragment<FragmentDialogSubmitDesignBinding>() {
    override fun getLayoutId(): Int  =   R.layout.fragment_dialog_submit_design

    companion object{
        fun newInstance(changeValueListener: ChangeValueListener) = SubmitDesignDialogFragment().apply {
            this.changeValueListener = changeValueListener
        }
    }
     /**
      * Set by newInstance and read only when ok is tapped, so it must be set before that tap.
      */
     lateinit var changeValueListener:ChangeValueListener

    override fun initView() {
        super.initView()
        mBinding.ivClose.setOnClickListener {
            dismiss()
        }
        mBinding.tvCus.setOnClickListener{
            dismiss()
        }
        mBinding.tvOk.setOnClickListener{
            changeValueListener.changeValue("toSub")
            dismiss()
        }
    }

    fun show(manager: FragmentManager) {
        if (!isAdded) {
            super.show(manager, "PhoneFragment")
        }
    }

}

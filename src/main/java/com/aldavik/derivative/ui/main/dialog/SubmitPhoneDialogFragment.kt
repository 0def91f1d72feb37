/*
 * Asks the user to confirm a phone-number submission. The close icon and tvCus only dismiss the
 * dialog. tvOk first reports "toSub" to the listener given to newInstance, then dismisses.
 */
package com.aldavik.derivative.ui.main.dialog

import androidx.fragment.app.FragmentManager
import com.aldavik.derivative.R
import com.aldavik.derivative.base.BaseDialogFragment
import com.aldavik.derivative.common.ChangeValueListener
import com.aldavik.derivative.databinding.FragmentDialogSubmitPhoneBinding

class SubmitPhoneDialogFragment : BaseDialogFragment<FragmentDialogSubmitPhoneBinding>() {
    lateinit var changeValueListener: ChangeValueListener

    override fun initView() {
        super.initView()
        mBinding.ivClose.setOnClickListener {
            dismiss()
        }
        mBinding.tvCus.setOnClickListener {
            dismiss()
        }
        mBinding.tvOk.setOnClickListener {
            // The isInitialized check lets the dialog close without a callback when no listener
            // was assigned.
            if (::changeValueListener.isInitialized) changeValueListener.changeValue("toSub")
            dismiss()
        }

    }

    companion object {
        fun newInstance(changeValueListener: ChangeValueListener): SubmitPhoneDialogFragment {
            return SubmitPhoneDialogFragment().apply {
                this.changeValueListener = changeValueListener
            }
        }
    }


    /**
     * The dialog is shown only if this instance is not already attached, under its fixed tag.
     */
    fun show(manager: FragmentManager) {
        if (!isAdded) {
            super.show(manager, "PhoneFragment")
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_dialog_submit_phone
}

/*
 * Builds a general confirm dialog with a title, a message and two buttons, and reports taps as
 * "cancel" or "ok" to a ChangeValueListener. newInstance copies its arguments into lateinit
 * fields, and initView reads every one of them, so the fragment must be created through it. An
 * empty string means the value was not given: an empty title hides the title view, and empty
 * button labels leave the layout's own text in place.
 */
package com.aldavik.derivative.ui.main.dialog

import android.view.View
import androidx.fragment.app.FragmentManager
import com.aldavik.derivative.R
import com.aldavik.derivative.base.BaseDialogFragment
import com.aldavik.derivative.common.ChangeValueListener
import com.aldavik.derivative.databinding.FragmentDialogConfirmBinding

class ConfirmDialogFragment : BaseDialogFragment<FragmentDialogConfirmBinding>() {
    lateinit var title: String
    lateinit var content: String
    lateinit var btnOk: String
    lateinit var btnCancel: String
    lateinit var changeValueListener: ChangeValueListener

    companion object {
        fun newInstance(
            title: String,
            content: String,
            changeValueListener: ChangeValueListener,
            btnOk: String = "",
            btnCancel: String = ""
        ): ConfirmDialogFragment {
            val fragment = ConfirmDialogFragment()
            fragment.title = title
            fragment.content = content
            fragment.changeValueListener = changeValueListener
            fragment.btnCancel = btnCancel
            fragment.btnOk = btnOk
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_dialog_confirm
    }

    override fun initView() {
        super.initView()
        if (title.isNotEmpty()) {
            mBinding.tvTitle.text = title
        } else {
            // INVISIBLE rather than GONE keeps the title's space, so the rest of the layout does
            // not move up.
            mBinding.tvTitle.visibility = View.INVISIBLE
        }
        if (btnOk.isNotEmpty()) {
            mBinding.tvOk.text = btnOk
        }
        if (btnCancel.isNotEmpty()) {
            mBinding.tvCancel.text = btnCancel
        }
        mBinding.tvContent.text = content

        // The close icon dismisses without notifying the listener, unlike both buttons below.
        mBinding.ivClose.setOnClickListener {
            dismiss()
        }
        mBinding.tvCancel.setOnClickListener {
            changeValueListener.changeValue("cancel")
            dismiss()
        }
        mBinding.tvOk.setOnClickListener {
            changeValueListener.changeValue("ok")
            dismiss()
        }
    }

    fun show(manager: FragmentManager) {
        if (!isAdded) {
            super.show(manager, "ConfirmFragment")
        }
    }
}

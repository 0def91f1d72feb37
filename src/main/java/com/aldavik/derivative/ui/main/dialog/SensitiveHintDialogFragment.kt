/*
 * Shows a confirmation dialog with a title, a message and two buttons whose labels can be
 * overridden; all values are stored by newInstance and applied in initView. Ok and cancel report
 * "ok" or "cancel" to the listener and then dismiss, while the close icon dismisses without
 * reporting anything, so callers get no callback for that path.
 */
package com.aldavik.derivative.ui.main.dialog

import android.view.View
import androidx.fragment.app.FragmentManager
import com.aldavik.derivative.R
import com.aldavik.derivative.base.BaseDialogFragment
import com.aldavik.derivative.common.ChangeValueListener
import com.aldavik.derivative.databinding.FragmentDialogSensitiveBinding

class SensitiveHintDialogFragment : BaseDialogFragment<FragmentDialogSensitiveBinding>() {
    override fun getLayoutId(): Int  =   R.layout.fragment_dialog_sensitive

    companion object{
        /**
         * An empty btnOk or btnCancel keeps the label set in the layout.
         */
        fun newInstance(title:String,content:String,changeValueListener: ChangeValueListener
                ,btnOk:String = "",btnCancel:String = ""
        ) = SensitiveHintDialogFragment().apply {
            this.title   = title
            this.content = content
            this.changeValueListener = changeValueListener
            this.btnCancel = btnCancel
            this.btnOk = btnOk
        }
    }
    lateinit var title:String
    lateinit var content:String
    lateinit var changeValueListener: ChangeValueListener
    lateinit var btnCancel:String
    lateinit var btnOk:String

    override fun initView() {
        super.initView()
        // An empty title hides the view, and INVISIBLE keeps its space so the rest of the layout
        // does not shift.
        if (title.isNotEmpty()){
            mBinding.tvTitle.text = title
        }else{
            mBinding.tvTitle.visibility = View.INVISIBLE
        }
        if (btnOk.isNotEmpty()){
            mBinding.tvOk.text = btnOk
        }
        if (btnCancel.isNotEmpty()){
            mBinding.tvCancel.text = btnCancel
        }
        mBinding.tvContent.text = content
        mBinding.ivClose.setOnClickListener {
            dismiss()
        }
        mBinding.tvCancel.setOnClickListener{
            changeValueListener.changeValue("cancel")
            dismiss()
        }
        mBinding.tvOk.setOnClickListener{
            changeValueListener.changeValue("ok")
            dismiss()
        }
    }

    /**
     * Guarded by isAdded, so a repeated call while the dialog is shown does nothing.
     */
    fun show(manager: FragmentManager) {
        if (!isAdded) {
            super.show(manager, "ConfirmFragment")
        }
    }
}

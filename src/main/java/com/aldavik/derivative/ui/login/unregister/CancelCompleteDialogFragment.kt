/*
 * Shows a confirmation dialog. Tapping tvOk closes the dialog and reports "Complete" to the
 * listener passed to newInstance. changeValueListener is lateinit, so it must be set before the
 * button is tapped, or reading it throws.
 */
package com.aldavik.derivative.ui.login.unregister

import com.aldavik.derivative.R
import com.aldavik.derivative.base.BaseDialogFragment
import com.aldavik.derivative.common.ChangeValueListener
import com.aldavik.derivative.databinding.FragmentDialogLogoutConfirmBinding

class CancelCompleteDialogFragment : BaseDialogFragment<FragmentDialogLogoutConfirmBinding>() {

    lateinit var changeValueListener : ChangeValueListener

    override fun initView() {
        super.initView()

        // The dialog is dismissed first, then the listener is notified.
        mBinding.tvOk.setOnClickListener {
            dismiss()
            changeValueListener.changeValue("Complete")
        }
    }

    companion object {

        fun newInstance(changeValueListener: ChangeValueListener): CancelCompleteDialogFragment {
                val fragment = CancelCompleteDialogFragment()
                // This is the only place in this class that assigns the listener.
                fragment.changeValueListener = changeValueListener
                return fragment
            }
    }

    override fun getLayoutId() = R.layout.fragment_dialog_logout_confirm

}

/*
 * Shows a title, then closes itself after three seconds while a hint counts down the seconds left.
 * The title lives in the fragment arguments. One timer is created per instance and restarted each
 * time the view is built. It is cancelled when the view is destroyed.
 */
package com.aldavik.derivative.ui.main.dialog

import android.os.CountDownTimer
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.aldavik.derivative.R
import com.aldavik.derivative.base.BaseDialogFragment
import com.aldavik.derivative.databinding.FragmentDialogSuccessBinding

class SuccessDialogFragment : BaseDialogFragment<FragmentDialogSuccessBinding>() {
    private var mTimer: CountDownTimer? = null
    // Kept in the arguments, so a dialog the system recreates still has its title.
    var title: String
        get() = requireArguments().getString("title")!!
        set(value) { arguments = bundleOf("title" to value) }

    override fun initView() {
        super.initView()
        mBinding.tvTitle.text = title

        // A rebuilt view on the same instance reuses the existing timer rather than creating
        // another.
        if (mTimer == null) {
            // The timer runs 3000 ms in total and ticks every 1000 ms. Integer division drops the
            // fraction, so a tick with 2400 ms left shows 2.
            mTimer = object : CountDownTimer(3000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    mBinding.tvHit.text = "${millisUntilFinished / 1000}秒后自动关闭"
                }

                override fun onFinish() {
                    dismiss()
                }
            }
        }
        // start() restarts the countdown from the full 3000 ms each time initView runs.
        mTimer!!.start()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A dialog gone before its countdown ends (e.g. a recreated screen) is not dismissed again.
        mTimer?.cancel()
    }

    companion object {
        /**
         * Assigning title replaces the whole argument bundle with one holding only the title.
         */
        fun newInstance(title: String): SuccessDialogFragment {
            return SuccessDialogFragment().apply {
                this.title = title
            }
        }
    }


    fun show(manager: FragmentManager) {
        if (!isAdded) {
            super.show(manager, "SuccessDialogFragment")
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_dialog_success
}

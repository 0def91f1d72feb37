/*
 * Shows a tips dialog that lists the given entries in a RecyclerView through ClsCountTipsAdapter
 * and reports the user's choice to a ChangeValueListener. newInstance stores the list and the
 * listener in lateinit fields that initView reads, so the fragment has to be built through it
 * before it is shown. The cancel button sends "modify" and the OK button sends "next", and each
 * then dismisses the dialog. The close icon dismisses without calling the listener.
 */
package com.aldavik.derivative.ui.main.dialog

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.fragment.app.FragmentManager
import com.aldavik.derivative.R
import com.aldavik.derivative.base.BaseDialogFragment
import com.aldavik.derivative.common.ChangeValueListener
import com.aldavik.derivative.databinding.FragmentDialogClsTipsBinding
import com.aldavik.derivative.ui.tmregister.adapter.ClsCountTipsAdapter

class ClsTipsDialogFragment : BaseDialogFragment<FragmentDialogClsTipsBinding>() {
    lateinit var cls: List<Map<String, String>>
    lateinit var changeValueListener: ChangeValueListener
    lateinit var mAdapter: ClsCountTipsAdapter

    companion object {
        fun newInstance(
            cls: List<Map<String, String>>,
            changeValueListener: ChangeValueListener
        ): ClsTipsDialogFragment {
            val fragment = ClsTipsDialogFragment()
            fragment.cls = cls
            fragment.changeValueListener = changeValueListener

            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_dialog_cls_tips
    }

    override fun initView() {
        super.initView()
        mBinding.tvTitle.text = "提示"
        mAdapter = ClsCountTipsAdapter()
        mAdapter.setList(cls)

        mBinding.recyclerCls.adapter = mAdapter

        // Highlight a fixed part of the tip text
        val s = SpannableString(mBinding.tvContent.text)
        // Colors the characters at indices 13 through 17 of the layout's tip text, five characters
        // in all, since the end index 18 is exclusive. EXCLUSIVE_EXCLUSIVE leaves text inserted at
        // either edge uncolored.
        s.setSpan(
            ForegroundColorSpan(requireContext().getColor(R.color.colorOrange)),
            13,
            18,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        mBinding.tvContent.text = s

        mBinding.ivClose.setOnClickListener {
            dismiss()
        }

        mBinding.tvCancel.setOnClickListener {
            changeValueListener.changeValue("modify")
            dismiss()
        }

        mBinding.tvOk.setOnClickListener {
            changeValueListener.changeValue("next")
            dismiss()
        }
    }

    fun show(manager: FragmentManager) {
        // Skips the call when the fragment is already added, so a repeated tap does not add the
        // same instance a second time.
        if (!isAdded) {
            super.show(manager, "ClsTipsDialogFragment")
        }
    }
}

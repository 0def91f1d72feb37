/*
 * Collects a product or service description and a phone number, pre-filling the phone from the
 * stored login name and the description from needText. Submitting checks that both fields are
 * non-empty, then posts them as a map on a LiveBus channel picked by fromId. It then calls the
 * listener with an empty string and closes. Every field is set through newInstance and read in
 * initView, so each must be assigned before the view is built.
 */
package com.aldavik.derivative.ui.main.dialog

import android.widget.Toast
import androidx.fragment.app.FragmentManager
import com.aldavik.derivative.R
import com.aldavik.derivative.base.BaseDialogFragment
import com.aldavik.derivative.common.ChangeValueListener
import com.aldavik.derivative.common.bus.LiveBus
import com.aldavik.derivative.databinding.FragmentDialogSubmitBinding
import com.aldavik.derivative.sort.UserInfoStore

class SubmitDialogFragment : BaseDialogFragment<FragmentDialogSubmitBinding>() {
    /**
     * Values 1 to 4 select an event key; any other value gives an empty key.
     */
    var fromId: Int = 0
    lateinit var title: String
    lateinit var subtilte: String
    lateinit var changeValueListener: ChangeValueListener
    lateinit var needText: String

    override fun initView() {
        super.initView()
        // The phone field is filled only when the stored login name is non-empty.
        if (UserInfoStore.getLoginName()!!.isNotEmpty()) {
            mBinding.etPhone.setText(UserInfoStore.getLoginName())
        }
        mBinding.tvTitle.text = title
        mBinding.tvSubtitle.text = subtilte
        // needText defaults to an empty string in newInstance, so the field stays blank unless the
        // caller passes text.
        if (needText != "") {
            mBinding.etNeed.setText(needText.toString())
        }
        mBinding.ivClose.setOnClickListener {
            dismiss()
        }
        mBinding.btnSub.setOnClickListener {
            // The description is checked first, so with both fields empty only its toast shows,
            // and nothing is posted.
            if (mBinding.etNeed.text.isEmpty()) {
                Toast.makeText(requireContext(), "请输入您的产品或服务！", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            } else if (mBinding.etPhone.text.isEmpty()) {
                Toast.makeText(requireContext(), "请输入您的手机号！", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            // Event key depends on where the dialog was opened from
            val event = when (fromId) {
                1 -> "submit_sale"
                2 -> "submit_need"
                3 -> "submit_sale_list"
                4 -> "submit_sale_detail"
                else -> ""
            }

            // Subscribers to the same key receive a map with the keys "need" and "phone", both
            // holding the trimmed-free raw field text.
            LiveBus.get(event, Map::class.java).post(
                mapOf(
                    "need" to mBinding.etNeed.text.toString(),
                    "phone" to mBinding.etPhone.text.toString(),
                )
            )


            // The listener runs after the post and before the dialog closes.
            changeValueListener.changeValue("")
            dismiss()
        }

    }

    companion object {
        fun newInstance(
            fromId: Int,
            title: String,
            subtilte: String,
            changeValueListener: ChangeValueListener,
            needText: String = "",
        ): SubmitDialogFragment {
            return SubmitDialogFragment().apply {
                this.fromId = fromId
                this.title = title
                this.subtilte = subtilte
                this.changeValueListener = changeValueListener
                this.needText = needText
            }
        }
    }


    /**
     * The isAdded check stops a second show while this instance is already attached, such as on a
     * repeated tap.
     */
    fun show(manager: FragmentManager) {
        if (!isAdded) {
            super.show(manager, "SubmitFragment")
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_dialog_submit
}

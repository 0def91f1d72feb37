/*
 * Base dialog fragment that inflates a data-binding layout, sizes and styles the dialog window,
 * and then calls initView, initData and observe in that order once the view exists. Subclasses
 * supply the layout id and can use mBinding from their init hooks onward.
 */
package com.aldavik.derivative.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.aldavik.derivative.R
import com.aldavik.derivative.common.utils.bar.SystemBarUtils

abstract class BaseDialogFragment<VB : ViewDataBinding> : AppCompatDialogFragment() {

    protected lateinit var mContext: Context
    protected lateinit var mBinding: VB

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The dialog is absent if the fragment is used as a plain embedded fragment, and the !!
        // then throws.
        val dialog = dialog!!
        val window = dialog.window
        // Uses the window's content view only for layout params without attaching, since the
        // fragment attaches the returned root itself.
        mBinding = DataBindingUtil.inflate(
            inflater, getLayoutId(), window!!.findViewById<ViewGroup>(android.R.id.content), false
        )
        window.setBackgroundDrawableResource(R.drawable.shape_bg_transparent_10dp)
        // Width is 90% of the screen, so 1080 px gives 972, and -2 is WRAP_CONTENT height.
        window.setLayout((SystemBarUtils.getScreenWidth(mContext) * 0.9).toInt(), -2)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
        observe()
    }

    open fun initView() {}

    open fun observe() {}

    open fun initData() {}

    protected abstract fun getLayoutId(): Int
}

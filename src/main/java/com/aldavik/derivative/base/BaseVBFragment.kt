/*
 * Inflates the fragment's data-binding layout, ties it to the view lifecycle and returns its root
 * as the fragment view.
 */
package com.aldavik.derivative.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/** * @desc：引入viewBinding 的Fragment基类
 */
abstract class BaseVBFragment<VM : BaseViewModel, VB : ViewDataBinding> : BaseVmFragment<VM>() {

    lateinit var mBinding: VB

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Passing false leaves attaching to the fragment manager, while container still supplies
        // layout params.
        mBinding = DataBindingUtil.inflate(
            inflater, getLayoutId(), container, false
        )
        //设置mBinding的生命周期
        mBinding.lifecycleOwner = viewLifecycleOwner
        return mBinding.root
    }
}

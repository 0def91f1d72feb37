/*
 * Sets the data-binding content view before the base onCreate runs, so subclass initView and
 * observe can use mBinding.
 */
package com.aldavik.derivative.base

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * @desc：引入 viewBinding 的页面基类
 */
abstract class BaseVBActivity<VM : BaseViewModel, VB : ViewDataBinding> : BaseVmActivity<VM>() {

    /**
     * Assigned at the start of onCreate; reading it earlier throws.
     */
    lateinit var mBinding: VB

    override fun onCreate(savedInstanceState: Bundle?) {
        initViewDataBinding()
        super.onCreate(savedInstanceState)
    }

    private fun initViewDataBinding() {
        //Activity加载布局
        mBinding = DataBindingUtil.setContentView(this, getLayoutId())
        //设置mBinding的感应范围
        mBinding.lifecycleOwner = this
    }
}

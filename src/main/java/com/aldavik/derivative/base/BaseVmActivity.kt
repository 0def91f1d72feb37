package com.aldavik.derivative.base

import androidx.lifecycle.ViewModelProvider

/**
 * @desc：引入 ViewModel 的页面基类
 */
abstract class BaseVmActivity<VM : BaseViewModel> : BaseActivity() {

    /**
     * Reading this before onCreate throws UninitializedPropertyAccessException.
     */
    lateinit var mViewModel: VM

    // Created inside super.onCreate once the saved state is restored (Hilt's view model factory
    // needs it), before initView, observe and initData use mViewModel.
    init {
        addOnContextAvailableListener { mViewModel = ViewModelProvider(this).get(viewModelClass()) }
    }

    /**
     * The class keys the ViewModelProvider, so recreation gets the same instance back.
     */
    abstract fun viewModelClass(): Class<VM>
}

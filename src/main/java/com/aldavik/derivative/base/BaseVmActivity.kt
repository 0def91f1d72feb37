package com.aldavik.derivative.base

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider

/**
 * @desc：引入 ViewModel 的页面基类
 */
abstract class BaseVmActivity<VM : BaseViewModel> : BaseActivity() {

    lateinit var mViewModel: VM

    override fun onCreate(savedInstanceState: Bundle?) {
        // Created before super.onCreate so initView, observe and initData can use mViewModel.
        mViewModel = ViewModelProvider(this).get(viewModelClass())
        super.onCreate(savedInstanceState)
    }

    abstract fun viewModelClass(): Class<VM>
}

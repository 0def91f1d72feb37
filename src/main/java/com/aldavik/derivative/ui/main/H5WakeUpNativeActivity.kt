package com.aldavik.derivative.ui.main

import android.os.Bundle
import com.aldavik.derivative.R
import com.aldavik.derivative.base.BaseAppLife
import com.aldavik.derivative.bean.H5ParamsBean
import com.aldavik.derivative.databinding.ActivityH5WakeupBinding
import com.aldavik.derivative.ui.ActivityManager
import dagger.hilt.android.AndroidEntryPoint

/**
 * Entry of the links by which an H5 page opens the app, e.g. `...?path=order&url=pages/order/detail&id=7`:
 * "path", "msg" and "url" fill the wake-up value, every other query parameter goes into its data.
 * The value waits in the global EventViewModel until MainActivity takes it, and MainActivity is
 * started for that.
 */
@AndroidEntryPoint
class H5WakeUpNativeActivity : Hilt_H5WakeUpNativeActivity<SplashViewModel, ActivityH5WakeupBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_h5_wakeup

    override fun viewModelClass(): Class<SplashViewModel> = SplashViewModel::class.java

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        intent.data?.let { uri ->
            val data = mutableMapOf<String, String>()
            // queryParameterNames yields each name once, and getQueryParameter returns the first
            // value for it. A missing value becomes "".
            uri.queryParameterNames.filter { it !in listOf("path", "msg", "url") }.forEach {
                data[it] = uri.getQueryParameter(it) ?: ""
            }
            BaseAppLife.eventViewModel.setH5WakeUpValue(
                H5ParamsBean(
                    path = uri.getQueryParameter("path") ?: "",
                    msg = uri.getQueryParameter("msg") ?: "",
                    url = uri.getQueryParameter("url") ?: "",
                    data = data
                )
            )
        }
        // This runs even when the intent has no data, so the app still opens, just with no wake-up
        // waiting. finish() keeps this activity off the back stack.
        ActivityManager.start(MainActivity::class.java)
        finish()
    }
}

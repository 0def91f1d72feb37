/*
 * Shows the permission layout as a full activity whose button just closes it. The base class
 * receives the layout id and view model class through the overrides, and initView adds the button
 * handler after the base setup runs.
 */
package com.aldavik.derivative.ui.main.pop

import android.os.Bundle
import com.aldavik.derivative.R
import com.aldavik.derivative.databinding.PopupwindowPermissionBinding
import com.aldavik.derivative.ui.main.SplashViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PermissionActivity :
    Hilt_PermissionActivity<SplashViewModel, PopupwindowPermissionBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.popupwindow_permission
    }

    override fun viewModelClass(): Class<SplashViewModel> {
        return SplashViewModel::class.java
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Tapping the button only finishes the activity and posts nothing, unlike the popup
        // version.
        mBinding.btnKnow.setOnClickListener {
            finish()
        }
    }
}

/*
 * Base activity whose onCreate runs initView, then observe, and runs initData only on a fresh
 * start. It hides the soft keyboard on pause and opens the login screen whenever the login_lost
 * bus event fires. It also owns at most one progress dialog, which each show replaces and destroy
 * dismisses.
 */
package com.aldavik.derivative.base

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import com.aldavik.derivative.common.bus.LiveBus
import com.aldavik.derivative.common.utils.showProgress
import com.aldavik.derivative.ui.ActivityManager
import com.aldavik.derivative.ui.login.auth.AuthLoginActivity

/**
 * @desc：页面基类
 */
abstract class BaseActivity : AppCompatActivity() {

    private var mProgressDialog: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initView(savedInstanceState)
        observe()
        // Skipped when recreating from saved state, such as after rotation, so data loading is not
        // repeated.
        if (savedInstanceState == null) {
            initData()
        }
    }

    open fun initView(savedInstanceState: Bundle?) {}

    open fun initData() {}

    override fun onPause() {
        super.onPause()
        if (currentFocus != null) {
            //隐藏软键盘
            val inputMethodManager: InputMethodManager =
                getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        dismissDialog()
    }

    protected abstract fun getLayoutId(): Int

    open fun observe() {
        LiveBus.get<Boolean>("login_lost").observe(this) {
            ActivityManager.start(AuthLoginActivity::class.java)
        }
    }

    fun showDialog() {
        // Dismissing first keeps a single dialog; otherwise a second call would leave the earlier
        // dialog showing with no reference left to close it.
        dismissDialog()
        mProgressDialog = this.showProgress()
    }

    fun dismissDialog() {
        mProgressDialog?.dismiss()
        mProgressDialog = null
    }
}

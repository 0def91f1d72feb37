/*
 * Base for screens that need a signed-in user. Each instance registers with ActivityManager before
 * super.onCreate and is removed on destroy, so it is tracked while its views and observers are set
 * up. It also reacts to logout and exit bus events and offers checkLogin to gate actions.
 */
package com.aldavik.derivative.base

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.aldavik.derivative.common.bus.LiveBus
import com.aldavik.derivative.common.utils.removeSpValue
import com.aldavik.derivative.sort.UserInfoStore
import com.aldavik.derivative.ui.ActivityManager
import com.aldavik.derivative.ui.login.auth.AuthLoginActivity
import com.aldavik.derivative.ui.main.MainActivity

/**
 * @desc：需要登录才能操作的基类, 处理登录信息
 */
abstract class BaseUserActivity<VM : BaseViewModel, VB : ViewDataBinding> : BaseVBActivity<VM, VB>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // 添加页面到管理
        ActivityManager.activities.add(this)
        super.onCreate(savedInstanceState)
    }

    override fun observe() {
        super.observe()

        // 登出
        LiveBus.get<Boolean>("user_login_out").observe(this, object : Observer<Boolean> {
            override fun onChanged(t: Boolean) {
                loginOut()
            }
        })

        // 退出
        LiveBus.get<Boolean>("user_exit").observe(this) {
            ActivityManager.exit()
        }
    }

    /**
     * When logged in, runs then and returns true; otherwise opens the login screen with label
     * under the key label, and returns false without running then.
     */
    fun checkLogin(label: String, then: (() -> Unit)? = null): Boolean {
        return if (UserInfoStore.isLogin()) {
            then?.invoke()
            true
        } else {
            ActivityManager.start(AuthLoginActivity::class.java, mapOf("label" to label))
            false
        }
    }

    /**
     * Posts the home event and restarts at MainActivity before clearing stored user info and the
     * user_identity entry in app_settings.
     */
    fun loginOut() {
        LiveBus.get<Boolean>("user_login_out_to_home").post(true)

        ActivityManager.start(MainActivity::class.java)
        ActivityManager.exit(true)

        UserInfoStore.clearUserInfo()
        removeSpValue("app_settings", "user_identity", this)
    }

    override fun onDestroy() {
        // 从管理中移除页面
        ActivityManager.activities.remove(this)
        super.onDestroy()
    }

}

/*
 * Runs a one-key phone-number login through OneKeyLoginManager. initView sets up the status bar
 * and calls sdkInit, which applies the FullPortConfig page theme and opens the SDK auth page. The
 * SDK callbacks either pass a token to AuthLoginViewModel.loginAuth or fall back to LoginActivity.
 * The login result then returns on the "login_result" bus and routes the user to MainActivity or
 * LoginActivity.
 */
package com.aldavik.derivative.ui.login.auth

import android.os.Bundle
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.aldavik.derivative.R
import com.aldavik.derivative.bean.UserInfo
import com.aldavik.derivative.common.utils.formatChannel
import com.aldavik.derivative.common.utils.bar.SystemBarUtils
import com.aldavik.derivative.databinding.ActivityLoginAuthBinding
import com.aldavik.derivative.ui.ActivityManager
import com.aldavik.derivative.ui.login.LoginActivity
import com.aldavik.derivative.ui.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONObject

@AndroidEntryPoint
class AuthLoginActivity : Hilt_AuthLoginActivity<AuthLoginViewModel, ActivityLoginAuthBinding>() {

    /**
     * Stays an empty string unless the intent carries a "label" extra, so in the code shown it is
     * non-null when the token callback applies label!!.
     */
    var label: String? = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_login_auth
    }

    var businesstypeId= ""

    override fun viewModelClass(): Class<AuthLoginViewModel> {
        return AuthLoginViewModel::class.java
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        if(intent.getStringExtra("label")!=null){
            label = intent.getStringExtra("label")
        }
        SystemBarUtils.setStatusBarDarkMode(this, true)
        SystemBarUtils.translucentStatusBar(this)
        sdkInit()
    }

    override fun observe() {
        super.observe()
        // The submitting flag is set only by this activity, and each change shows or dismisses the
        // progress dialog.
        mViewModel.submitting.observe(this) { b->
            if (b) {
                showDialog()
            } else {
                dismissDialog()
            }
        }
        // The view model posts an empty UserInfo when login does not succeed, so an empty user_id
        // sends the user to the normal login screen. Otherwise two events announce the login
        // before MainActivity opens. Either way this screen finishes.
        LiveEventBus.get("login_result", UserInfo::class.java).observe(this) {
            if(it.user_id.isEmpty()){
                ActivityManager.start(LoginActivity::class.java)
            }else{
                LiveEventBus.get("user_user_login", Boolean::class.javaObjectType).post(true)
                LiveEventBus.get("sale_to_login", Boolean::class.javaObjectType).post(true)
                ActivityManager.start(MainActivity::class.java)
            }
            finish()
        }
    }

    private fun sdkInit(){
        // Set before the SDK opens so the dialog covers page loading; the first openLoginAuth
        // callback clears it.
        mViewModel.submitting.value=true
        // The theme must be set before openLoginActivity, because openLoginAuth builds its page
        // from this config.
        OneKeyLoginManager.getInstance().setAuthThemeConfig(FullPortConfig(this).configAuthPage(), null)
        openLoginActivity()
    }

    private fun openLoginActivity() {
        // The first lambda reports the page-open outcome, and any code other than 1000 abandons
        // one-key login. The second lambda handles the user's action on the open page.
        OneKeyLoginManager.getInstance().openLoginAuth(false, { code: Int, result: String? ->
            try {
                mViewModel.submitting.value=false
                if (code != 1000) {
                    ActivityManager.start(LoginActivity::class.java)
                    finish()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }) { code: Int, result: String? ->
            try {
                when (code) {
                    1000 -> {
                        // A missing or malformed result throws inside the try, is only printed,
                        // and leaves this activity open with no navigation.
                        val temp: String = JSONObject(result).optString("token")
                        mViewModel.loginAuth(temp,label!!,"AI智能注册APP一键登录-${formatChannel(this)}")
                    }
                    1011 -> {
                        // Closes without opening any other login screen.
                        finish()
                    }
                    else -> {
                        // Forwards label to LoginActivity; if label were null, toString() would
                        // pass the text "null".
                        ActivityManager.start(LoginActivity::class.java, mapOf("label" to label.toString()))
                        finish()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        //页面销毁时，需要调用接口关闭闪验页面以及清除相关监听
        OneKeyLoginManager.getInstance().finishAuthActivity()
        OneKeyLoginManager.getInstance().removeAllListener()
    }

}

/*
 * Backs the login screen: each action runs a repository call through launch with a success block
 * and an error callback, and publishes the outcome as LiveData for the UI. Sending a phone code
 * starts a 60-second countdown that disables resending. Logging in toggles submitting around the
 * call, fills an empty username from login_name, stores the user in UserInfoStore and posts it.
 */
package com.aldavik.derivative.ui.login

import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import com.aldavik.derivative.base.BaseViewModel
import com.aldavik.derivative.bean.UserInfo
import com.aldavik.derivative.sort.UserInfoStore
import javax.inject.Inject

class LoginViewModel @Inject constructor(loginRepository: LoginRepository): BaseViewModel() {
    private val loginRepository = loginRepository

    /**
     * 是否正在提交登录
     */
    val submitting = MutableLiveData<Boolean>()
    /**
     * 登录结果
     */
    val loginResult = MutableLiveData<UserInfo>()


    //发送手机验证码
    val countDown = MutableLiveData<String>("发送验证码")
    val sendVCEnabled = MutableLiveData<Boolean>(true)
    val sendVC = MutableLiveData<String>()
    private var mTimer: CountDownTimer? = null
    private fun startCountDown() {
        sendVCEnabled.value = false
        if (mTimer == null) {
            // Built only on the first send and reused afterwards, so each start() restarts the
            // full 60 seconds with 1-second ticks.
            mTimer = object : CountDownTimer(60 * 1000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // Integer division truncates, so 59400 ms remaining shows as 59s.
                    countDown.value = "${millisUntilFinished / 1000}s";
                }

                override fun onFinish() {
                    sendVCEnabled.value = true
                    countDown.value = "再次发送"
                }

            }
        }
        mTimer!!.start()
    }
    fun sendVCode(phone: String, picCode: String) {
        // The countdown starts only if sendVCode returns without throwing; on failure the error
        // message goes to sendVC and sending stays enabled.
        launch(block = {
            loginRepository.sendVCode(phone, picCode)
            sendVC.value = "发送成功"
            startCountDown()
        }, error = {
            sendVC.value = it.message
        })
    }

    //登录
    fun login(phone: String, vcode: String, url: String, label: String) {
        // Reset to false on both the success and error paths, so the submitting state clears
        // whichever way the call ends.
        submitting.value = true
        launch(block = {
            val userInfo = loginRepository.login(phone, vcode, label,  url)
            userInfo?.let {
                if (it.username.isEmpty()){it.username = it.login_name}
            UserInfoStore.userInfo = it
            }
            submitting.value = false
            loginResult.value = userInfo
        }, error = { e ->
            submitting.value = false
        })
    }

    val checkAgreement = MutableLiveData<Boolean>(false)
    val picVC = MutableLiveData<String>()// 获取验证码
    val picVCResult = MutableLiveData<String>()// 获取验证码结果
    //获取图片验证码
    fun getPicVC_2() {
        launch(block = {
            val verifyCodeResultBean = loginRepository.verifyCode()
            picVC.value = verifyCodeResultBean
        }, error = {
            picVCResult.value = it.message
        })
    }
    //    登录相关的统计查询方式
    fun footPrint(act: String, keyword: String, uri: String, parameter: String, remark: String) {
        // The empty error callback means a failed footprint report changes no state.
        launch(block = {
            loginRepository.footPrint(act, keyword, uri, parameter, remark)
        }, error = {
        })
    }
}

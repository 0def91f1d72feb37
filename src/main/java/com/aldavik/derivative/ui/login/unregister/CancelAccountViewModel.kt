/*
 * Holds the state of an account-cancellation screen as LiveData that the view observes: it loads a
 * picture code, sends an SMS code, verifies that code, then unregisters the account. Each request
 * is passed to the base class's launch as a success block and an error block. submitting is set
 * true before verify and unregister and is reset on both success and error. Only a successful send
 * starts the 60-second resend timer.
 */
package com.aldavik.derivative.ui.login.unregister

import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import com.aldavik.derivative.base.BaseViewModel
import com.aldavik.derivative.ui.login.LoginRepository
import javax.inject.Inject

class CancelAccountViewModel @Inject constructor(
    private val repository: LoginRepository
) : BaseViewModel() {
    val submitting = MutableLiveData<Boolean>()
    val verifyAccount = MutableLiveData<Boolean>()
    val unregister = MutableLiveData<Boolean>()
    val countDown = MutableLiveData("发送验证码")
    private var mTimer: CountDownTimer? = null
    val sendVCEnabled = MutableLiveData(true)
    val sendVC = MutableLiveData<String>()
    val picVC = MutableLiveData<String>()
    val picVCResult = MutableLiveData<String>()


    /**
     * The timer is created on the first call and reused on later calls. Sending stays disabled
     * until onFinish re-enables it.
     */
    private fun startCountDown() {
        // 重新计时时，禁止点击按钮
        sendVCEnabled.value = false
        if (mTimer == null) {
            mTimer = object : CountDownTimer(60 * 1000, 1000) {
                override fun onTick(millisUntilFinished: Long) { //更新UI
                    // Integer division truncates, so 45500 ms left shows "45s".
                    countDown.value = "${(millisUntilFinished / 1000)}s"
                }

                override fun onFinish() { //计时结束更新UI
                    sendVCEnabled.value = true
                    countDown.value = "再次发送"
                }
            }
        }
        mTimer!!.start()
    }

    fun sendVCode(phone: String, picCode: String) {
        launch(block = {
            repository.sendVCode(phone, picCode, "unregister")
            sendVC.value = "发送成功"
            startCountDown()
        }, error = {
            sendVC.value = it.message
        })
    }

    fun verifyAccount(phone: String, vcode: String) {
        submitting.value = true
        launch(block = {
            repository.checkCode(phone,vcode)
            submitting.value = false
            verifyAccount.value = true
        }, error = {
            submitting.value = false
        })
    }

    fun unregister(login_name: String, validate_code: String) {
        submitting.value = true
        launch({
            // unregister becomes true only if this call returns without error.
            repository.unregister(login_name, validate_code)
            unregister.value = true
            submitting.value = false
        }, {
            submitting.value = false
        })
    }

    fun loadPicVC() {
        launch({
            // Failures go to picVCResult, so picVC only ever holds a loaded result.
            picVC.value = repository.verifyCode()
        }, {
            picVCResult.value = it.message
        })
    }
}

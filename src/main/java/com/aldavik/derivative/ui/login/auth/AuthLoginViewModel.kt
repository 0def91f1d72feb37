/*
 * Turns a one-key token into a logged-in user through AuthLoginRepository inside
 * BaseViewModel.launch. The first block saves the user to UserInfoStore and posts it on
 * "login_result". The second block posts a blank UserInfo, which the activity treats as failure
 * because its user_id is empty. The submitting flag lives here but only the activity writes it.
 */
package com.aldavik.derivative.ui.login.auth

import androidx.lifecycle.MutableLiveData
import com.jeremyliao.liveeventbus.LiveEventBus
import com.aldavik.derivative.base.BaseViewModel
import com.aldavik.derivative.bean.UserInfo
import com.aldavik.derivative.sort.UserInfoStore
import javax.inject.Inject

class AuthLoginViewModel @Inject constructor(private val repository: AuthLoginRepository) : BaseViewModel() {

    fun loginAuth(token:String,label:String,url:String) {
        launch({
            val result = repository.loginAuth(token,label,url)
            // Copies login_name into username when username is empty, so both the saved and the
            // posted user carry a name.
            if(result.username.isEmpty()){
                result.username = result.login_name
            }
            UserInfoStore.setUserInfo(result)
            LiveEventBus.get("login_result", UserInfo::class.java).post(result)
        }, {
            LiveEventBus.get("login_result", UserInfo::class.java).post(UserInfo())
        })
    }


    val submitting: MutableLiveData<Boolean> = MutableLiveData()


}

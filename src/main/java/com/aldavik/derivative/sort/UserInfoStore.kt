/*
 * Keeps the logged-in user's data and cached price rates as string values in two stores, one named
 * by SP_USER_INFO and one by SP_PRICE_INFO, through getSpValue and putSpValue. setUserInfo writes
 * the whole UserInfo as Gson JSON, copies each main field under its own key so that single getters
 * need no parsing, and mirrors the token and user id into UserApplife. The stored JSON marks the
 * login state, so clearUserInfo logs out by wiping the user store. Each price kind is one JSON
 * value, and the properties at the end only forward to these functions.
 */
package com.aldavik.derivative.sort

import com.google.gson.Gson
import com.aldavik.derivative.base.UserApplife
import com.aldavik.derivative.bean.BusinessPriceInfo
import com.aldavik.derivative.bean.UserInfo
import com.aldavik.derivative.common.utils.clearSpValue
import com.aldavik.derivative.common.utils.getSpValue
import com.aldavik.derivative.common.utils.putSpValue

object UserInfoStore {

    /**
     * Every user key lives in this one store, so clearUserInfo removes all of them, the device
     * token included.
     */
    private const val SP_USER_INFO = "sp_user_user_info"

    private const val KEY_USER_INFO = "userInfo"
    private const val KEY_USER_AVATAR = "avatar"
    private const val KEY_USER_USER_ID = "userId"
    private const val KEY_USER_USERNAME = "username"
    private const val KEY_TOKEN = "token"
    private const val KEY_CENTER_TOKEN = "centerToken"
    private const val KEY_LOGIN_NAME = "login_name"
    private const val KEY_DEVICE_TOKEN = "deviceToken"


    /**
     * 判断是否登录
     */
    fun isLogin(): Boolean {
        // Only the presence of the JSON counts, so a stored UserInfo with an empty token still
        // reads as logged in.
        val string = getSpValue(SP_USER_INFO, KEY_USER_INFO, "", UserApplife.context)
       return string.isNotEmpty()
    }

    /**
     * 获取用户信息
     */
    fun getUserInfo(): UserInfo? {
        val json = getSpValue(SP_USER_INFO, KEY_USER_INFO, "", UserApplife.context)
        return if (json.isNotEmpty()) {
            // Gson throws on a malformed stored string instead of returning null.
            mGson.fromJson(json, UserInfo::class.java)

        } else {
            null
        }
    }

    /**
     * 设置用户信息
     */
    fun setUserInfo(userInfo: UserInfo) {
        // The JSON goes first, then the single keys. A later setAvatar call changes only the
        // avatar key, so getAvatar and getUserInfo().avatar can then differ.
        putSpValue(SP_USER_INFO, KEY_USER_INFO, mGson.toJson(userInfo), UserApplife.context)
        setToken(userInfo.token)
        setCenterToken(userInfo.center_token)
        setUserName(userInfo.username)
        setLoginName(userInfo.login_name)
        setUserId(userInfo.user_id)
        // Keeps UserApplife's in-memory token and userId in step with what was just stored.
        setUserApplifeUserInfo(userInfo)
        setAvatar(userInfo.avatar)
    }

    fun getAvatar(): String{
        return getSpValue(SP_USER_INFO, KEY_USER_AVATAR, "", UserApplife.context)
    }

    fun setAvatar(avatar: String) {
        putSpValue(SP_USER_INFO, KEY_USER_AVATAR, avatar, UserApplife.context)
    }

    fun getUserId(): String {
        // An absent key yields an empty string.
        return getSpValue(SP_USER_INFO, KEY_USER_USER_ID, "", UserApplife.context)
    }

    private fun setUserId(userId: String?) {
        putSpValue(SP_USER_INFO, KEY_USER_USER_ID, userId, UserApplife.context)
    }

    fun getToken(): String{
        return getSpValue(SP_USER_INFO, KEY_TOKEN, "", UserApplife.context)
    }

    private fun setToken(token: String?) {
        putSpValue(SP_USER_INFO, KEY_TOKEN, token, UserApplife.context)
    }

    fun getUserName(): String{
        return getSpValue(SP_USER_INFO, KEY_USER_USERNAME, "", UserApplife.context)
    }

    private fun setUserName(userName: String?) {
        putSpValue(SP_USER_INFO, KEY_USER_USERNAME, userName, UserApplife.context)
    }

    fun getLoginName(): String {
        return getSpValue(SP_USER_INFO, KEY_LOGIN_NAME, "", UserApplife.context)
    }

    private fun setLoginName(loginName: String?) {
        putSpValue(SP_USER_INFO, KEY_LOGIN_NAME, loginName, UserApplife.context)
    }

    /**
     * An absent key returns the "" default here, not null, despite the nullable return type.
     */
    fun getCenterToken(): String? {
        return getSpValue(SP_USER_INFO, KEY_CENTER_TOKEN, "", UserApplife.context)
    }
    private fun setCenterToken(centerToken: String?) {
        putSpValue(SP_USER_INFO, KEY_CENTER_TOKEN, centerToken, UserApplife.context)
    }

    /**
     * 设置 Token 令牌
     */
    private fun setDeviceToken(deviceToken: String){
        putSpValue(SP_USER_INFO, KEY_DEVICE_TOKEN, deviceToken, UserApplife.context)
    }



    /**
     * Only token and user_id are mirrored. The other fields are read back from the store on each
     * call.
     */
    private fun setUserApplifeUserInfo(userInfo: UserInfo) {
        UserApplife.token = (userInfo.token)
        UserApplife.userId = (userInfo.user_id)
    }

    /**
     * 清除用户信息
     */
    fun clearUserInfo() {
        clearSpValue(SP_USER_INFO, UserApplife.context)
        // Resets the mirrored token and userId to whatever a newly constructed UserInfo holds.
        setUserApplifeUserInfo(UserInfo())
    }


    /**
     * The price rates use their own store, so clearUserInfo leaves them in place across logouts.
     */
    private const val SP_PRICE_INFO = "sp_price_info"
    private const val KEY_AI_PRICE_INFO = "ai_price"
    private const val KEY_AI_INSURE_PRICE_INFO = "ai__insure_price"
    private const val KEY_DESIGN_PRICE_INFO = "design_price"

    /**
     * 设置 AI 服务收费标率 信息
     */
    fun setAIPriceInfo(priceInfo: BusinessPriceInfo) {
        // Each price kind is overwritten as a whole, and its getter returns null until the first
        // write.
        putSpValue(SP_PRICE_INFO, KEY_AI_PRICE_INFO, mGson.toJson(priceInfo), UserApplife.context)
    }

    /**
     * 获取 AI 服务收费标率
     */
    fun getAIPriceInfo(): BusinessPriceInfo? {
        val json = getSpValue(SP_PRICE_INFO, KEY_AI_PRICE_INFO, "", UserApplife.context)
        return if (json.isNotEmpty()) {
            mGson.fromJson(json, BusinessPriceInfo::class.java)
        } else {
            null
        }
    }

    /**
     * 设置 AI 变更收费标率 信息
     */
    fun setAIInsurePriceInfo(priceInfo: BusinessPriceInfo) {
        putSpValue(SP_PRICE_INFO, KEY_AI_INSURE_PRICE_INFO, mGson.toJson(priceInfo), UserApplife.context)
    }

    /**
     * 获取 AI 变更收费标率
     */
    fun getAIInsurePriceInfo(): BusinessPriceInfo? {
        val json = getSpValue(SP_PRICE_INFO, KEY_AI_INSURE_PRICE_INFO, "", UserApplife.context)
        return if (json.isNotEmpty()) {
            mGson.fromJson(json, BusinessPriceInfo::class.java)
        } else {
            null
        }
    }

    /**
     * This writes the same key that getDesignPriceInfo reads.
     */
    fun setDesignInfo(priceInfo: BusinessPriceInfo) {
        putSpValue(SP_PRICE_INFO, KEY_DESIGN_PRICE_INFO, mGson.toJson(priceInfo), UserApplife.context)
    }

    fun getDesignPriceInfo(): BusinessPriceInfo? {
        val json = getSpValue(SP_PRICE_INFO, KEY_DESIGN_PRICE_INFO, "", UserApplife.context)
        return if (json.isNotEmpty()) {
            mGson.fromJson(json, BusinessPriceInfo::class.java)
        } else {
            null
        }
    }

    // The same values as properties, for the callers that read them so.
    val isLogin: Boolean @JvmName("isLoginValue") get() = isLogin()
    val loginName: String @JvmName("loginNameValue") get() = getLoginName()
    val token: String @JvmName("tokenValue") get() = getToken()
    val userId: String @JvmName("userIdValue") get() = getUserId()
    val userName: String @JvmName("userNameValue") get() = getUserName()
    var avatar: String @JvmName("avatarValue") get() = getAvatar()
        @JvmName("avatarValue") set(value) = setAvatar(value)
    var userInfo: UserInfo? @JvmName("userInfoValue") get() = getUserInfo()
        /**
         * The setter uses value!!, so assigning null throws a NullPointerException and stores
         * nothing. Logging out goes through clearUserInfo.
         */
        @JvmName("userInfoValue") set(value) = setUserInfo(value!!)
    var AIPriceInfo: BusinessPriceInfo? @JvmName("aiPriceInfoValue") get() = getAIPriceInfo()
        @JvmName("aiPriceInfoValue") set(value) = setAIPriceInfo(value!!)
    var AIInsurePriceInfo: BusinessPriceInfo? @JvmName("aiInsurePriceInfoValue") get() = getAIInsurePriceInfo()
        @JvmName("aiInsurePriceInfoValue") set(value) = setAIInsurePriceInfo(value!!)
    var designPriceInfo: BusinessPriceInfo? @JvmName("designPriceInfoValue") get() = getDesignPriceInfo()
        @JvmName("designPriceInfoValue") set(value) = setDesignInfo(value!!)
    /**
     * designInfo and designPriceInfo read and write the same key, so either property sees the
     * other's writes.
     */
    var designInfo: BusinessPriceInfo? @JvmName("designInfoValue") get() = getDesignPriceInfo()
        @JvmName("designInfoValue") set(value) = setDesignInfo(value!!)

    private val mGson: Gson by lazy {
        Gson()
    }
}

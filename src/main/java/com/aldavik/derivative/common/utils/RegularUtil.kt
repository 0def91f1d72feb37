package com.aldavik.derivative.common.utils

import android.text.TextUtils

/**
 * 判断是否是手机号
 */
fun isMobileNo(phone: String) =
    phone.isNotEmpty() && TextUtils.isDigitsOnly(phone)
            && phone.startsWith("1") && phone.length == 11

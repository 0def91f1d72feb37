/*
 * Groups three ClsInfo values under the high, mid and low fields, and all three are required.
 */
package com.aldavik.derivative.bean

data class RiskClsInfo(
    val high:ClsInfo,
    val mid:ClsInfo,
    val low:ClsInfo,
)

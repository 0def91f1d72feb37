/*
 * Carries a single string value, vi_original, as an immutable data record.
 */
package com.aldavik.derivative.bean

data class TrademarkSceneLogoInfo(val vi_original: String)

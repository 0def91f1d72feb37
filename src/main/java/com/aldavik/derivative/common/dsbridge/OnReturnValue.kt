package com.aldavik.derivative.common.dsbridge

/**
 * Js call java return value.
 * @param <T>  call java return value
 */
interface OnReturnValue<T> {

    /**
     * Receives the value JavaScript returned for a call made from the app side.
     */
    fun onValue(retValue: T)
}

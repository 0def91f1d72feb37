package com.aldavik.derivative.common.dsbridge

/**
 * Implemented by the bridge; each call reports back to the calling JavaScript with no value, a
 * value of T, or progress data of T.
 */
interface CompletionHandler<T> {

    // Call back to notify js that the js call is completed.
    fun complete();

    // Call back to notify js that the js call is completed, and return value to js.
    fun complete(retValue: T);

    // call back with progress data.
    fun setProgressData(value: T);
}

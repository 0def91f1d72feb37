/*
 * Adds no state or logic beyond BaseViewModel.
 */
package com.aldavik.derivative.ui.main

import com.aldavik.derivative.base.BaseViewModel

@Suppress("EXPERIMENTAL_API_USAGE")
class SplashViewModel : BaseViewModel(){

}

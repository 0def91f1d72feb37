/*
 * Gives the main screen its view model type, adding nothing to BaseViewModel.
 */
package com.aldavik.derivative.ui.main

import com.aldavik.derivative.base.BaseViewModel

class MainViewModel : BaseViewModel() {
}

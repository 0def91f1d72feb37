/*
 * Holds no state of its own; it only supplies ClsScreenActivity's view-model type.
 */
package com.aldavik.derivative.ui.query.screen

import com.aldavik.derivative.base.BaseViewModel

class ClsScreenViewModel : BaseViewModel() {

}

/*
 * Empty view model that inherits all of its behaviour from BaseViewModel.
 */
package com.aldavik.derivative.ui.query.buy

import com.aldavik.derivative.base.BaseViewModel

class CanBuyViewModel : BaseViewModel() {

}

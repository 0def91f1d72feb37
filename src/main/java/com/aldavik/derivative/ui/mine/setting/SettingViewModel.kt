/*
 * Empty view model for the settings screen; it only inherits BaseViewModel behaviour.
 */
package com.aldavik.derivative.ui.mine.setting

import com.aldavik.derivative.base.BaseViewModel

class SettingViewModel : BaseViewModel() {

}

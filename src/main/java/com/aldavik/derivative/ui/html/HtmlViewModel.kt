/*
 * Holds no state of its own; HtmlActivity uses it as its view model.
 */
package com.aldavik.derivative.ui.html

import com.aldavik.derivative.base.BaseViewModel

class HtmlViewModel : BaseViewModel() {
}

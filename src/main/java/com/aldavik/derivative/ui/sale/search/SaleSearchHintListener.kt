/*
 * Listener with an empty changeValue, passed to the sensitive-word hint dialog.
 */
package com.aldavik.derivative.ui.sale.search

import com.aldavik.derivative.common.ChangeValueListener

internal class SaleSearchHintListener : ChangeValueListener {
    override fun changeValue(value: String, type: Int) {
    }
}

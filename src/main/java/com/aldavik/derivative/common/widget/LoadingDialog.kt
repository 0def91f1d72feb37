/*
 * Builds a dialog with the LoadingDialog style and the loading_dialog_layout content;
 * Builder.create() returns it without showing it, so the caller shows and dismisses it.
 */
package com.aldavik.derivative.common.widget

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import com.aldavik.derivative.R

class LoadingDialog(context: Context, themeResId: Int) : Dialog(context, themeResId) {

    class Builder(private val context: Context) {

        fun create(): LoadingDialog {
            val dialog = LoadingDialog(context, R.style.LoadingDialog)
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

            val view = inflater.inflate(R.layout.loading_dialog_layout, null)

            dialog.setContentView(view)
            // Touches outside the dialog do not dismiss it; cancelling by the back key is left as
            // Dialog sets it.
            dialog.setCanceledOnTouchOutside(false)
            return dialog
        }
    }

}

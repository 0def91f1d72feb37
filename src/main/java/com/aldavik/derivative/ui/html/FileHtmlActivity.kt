/*
 * Shows a PDF from the "link" extra under the "title" extra. Both are required: initData reads
 * them with !!, so a missing extra throws before anything renders. initView binds the activity to
 * the layout, then initData fills in the binding's title and passes link to pdfView.
 */
package com.aldavik.derivative.ui.html

import android.os.Bundle

import com.aldavik.derivative.R
import com.aldavik.derivative.base.BaseUserActivity
import com.aldavik.derivative.databinding.ActivityPdfHtmlBinding

class FileHtmlActivity : BaseUserActivity<HtmlViewModel, ActivityPdfHtmlBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_pdf_html
    }

    private lateinit var link: String
    private lateinit var title: String

    override fun viewModelClass(): Class<HtmlViewModel> {
        return HtmlViewModel::class.java
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.activity = this@FileHtmlActivity
    }
    override fun initData() {
        title = intent.getStringExtra("title")!!
        mBinding.title = title
        link = intent.getStringExtra("link")!!
        mBinding.pdfView.showPdfFromUrl(link)
    }


}

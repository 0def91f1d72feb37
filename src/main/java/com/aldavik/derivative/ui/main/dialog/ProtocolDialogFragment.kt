/*
 * Shows a protocol page in a dialog: newInstance stores the title, the URL and a listener, and
 * initView fills the title, wires the three buttons, builds an embedded web view inside
 * webContainer and then loads the URL. Each button reports its own string ("close", "cancel" or
 * "ok") to the listener before dismissing, so the caller decides what each choice means.
 * emphasizeText recolours every occurrence of a fixed marker in the hint text that comes from the
 * layout.
 */
package com.aldavik.derivative.ui.main.dialog

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.fragment.app.FragmentManager
import com.just.agentweb.AgentWeb
import com.just.agentweb.DefaultWebClient
import com.aldavik.derivative.R
import com.aldavik.derivative.base.BaseDialogFragment
import com.aldavik.derivative.common.ChangeValueListener
import com.aldavik.derivative.databinding.FragmentDialogProtocolBinding

/**
 *
 * 系统协议弹框
 */
class ProtocolDialogFragment : BaseDialogFragment<FragmentDialogProtocolBinding>() {
    override fun getLayoutId(): Int  =   R.layout.fragment_dialog_protocol

    private var agentWeb: AgentWeb? = null
    companion object{
        /**
         * These lateinit fields are read in initView, so the dialog must be built through this
         * factory before it is shown, or reading them throws.
         */
        fun newInstance(title:String,link:String,changeValueListener: ChangeValueListener) = ProtocolDialogFragment().apply {
            this.title = title
            this.link  = link
            this.changeValueListener = changeValueListener
        }
    }
    lateinit var title:String
    lateinit var link:String
    lateinit var changeValueListener: ChangeValueListener


    override fun initView() {
        super.initView()
        mBinding.tvTitle.text = title
        mBinding.ivClose.setOnClickListener {
            changeValueListener.changeValue("close")
            dismiss()
        }
        mBinding.tvCancel.setOnClickListener{
            changeValueListener.changeValue("cancel")
            dismiss()
        }
        mBinding.tvOk.setOnClickListener{
            changeValueListener.changeValue("ok")
            dismiss()
        }
        // The progress indicator uses the transparent colour with a height of 0, so no loading bar
        // is visible; unknown URL schemes are intercepted, and other pages open only after asking
        // (OpenOtherPageWays.ASK).
        agentWeb= AgentWeb.with(this)
            .setAgentWebParent(
                mBinding.webContainer,
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            )
            .useDefaultIndicator(resources.getColor(R.color.transparent), 0)
            .interceptUnkownUrl()
            .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
            .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
            .createAgentWeb()
            .ready()
            .get()


        // The settings are applied before loadUrl below, so the first load already uses them; a
        // wide viewport with overview mode scales the page to the container width.
        agentWeb?.getWebCreator()?.getWebView()?.let{view->
            view.overScrollMode = WebView.OVER_SCROLL_NEVER
            val webSettings: WebSettings = view.settings
            webSettings.javaScriptCanOpenWindowsAutomatically = false
            webSettings.loadsImagesAutomatically = true
            webSettings.javaScriptEnabled = true
            webSettings.useWideViewPort = true
            webSettings.loadWithOverviewMode = true
        }

        agentWeb?.urlLoader?.loadUrl(link)
        // The hint text set in the layout is read back and replaced with its coloured version.
        mBinding.tvHint.text = emphasizeText(mBinding.tvHint.text.toString(),R.color.colorBlue)
    }

    /**
     * The isAdded check means a second call while the dialog is showing does not add the same
     * fragment again.
     */
    fun show(manager: FragmentManager) {
        if (!isAdded) {
            super.show(manager, "ProtocolDialogFragment")
        }
    }

    /**
     * Splits the text on the marker and rebuilds it, appending the marker back onto every piece
     * except the last. Example: "A"+marker+"B" splits into "A" and "B"; "A" becomes "A"+marker
     * with only the marker coloured, and "B" is appended plain. If the text ends with the marker,
     * the last piece is empty and adds nothing.
     */
    fun emphasizeText(tvContext: String,color:Int): SpannableStringBuilder {
        val highlightContent = "《我已阅读并同意》"
        val textList = tvContext.split(highlightContent)
        val sb = SpannableStringBuilder()
        if (tvContext.contains(highlightContent)){

            textList.forEachIndexed { index, content ->
                val ss = if (textList.size-1==index){
                    //可以携带样式的文本对象
                    val ss=SpannableString(content)
                    ss
                }else{
                    val ss=SpannableString(content+highlightContent)
                    ss
                }
                if(textList.size-1==index){
                }else{
                    //前景色样式
                    val colorSpan =
                        ForegroundColorSpan(requireContext().getColor(color))
                    // 9 is the character count of highlightContent, so the span covers exactly the
                    // marker just appended; changing the marker without changing this number
                    // colours the wrong range.
                    ss.setSpan(colorSpan, ss.length.minus(9), ss.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }

                //最后添加到可变文本对象
                sb.append(ss)
            }
        }else{
            // Text without the marker is returned unstyled.
            sb.append(tvContext)
        }

        return sb
    }


}

/*
 * Builds one tip line per map entry from its cls and count keys, naming the class through
 * tmDetailsClassReplace and coloring part of the count orange.
 */
package com.aldavik.derivative.ui.tmregister.adapter

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.aldavik.derivative.R
import com.aldavik.derivative.common.utils.tmDetailsClassReplace
import com.aldavik.derivative.databinding.ItemClsTipsBinding

class ClsCountTipsAdapter @JvmOverloads constructor(@LayoutRes layoutResId: Int = R.layout.item_cls_tips):
    BaseQuickAdapter<Map<String,String>, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: Map<String,String>) {
        val binding = DataBindingUtil.bind<ItemClsTipsBinding>(holder.itemView)
        // A missing cls key throws here, and a non-numeric value throws in toInt on the next line;
        // a missing count shows as null in the text.
        val cls =item["cls"]!!
        var tips = "第${tmDetailsClassReplace(cls.toInt())},已选择${item["count"]}个项目；"
        var spannableString = SpannableString(tips)
        // The span covers the one character just before the four-character tail 个项目；, so a count
        // of 3 is colored whole while for 12 only the 2 is.
        spannableString.setSpan(
            ForegroundColorSpan(context.getColor(R.color.colorOrange)),
            tips.length -5,
            tips.length -4,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding!!.tvChose.setText(spannableString)
    }


}

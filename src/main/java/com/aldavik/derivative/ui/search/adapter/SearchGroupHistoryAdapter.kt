/*
 * Renders ScreenItemInfo entries as tags in a FlowLayout, each inflated from item_search_history
 * with a name and a close icon. Tapping either view posts that entry on LiveBus under
 * "search_group_on". check() sets the check flag on entries whose name matches and redraws.
 * getView then reads that flag to decide the padding and whether the close icon shows.
 */
package com.aldavik.derivative.ui.search.adapter

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.aldavik.derivative.R
import com.aldavik.derivative.bean.ScreenItemInfo
import com.aldavik.derivative.common.bus.LiveBus
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import me.jessyan.autosize.utils.AutoSizeUtils

class SearchGroupHistoryAdapter(private val list: MutableList<ScreenItemInfo>) : TagAdapter<ScreenItemInfo>(list) {
    /**
     * Last name passed to check(). It starts empty, so a first call of check("") returns early.
     */
    private var checkName = ""

    override fun getView(parent: FlowLayout?, position: Int, category: ScreenItemInfo?): View {
        val inflate = LayoutInflater.from(parent?.context).inflate(R.layout.item_search_history, parent, false)
        val tvName = inflate.findViewById<TextView>(R.id.tvTag)!!
        tvName.text = list[position].name
        tvName.setOnClickListener { LiveBus.post("search_group_on", list[position]) }
        val ivClose = inflate.findViewById<ImageView>(R.id.ivTag)!!
        ivClose.setOnClickListener { LiveBus.post("search_group_on", list[position]) }
        // The flag comes from the list, so each redraw reflects the latest check() call.
        setViewShow(tvName, ivClose, list[position].check)
        return inflate
    }

    fun check(name: String) {
        // A repeated name skips both the list pass and the redraw.
        if (checkName == name) return
        checkName = name
        // Every entry is reassigned, so earlier checks are cleared. Duplicate names are all
        // checked.
        list.forEach { it.check = name == it.name }
        notifyDataChanged()
    }

    private fun setViewShow(tvName: TextView, ivClose: ImageView, check: Boolean) {
        val dp15 = AutoSizeUtils.dp2px(tvName.context, 15F)
        val dp7 = AutoSizeUtils.dp2px(tvName.context, 7F)
        if (check) {
            // A checked tag's right padding drops from 15dp to 7dp, next to the visible close
            // icon.
            tvName.setPadding(dp15, dp7, dp7, dp7)
            ivClose.visibility = View.VISIBLE
        } else {
            tvName.setPadding(dp15, dp7, dp15, dp7)
            ivClose.visibility = View.GONE
        }
    }
}

/*
 * Builds the tag chips for hot searches in a flow layout, each showing one ScreenItemInfo's name.
 * A tap posts the tapped item to LiveBus under "search_hot" and does not change the selection
 * itself. check(name) sets the flags and calls notifyDataChanged, which makes the layout ask
 * getView again, so background, text colour, padding and fire icon follow each item's check flag.
 */
package com.aldavik.derivative.ui.sale.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.aldavik.derivative.R
import com.aldavik.derivative.bean.ScreenItemInfo
import com.aldavik.derivative.common.bus.LiveBus
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import me.jessyan.autosize.utils.AutoSizeUtils

class SearchHotAdapter(private val list: List<ScreenItemInfo>) : TagAdapter<ScreenItemInfo>(list) {

    /**
     * Holds the last name passed to check; because it starts empty, a first call with an empty
     * name returns without touching the flags.
     */
    private var checkName = ""

    override fun getView(parent: FlowLayout?, position: Int, category: ScreenItemInfo?): View {
        val view = LayoutInflater.from(parent?.context).inflate(R.layout.item_search_hot, parent, false)
        val textView = view.findViewById<TextView>(R.id.tvTag)!!
        textView.text = list[position].name

        textView.setOnClickListener {
            LiveBus.post("search_hot", list[position])
        }

        val ivFire = view.findViewById<ImageView>(R.id.ivFire)!!

        val bgLayout = view.findViewById<LinearLayout>(R.id.ll_search_history_item)!!
        if(list[position].check) {
            bgLayout.setBackgroundDrawable(view.resources.getDrawable(R.drawable.shape_bg_search_red_15dp))
        } else {
            bgLayout.setBackgroundDrawable(view.resources.getDrawable(R.drawable.shape_bg_search_grey_15dp))
        }

        setViewShow(textView, ivFire, list[position].check)
        return view
    }

    fun check(name: String) {
        if (checkName == name) return
        checkName = name

        // Every item whose name equals name is marked and all others are cleared, so duplicate
        // names are all checked together.
        for (info in list) {
            info.check = name == info.name
        }

        notifyDataChanged()
    }

    private fun setViewShow(textView: TextView, imageView: ImageView, show: Boolean) {
        val def = AutoSizeUtils.dp2px(textView.context, 10f)
        val half = AutoSizeUtils.dp2px(textView.context, 7f)
        // When checked, the left padding shrinks from 10dp to 7dp while the fire icon is shown;
        // otherwise both sides keep 10dp.
        if (show) {
            textView.setPadding(half, half, def, half)
            textView.setTextColor(Color.parseColor("#E02520"))
            imageView.visibility = View.VISIBLE
        } else {
            textView.setPadding(def, half, def, half)
            textView.setTextColor(Color.parseColor("#666666"))
            imageView.visibility = View.GONE
        }
    }
}

/*
 * Feeds advert entries into a banner carousel. Each page view is inflated from the banner item
 * layout, and a data binding is attached once when its holder is built. Binding a page then only
 * hands the current AdvertInfo to that binding, so the layout's expressions draw it.
 */
package com.aldavik.derivative.ui.sale.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.aldavik.derivative.R
import com.aldavik.derivative.bean.AdvertInfo
import com.aldavik.derivative.databinding.ItemBannerBindingImpl

class BannerAdapter(datas:List<AdvertInfo>) :
    com.youth.banner.adapter.BannerAdapter<AdvertInfo, BannerAdapter.BannerHolder>(datas) {

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerHolder {
        val view = LayoutInflater.from(parent!!.context).inflate(R.layout.item_banner, parent, false)
        return BannerHolder(view)
    }

    override fun onBindView(holder: BannerHolder, data: AdvertInfo, position: Int, size: Int) {
        val binding = holder.dataBinding!!
        binding.info = data
    }

    class BannerHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Bound once per holder, so onBindView reuses the same binding for every page this view
         * shows.
         */
        val dataBinding: ItemBannerBindingImpl? = DataBindingUtil.bind(itemView)
    }
}

/*
 * Lays out each scene image at the screen width less 30dp and places the shared logo over it. The
 * logo's stored width, left offset and top offset are scaled by the same ratio, and its rotation
 * is applied as stored. Glide loads both the scene picture and the logo.
 */
package com.aldavik.derivative.ui.sale.adapter

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.aldavik.derivative.R
import com.aldavik.derivative.bean.TrademarkSceneViInfo
import com.aldavik.derivative.common.utils.bar.SystemBarUtils
import me.jessyan.autosize.utils.AutoSizeUtils

class SceneImageAdapter(val logoUrl: String, layoutResId: Int = R.layout.item_tm_details_scene_image) :
    BaseQuickAdapter<TrademarkSceneViInfo, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: TrademarkSceneViInfo) {
        val ivImage = holder.getView<ImageView>(R.id.ivImage)
        val ivLogo = holder.getView<ImageView>(R.id.ivLogo)

        val width = SystemBarUtils.getScreenWidth(context).toFloat() - AutoSizeUtils.dp2px(context, 30f)

        // Scale from the scene image's original width to the displayed width
        val changeRate = width / item.ImageWidth
        val params = ivLogo.layoutParams as ConstraintLayout.LayoutParams
        // Example: if the screen is 1080px and 30dp comes to 90px, width is 990; an ImageWidth of
        // 1980 gives a rate of 0.5, so a logo_width of 400 becomes 200px and a left of 100 becomes
        // a 50px start margin.
        params.width = (item.logo_width * changeRate).toInt()
        params.setMargins((item.left * changeRate).toInt(), (item.top * changeRate).toInt(), 0, 0)
        ivLogo.layoutParams = params
        ivLogo.rotation = item.rotate

        Glide.with(context).load(item.url).into(ivImage)
        Glide.with(context).load(logoUrl).into(ivLogo)
    }
}

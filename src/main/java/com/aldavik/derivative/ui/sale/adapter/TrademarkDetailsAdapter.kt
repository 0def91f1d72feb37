/*
 * Builds the trademark detail page as one multi-type list in which each SaleTrademarkInfo row's
 * itemType picks one of five layouts and convert fills it. Type 0 nests a SceneImageAdapter over
 * the scenes of the info passed in, and type 1 holds the personal/enterprise switch. Type 3 runs
 * an auto-playing banner tied to the activity's lifecycle, type 4 shows a strip of honor images,
 * and type 2 gets only its layout. The showPersonal flag is the state shared between the type 1
 * row's clicks and its redraw through changePersonalShow.
 */
package com.aldavik.derivative.ui.sale.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.aldavik.derivative.R
import com.aldavik.derivative.bean.AdvertInfo
import com.aldavik.derivative.bean.SaleTrademarkInfo
import com.aldavik.derivative.databinding.ItemTmDetailsDataBindingImpl
import com.aldavik.derivative.databinding.ItemTmDetailsHonorBindingImpl
import com.aldavik.derivative.databinding.ItemTmDetailsSbBindingImpl
import com.aldavik.derivative.ui.sale.detail.SaleTmDetailActivity
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.transformer.ScaleInTransformer
import me.jessyan.autosize.utils.AutoSizeUtils

class TrademarkDetailsAdapter(val info: SaleTrademarkInfo, val activity: SaleTmDetailActivity) :
    BaseMultiItemQuickAdapter<SaleTrademarkInfo, BaseViewHolder>(), LoadMoreModule {

    /**
     * Read by the type 1 row on every bind and changed only through changePersonalShow.
     */
    var showPersonal = true

    /**
     * These type numbers must match the itemType values carried by the rows in data.
     */
    init {
        addItemType(0, R.layout.item_tm_details_scene)
        addItemType(1, R.layout.item_tm_details_data)
        addItemType(2, R.layout.item_tm_details_process)
        addItemType(3, R.layout.item_tm_details_sb)
        addItemType(4, R.layout.item_tm_details_honor)
    }

    override fun convert(holder: BaseViewHolder, item: SaleTrademarkInfo) {
        when (item.itemType) {
            0 -> {
                initImageDetails(
                    holder.getView(R.id.llImages),
                    holder.getView(R.id.recyclerView)
                )
            }
            1 -> {
                val binding = DataBindingUtil.bind<ItemTmDetailsDataBindingImpl>(holder.itemView) as ItemTmDetailsDataBindingImpl
                binding.showPersonal = showPersonal
                // Each click passes the holder's current adapterPosition, so only this row is
                // redrawn with the new flag.
                binding.llPersonal.setOnClickListener {
                    changePersonalShow(true, holder.adapterPosition)
                }

                binding.llEnterprise.setOnClickListener {
                    changePersonalShow(false, holder.adapterPosition)
                }
            }
            3 -> {
                val binding = DataBindingUtil.bind<ItemTmDetailsSbBindingImpl>(holder.itemView) as ItemTmDetailsSbBindingImpl
                // A new BannerAdapter is built on each bind of this row; slides change every
                // 3000ms with a 500ms scroll, and the indicator dots are 5dp wide in both states.
                binding.banner.setAdapter(BannerAdapter(initBannerData()))
                    .addBannerLifecycleObserver(activity)
                    .setOrientation(0)
                    .setLoopTime(3000)
                    .setScrollTime(500)
                    .setPageTransformer(ScaleInTransformer())
                    .setIndicator(CircleIndicator(context))
                    .setIndicatorSelectedColorRes(R.color.colorPrimary)
                    .setIndicatorNormalColorRes(R.color.white)
                    .setIndicatorSelectedWidth(AutoSizeUtils.dp2px(context, 5f))
                    .setIndicatorNormalWidth(AutoSizeUtils.dp2px(context, 5f))
            }
            4 -> {
                val binding = DataBindingUtil.bind<ItemTmDetailsHonorBindingImpl>(holder.itemView) as ItemTmDetailsHonorBindingImpl
                // The shared lazy adapter gets a freshly built list of ten image addresses each
                // time this row binds, and is then attached to the row's list.
                mHonorAdapter.setList(initHonorData())
                binding.recyclerView.adapter = mHonorAdapter
            }
        }
    }

    private fun initImageDetails(linearLayout: LinearLayout, recyclerView: RecyclerView) {
        // Each bind makes a new adapter over info.vi_scene, with info.transparent_logo drawn over
        // every scene.
        val adapter = SceneImageAdapter(info.transparent_logo)
        adapter.setList(info.vi_scene)
        recyclerView.adapter = adapter
    }

    private val mHonorAdapter by lazy {
        object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_image_horizontal) {
            override fun convert(holder: BaseViewHolder, item: String) {
                val imageView = holder.getView<View>(R.id.ivImage) as ImageView
                val params = imageView.layoutParams as RecyclerView.LayoutParams
                // The margin is set in both branches because holders are recycled; otherwise a
                // view first bound at position 0 would keep its 15dp indent at other positions.
                if (holder.adapterPosition == 0)
                    params.marginStart = AutoSizeUtils.dp2px(context, 15f)
                else params.marginStart = AutoSizeUtils.dp2px(context, 0f)

                Glide.with(activity as FragmentActivity).load(item).into(imageView)
            }
        }
    }

    private fun initBannerData(): List<AdvertInfo> {
        val list = ArrayList<AdvertInfo>()
        list.add(
            AdvertInfo(
                adimage = "http://pic.brandmarket.example/apptminfo/banner1.jpg"
            )
        )
        list.add(
            AdvertInfo(
                adimage = "http://pic.brandmarket.example/apptminfo/banner2.jpg"
            )
        )
        list.add(
            AdvertInfo(
                adimage = "http://pic.brandmarket.example/apptminfo/banner3.jpg"
            )
        )
        list.add(
            AdvertInfo(
                adimage = "http://pic.brandmarket.example/apptminfo/banner4.jpg"
            )
        )

        return list
    }

    private fun initHonorData(): List<String> {
        val list = ArrayList<String>()
        // Indexes run from 1 to 10, giving ten entries.
        for (index in 1 until 11) {
            list.add("http://pic.brandmarket.example/apptminfo/honor${index}.jpg")
        }

        return list
    }

    private fun changePersonalShow(showPersonal: Boolean, position: Int) {
        // A value equal to the current one returns early, so tapping the option that is already
        // selected does not redraw the row.
        if (showPersonal == this.showPersonal) return
        this.showPersonal = showPersonal

        notifyItemChanged(position)
    }
}

/*
 * Supplies the adapter's load-more footer. getRootView inflates one layout, and the four getters
 * pick its child views for the loading, complete, end and fail states. Each id must exist in
 * view_load_more_common, or getView fails when the footer is bound.
 */
package com.aldavik.derivative.common.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.aldavik.derivative.R
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 列表底部的加载更多
 */
class CommonLoadMoreView : BaseLoadMoreView() {

    override fun getRootView(parent: ViewGroup): View =
        LayoutInflater.from(parent.context).inflate(R.layout.view_load_more_common, parent, false)

    override fun getLoadingView(holder: BaseViewHolder): View = holder.getView(R.id.load_more_loading_view)

    override fun getLoadComplete(holder: BaseViewHolder): View = holder.getView(R.id.load_more_load_complete_view)

    override fun getLoadEndView(holder: BaseViewHolder): View = holder.getView(R.id.load_more_load_end_view)

    override fun getLoadFailView(holder: BaseViewHolder): View = holder.getView(R.id.load_more_load_fail_view)
}

/*
 * Refresh header for SmartRefreshLayout. It inflates a layout holding a Lottie view into itself,
 * starts the animation when the refresh animator starts, and cancels it when the refresh finishes.
 */
package com.aldavik.derivative.common.adapter

import android.content.Context
import android.view.LayoutInflater
import com.airbnb.lottie.LottieAnimationView
import com.aldavik.derivative.R
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.simple.SimpleComponent

/**
 * 自定义刷新头: the Lottie animation plays while the list refreshes.
 */
class RefreshLottieHeader(context: Context) : SimpleComponent(context, null, 0), RefreshHeader {

    private val lottieView: LottieAnimationView

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_refresh_lottie_header, this)
        // The !! makes a missing loading_lottie fail at construction rather than on the first
        // refresh.
        lottieView = view.findViewById(R.id.loading_lottie)!!
    }

    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
        lottieView.playAnimation()
    }

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        lottieView.cancelAnimation()
        // super.onFinish's result is returned unchanged, so the layout's own timing for closing
        // the header applies.
        return super.onFinish(refreshLayout, success)
    }
}

/*
 * Application lifecycle hook that stores the base context globally at attach time. On create it
 * pre-initializes the UMeng helper and installs RefreshLottieHeader as the default pull-to-refresh
 * header for every SmartRefreshLayout.
 */
package com.aldavik.derivative.base

import android.app.Application
import android.content.Context
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.aldavik.derivative.common.adapter.RefreshLottieHeader
import com.aldavik.derivative.common.umeng.UMengHelper
import com.aldavik.derivative.ui.main.EventViewModel

class BaseAppLife : AppLifecycles {

    /**
     * Process-wide state: context stays unset until attachBaseContext runs, so reading it earlier
     * throws, and eventViewModel is created once when the companion loads.
     */
    companion object {
        //全局变量
        lateinit var context: Context // 初始化context

        //事件
        var eventViewModel: EventViewModel = EventViewModel()
    }

    override fun attachBaseContext(context: Context) {
        Companion.context = context
    }

    override fun onCreate(application: Application) {
        initRouter(application) // router
        initUM(application) // umeng
        initRefreshHeader() // 自定义刷新动画
    }

    fun initUM(application: Application) {
        // 预初始化友盟
        UMengHelper.preInit(application)
    }


    private fun initRouter(application: Application) {
    }

    private fun initRefreshHeader() {
        // 自定义刷新动画
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ ->
            RefreshLottieHeader(context)
        }
    }
}

/*
 * Checks that LiveBus's accessors and LiveEventBus share one channel per key. Values posted to
 * "change_tab" through the LIVE_CHANGE_TAB field and through getLiveEvent both reach a getLiveData
 * observer. A getLiveData post on "main_start" reaches a plain LiveEventBus observer.
 */
package com.aldavik.derivative.common.bus

import android.app.Application
import android.os.Looper
import com.jeremyliao.liveeventbus.LiveEventBus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LiveBusTest {

    @Test
    fun aKeyPostedThroughOneAccessorReachesTheOthers() {
        val tabs = mutableListOf<Int>()
        LiveBus.getLiveData<Int>("change_tab").observeForever { tabs.add(it) }
        val starts = mutableListOf<Boolean>()
        LiveEventBus.get("main_start", Boolean::class.java).observeForever { starts.add(it) }

        LiveBus.LIVE_CHANGE_TAB.post(1)
        LiveBus.getLiveEvent<Int>("change_tab").post(0)
        LiveBus.getLiveData<Boolean>("main_start").post(true)
        shadowOf(Looper.getMainLooper()).idle()

        // The list [1, 0] shows that both posts are delivered, in the order they were posted, not
        // just the last value.
        assertEquals(listOf(1, 0), tabs)
        assertEquals(listOf(true), starts)
    }
}

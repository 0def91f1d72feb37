package com.aldavik.derivative.mine

import android.app.Activity
import android.os.Looper
import com.aldavik.derivative.AppTestSupport
import com.aldavik.derivative.AppTestSupport.waitFor
import com.aldavik.derivative.ui.main.MainActivity
import com.aldavik.derivative.ui.mine.MineFragment
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The way into the mine pages: signed in, Main opened, the Mine tab selected as its tab binding does. */
object MineScreens {
    fun openMine(phone: String): Pair<MainActivity, MineFragment> {
        AppTestSupport.signIn(phone)
        val main = AppTestSupport.open(MainActivity::class.java)
        // Index 3 is the Mine tab.
        main.setSelect(3)
        // Checks visible, not just present, because the tab switch commits asynchronously.
        waitFor { main.supportFragmentManager.fragments.any { it is MineFragment && it.isVisible } }
        return main to main.supportFragmentManager.fragments.first { it is MineFragment } as MineFragment
    }

    /** Starts the activity that [from] asked for, checking that it is [clazz]; lets its delayed work (autoRefresh) run. */
    fun <T : Activity> follow(from: Activity, clazz: Class<T>): T {
        // nextStartedActivity consumes the intent, so each start can be followed only once.
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(clazz.name, intent.component!!.className)
        return Robolectric.buildActivity(clazz, intent).setup().get().also { later() }
    }

    /** Moves the main looper's clock on, so posted-with-delay work runs. */
    fun later() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
}

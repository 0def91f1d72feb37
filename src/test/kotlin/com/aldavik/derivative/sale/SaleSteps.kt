package com.aldavik.derivative.sale

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.aldavik.derivative.AppTestSupport
import com.aldavik.derivative.ui.main.MainActivity
import com.aldavik.derivative.ui.sale.SaleFragment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Steps the market tests share: the clock moves on while waiting, so layout passes and delayed posts run. */
object SaleSteps {
    /**
     * Each poll first moves the main looper's clock on by 100 ms, so delayed posts come due; 15000
     * ms bounds the wait.
     */
    fun until(done: () -> Boolean) = AppTestSupport.waitFor(15000) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); done() }

    /** Main started as the launcher does, then its Sale tab, loaded. */
    fun openSaleTab(): Pair<MainActivity, SaleFragment> {
        val main = AppTestSupport.open(MainActivity::class.java)
        main.setSelect(1)
        // The adapters are read only once the fragment is resumed. single() fails if two Sale
        // fragments exist.
        until { main.supportFragmentManager.fragments.any { it is SaleFragment && it.isResumed } }
        val sale = main.supportFragmentManager.fragments.filterIsInstance<SaleFragment>().single()
        until { sale.menuAdapter.data.isNotEmpty() && sale.saleRecommendAdapter.data.isNotEmpty() }
        return main to sale
    }

    /** Taps a list row (or the view [id] inside it) once the list has laid it out. */
    fun clickItem(list: RecyclerView, position: Int, id: Int = 0) {
        list.scrollToPosition(position)
        // The view holder exists only after the layout pass that follows the scroll.
        until { list.findViewHolderForAdapterPosition(position) != null }
        val item = list.findViewHolderForAdapterPosition(position)!!.itemView
        (if (id == 0) item else item.findViewById(id)!!).performClick()
        // One looper step, so the click's effects have run before the caller checks.
        until { true }
    }

    /** The screen the activity asked to open next, started from the app's own intent. */
    fun <T : Activity> next(from: Activity, clazz: Class<T>): T {
        // Takes the intent off the queue, so a second call sees the one started after it.
        val intent: Intent = shadowOf(from).nextStartedActivity ?: throw AssertionError("nothing started")
        if (intent.component!!.className != clazz.name) throw AssertionError("started ${intent.component!!.className}")
        // Opened with the app's own intent, so its extras arrive as sent.
        return AppTestSupport.open(clazz, intent).also { until { true } }
    }
}

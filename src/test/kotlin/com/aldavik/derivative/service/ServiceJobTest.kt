/*
 * Opens MainActivity on its Service tab and taps the first four tiles of its content list in turn,
 * checking what each one starts. Each check is read off the same shadow's queue of started
 * intents, so it sees only the start its own tap caused. The fourth tile ends with the existing
 * Main switched to the Sale tab.
 */
package com.aldavik.derivative.service

import androidx.recyclerview.widget.RecyclerView
import com.aldavik.derivative.AppTestSupport
import com.aldavik.derivative.AppTestSupport.waitFor
import com.aldavik.derivative.R
import com.aldavik.derivative.ui.ActivityManager
import com.aldavik.derivative.ui.design.TypeDesignActivity
import com.aldavik.derivative.ui.intelligence.IntelligenceActivity
import com.aldavik.derivative.ui.main.MainActivity
import com.aldavik.derivative.ui.sale.SaleFragment
import com.aldavik.derivative.ui.service.ServiceFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ServiceJobTest {

    @After
    fun tearDown() {
        AppTestSupport.closeAll()
        // ActivityManager.activities is a global list, so it is emptied here as well as closing
        // what AppTestSupport opened.
        ActivityManager.activities.clear()
    }

    @Test
    fun serviceTilesOpenWhatTheyName() {
        AppTestSupport.backend
        val main = AppTestSupport.open(MainActivity::class.java)
        // Index 2 selects the Service tab, which the wait below confirms by visibility.
        main.setSelect(2)
        waitFor { main.supportFragmentManager.fragments.any { it is ServiceFragment && it.isVisible } }
        val tiles = main.supportFragmentManager.fragments.first { it is ServiceFragment }.requireView()
            .findViewById<RecyclerView>(R.id.recyclerViewContent)!!
        // A tile can be clicked only once its view holder is laid out, so each tap waits for it
        // first.
        fun tap(position: Int) {
            waitFor { tiles.findViewHolderForAdapterPosition(position) != null }
            tiles.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        }
        val started = shadowOf(main)
        tap(0)
        started.nextStartedActivity.let {
            assertEquals(IntelligenceActivity::class.java.name, it.component!!.className)
            // getIntExtra falls back to 0, so a missing type extra fails here just as a wrong one
            // does.
            assertEquals(2, it.getIntExtra("type", 0))
        }
        tap(1)
        assertEquals(1, started.nextStartedActivity.getIntExtra("type", 0))
        tap(2)
        assertEquals(TypeDesignActivity::class.java.name, started.nextStartedActivity.component!!.className)
        // tile 3 switches Main to the Sale tab through "change_tab" and brings that Main forward
        tap(3)
        started.nextStartedActivity.let {
            assertEquals(MainActivity::class.java.name, it.component!!.className)
            // assertSame shows that the intent brings back the same Main and does not create a new
            // one.
            assertSame(main, AppTestSupport.broughtForward(it))
        }
        waitFor { main.supportFragmentManager.fragments.any { it is SaleFragment && it.isVisible } }
    }
}

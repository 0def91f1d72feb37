/*
 * Drives the search screen reached from home after sign-in, and provides the companion helpers the
 * other query tests import. The first test runs empty, sensitive and symbol input, then picks
 * class 30 from the product lookup and checks the started results intent and both history lists.
 * The second goes through AI recommendation and back. The helpers chain into each other:
 * openSearch signs in and opens Main, openResults fills the search, and openSimilar builds on
 * that. They all rely on waitStarted and start, which read intents the previous screen started and
 * open them as real activities, and on row, which forces a layout so list rows exist.
 */
package com.aldavik.derivative.query

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import android.os.Looper
import android.view.View
import java.time.Duration
import androidx.recyclerview.widget.RecyclerView
import com.aldavik.derivative.AppTestSupport.closeAll
import com.aldavik.derivative.AppTestSupport.open
import com.aldavik.derivative.AppTestSupport.signIn
import com.aldavik.derivative.R
import com.aldavik.derivative.ui.query.recommend.RecommendActivity
import com.aldavik.derivative.AppTestSupport.waitFor
import com.aldavik.derivative.ui.home.HomeFragment
import com.aldavik.derivative.ui.main.MainActivity
import com.aldavik.derivative.ui.query.sim.SimActivity
import com.aldavik.derivative.ui.main.dialog.SensitiveHintDialogFragment
import com.aldavik.derivative.ui.query.QueryResultsActivity
import com.aldavik.derivative.ui.search.SearchActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Home -> SearchActivity (after login): mark name + product, class pick, sensitive check, history. */
@RunWith(RobolectricTestRunner::class)
class SearchJobTest {

    @After
    fun signOut() = closeAll()

    /**
     * The latest sensitive-hint dialog's text, or null while none has been shown.
     */
    private fun hint(activity: FragmentActivity): String? = activity.supportFragmentManager.fragments
        .filterIsInstance<SensitiveHintDialogFragment>().lastOrNull()?.content

    @Test
    fun searchesAMarkInAPickedClassAndKeepsTheHistory() {
        val search = openSearch()
        // Empty keyword: the product field sends focus back, the search shows the hint.
        search.mBinding.etSearchGroup.requestFocus()
        // With no keyword, focusing the product field moves focus back to the name field.
        assertTrue(search.mBinding.etSearch.hasFocus())
        search.onSearch()
        waitFor { hint(search) != null }
        assertTrue(hint(search)!!.startsWith("为了确保"))

        // A sensitive word is refused by sensitive/check.
        search.mBinding.etSearch.setText("中国茶")
        search.onSearch()
        // A sensitive word gives a hint that names it, and no screen with a component is started.
        waitFor { hint(search)!!.contains("敏感词") }
        assertTrue(generateSequence { shadowOf(search).nextStartedActivity }.none { it.component != null })

        // A symbol typed into the name is dropped, and only it.
        search.mBinding.etSearch.setText("青©山")
        // Only the symbol is removed, so the two characters around it keep their order.
        assertEquals("青山", search.mBinding.etSearch.text.toString())
        search.mBinding.etSearchGroup.setText("茶")
        waitFor { search.mProductAdapter.data.isNotEmpty() }
        val cls = search.mProductAdapter.data.first { it.int_cls == "30" }
        search.mProductAdapter.getOnItemClickListener()!!
            .onItemClick(search.mProductAdapter, search.mBinding.recyclerCls, search.mProductAdapter.data.indexOf(cls))
        // Picking the class 30 row writes the product and class into the group field as its start.
        assertTrue(search.mBinding.etSearchGroup.text.toString().startsWith("茶-30类"))
        search.onSearch()
        // The results intent carries name, product and class as separate extras.
        val results = waitStarted(search)
        assertEquals(QueryResultsActivity::class.java.name, results.component!!.className)
        assertEquals("青山", results.getStringExtra("search"))
        assertEquals("茶", results.getStringExtra("product"))
        assertEquals("30", results.getStringExtra("intCls"))
        // History is written after the search starts, so it is awaited; the newest entry comes
        // first.
        waitFor { search.mViewModel.searchHistoryList.value!!.firstOrNull()?.name == "青山" }
        assertEquals("茶", search.mViewModel.searchGroupHistoryList.value!!.first().name)
    }

    @Test
    fun aiRecommendHandsThePickedClassBackAndSearches() {
        val search = openSearch()
        search.mBinding.etSearch.setText("青山")
        search.mBinding.etSearchGroup.setText("茶叶")
        search.toRecommend()
        val recommend = start(search, RecommendActivity::class.java)
        waitFor { recommend.mAdapter.data.isNotEmpty() }
        assertTrue(recommend.mBinding.info!!.content.isNotEmpty())
        // Nothing picked: the button does nothing.
        recommend.mBinding.btnSub.performClick()
        // With no class picked, the submit button neither finishes the screen nor starts anything.
        assertTrue(!recommend.isFinishing)
        val row = recommend.mAdapter.data.indexOfFirst { it.id == 30 }
        // Taps the row whose id is 30, so class 30 is handed back to the search.
        row(recommend.mBinding.recyclerView, row)
            .findViewById<View>(R.id.tvTitle)!!.performClick()
        recommend.mBinding.btnSub.performClick()
        assertTrue(recommend.isFinishing)
        val results = waitStarted(search)
        assertEquals(QueryResultsActivity::class.java.name, results.component!!.className)
        assertEquals("30", results.getStringExtra("intCls"))
        // The search starts at once with the recommended class and the product typed earlier.
        assertEquals("茶叶", results.getStringExtra("product"))
    }

    companion object {
        /** waitFor that also lets the main clock run, for the refresh animations that start a load. */
        fun waitRun(done: () -> Boolean) = waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); done() }

        fun openSearch(): SearchActivity {
            signIn()
            val main = open(MainActivity::class.java)
            // The home fragment is attached after Main starts, so its presence is awaited before
            // toSearch is called.
            waitFor { main.supportFragmentManager.fragments.any { it is HomeFragment } }
            (main.supportFragmentManager.fragments.first { it is HomeFragment } as HomeFragment).toSearch()
            return start(main, SearchActivity::class.java)
        }

        /** Home -> search -> a mark name and product in the class picked from the lookup -> results. */
        fun openResults(word: String, product: String, cls: String): QueryResultsActivity {
            val search = openSearch()
            search.mBinding.etSearch.setText(word)
            search.mBinding.etSearchGroup.setText(product)
            // The lookup fills from the product text; the wait holds until a row of the wanted
            // class appears, and that row is tapped.
            waitFor { search.mProductAdapter.data.any { it.int_cls == cls } }
            row(search.mBinding.recyclerCls, search.mProductAdapter.data.indexOfFirst { it.int_cls == cls }).performClick()
            search.onSearch()
            return start(search, QueryResultsActivity::class.java)
        }

        /** Results for 青柠 in class 32, whose one similar mark opens the similar list, loaded. */
        fun openSimilar(): SimActivity {
            val results = openResults("青柠", "果汁", "32")
            // The similar total of "1" shows the results have loaded before the similar row is
            // tapped.
            waitRun { results.mBinding.tvSimTotal.text == "1" }
            results.mBinding.llSim.performClick()
            return start(results, SimActivity::class.java).also { sim -> waitRun { sim.mAdapter.data.isNotEmpty() } }
        }

        /** The row's view once the list has been laid out (no frame runs by itself here). */
        fun row(list: RecyclerView, position: Int): View {
            // A fixed 1080 by 4000 pixel size lets enough rows bind; a position beyond what fits
            // gives no holder and fails on the !!.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 4000)
            return list.findViewHolderForAdapterPosition(position)!!.itemView
        }

        fun waitStarted(from: Activity): Intent {
            var next: Intent? = null
            // Skips the permission requests the screens make on their way.
            waitFor { next = shadowOf(from).nextStartedActivity; next != null && next!!.component != null }
            return next!!
        }

        fun <T : Activity> start(from: Activity, clazz: Class<T>): T {
            val intent = waitStarted(from)
            // The started intent must name clazz; it is then opened as a real activity of that
            // class.
            assertEquals(clazz.name, intent.component!!.className)
            return open(clazz, intent)
        }
    }
}

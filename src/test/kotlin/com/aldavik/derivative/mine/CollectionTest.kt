/*
 * Checks the collection list reached from the Mine tab. Two trademarks are collected through
 * QueryResultsRepository with different source values. The list must open each item on the detail
 * screen for its source and delete one after a confirmed long press. The test expects the market
 * mark at position 0 and the query mark at position 1. Deletion is checked both in the adapter and
 * through a new CollectionRepository read.
 */
package com.aldavik.derivative.mine

import com.aldavik.derivative.AppTestSupport
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.aldavik.derivative.AppTestSupport.waitFor
import com.aldavik.derivative.R
import com.aldavik.derivative.ui.main.dialog.ConfirmDialogFragment
import com.aldavik.derivative.ui.mine.adapter.TrademarkCollectionAdapter
import com.aldavik.derivative.ui.mine.collection.CollectionActivity
import com.aldavik.derivative.ui.mine.collection.CollectionRepository
import com.aldavik.derivative.ui.query.QueryResultsRepository
import com.aldavik.derivative.ui.query.details.QueryResultsDetailsActivity
import com.aldavik.derivative.ui.sale.detail.SaleTmDetailActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CollectionTest {

    @After
    fun signOut() = AppTestSupport.closeAll()

    @Test
    fun itemsOpenByTheirSourceAndALongPressDeletes() {
        val (main, mine) = MineScreens.openMine("13800000501")
        runBlocking {
            // The second argument is the source value; "2" and "1" lead to the two different
            // detail screens checked below.
            QueryResultsRepository().getQueryTrademarkCollection("52611005", "2")  // from the market
            QueryResultsRepository().getQueryTrademarkCollection("52611007", "1")  // from a query
        }
        // collect() is the Mine tab's entry that starts CollectionActivity, and follow builds that
        // activity from the intent Main started.
        mine.collect()
        val collection = MineScreens.follow(main, CollectionActivity::class.java)
        val list = collection.requireViewById<RecyclerView>(R.id.recyclerView)
        val adapter = list.adapter as TrademarkCollectionAdapter
        // The adapter fills asynchronously, so the clicks below would find no view holders without
        // this wait.
        waitFor { adapter.data.size == 2 }

        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        shadowOf(collection).nextStartedActivity.let {
            assertEquals(SaleTmDetailActivity::class.java.name, it.component!!.className)
            assertEquals("52611005", it.getStringExtra("sb_number"))
        }
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        shadowOf(collection).nextStartedActivity.let {
            assertEquals(QueryResultsDetailsActivity::class.java.name, it.component!!.className)
            assertEquals("1", it.getStringExtra("tm_source"))
            assertEquals("52611007", it.getStringExtra("serial_num"))
        }

        // Both the cancel and the confirm path long-press row 0 and wait for the dialog to appear
        // and go away. Waiting on isAdded keeps the dialog from being read before it is shown.
        fun confirm(button: Int) {
            list.findViewHolderForAdapterPosition(0)!!.itemView.performLongClick()
            waitFor { collection.supportFragmentManager.fragments.any { it is ConfirmDialogFragment && it.isAdded } }
            val dialog = (collection.supportFragmentManager.fragments.first { it is ConfirmDialogFragment } as ConfirmDialogFragment).requireDialog()
            assertEquals("是否取消收藏？", dialog.findViewById<TextView>(R.id.tvContent)!!.text.toString())
            dialog.findViewById<TextView>(button)!!.performClick()
            waitFor { collection.supportFragmentManager.fragments.none { it is ConfirmDialogFragment } }
        }
        // 取消 keeps the mark collected; 确定 deletes it.
        confirm(R.id.tvCancel)
        // The repository is asked directly, so this checks the stored collection and not only what
        // the adapter shows.
        assertEquals(2, runBlocking { CollectionRepository().getCollection() }.size)
        confirm(R.id.tvOk)
        waitFor { ShadowToast.getTextOfLatestToast() == "删除成功" }
        // Row 0 held 52611005, so after the delete only the query-sourced 52611007 remains.
        assertEquals(listOf("52611007"), adapter.data.map { it.tm_serial })
        assertEquals(1, runBlocking { CollectionRepository().getCollection() }.size)
    }
}

/*
 * Checks the message list opened from Mine, which starts with four unread messages. Each first tap
 * marks a message read, lowers the count on this page and on Main's tab, and opens the order or
 * invoice page for that message. Opening a read message again lowers nothing. A refresh reloads
 * all four with the two read ones still read.
 */
package com.aldavik.derivative.mine

import com.aldavik.derivative.AppTestSupport
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.aldavik.derivative.AppTestSupport.waitFor
import com.aldavik.derivative.R
import com.aldavik.derivative.base.UserApplife
import com.aldavik.derivative.ui.mine.invoice.InvoiceHtmlActivity
import com.aldavik.derivative.ui.mine.msg.MsgActivity
import com.aldavik.derivative.ui.order.OrderHtmlActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MsgTest {

    @After
    fun signOut() = AppTestSupport.closeAll()

    @Test
    fun openingMessagesMarksThemReadAndOpensTheirPages() {
        val (main, mine) = MineScreens.openMine("13800000401")
        // Waiting for the shared unread count to reach 4 makes sure the Mine tab's load has
        // finished before the page opens.
        waitFor { UserApplife.msgCount == 4 }
        mine.toMsg()
        val msg = MineScreens.follow(main, MsgActivity::class.java)
        waitFor { msg.mAdapter.data.size == 4 }
        assertEquals("4", msg.requireViewById<TextView>(R.id.clsNum).text.toString())
        val list = msg.requireViewById<RecyclerView>(R.id.recyclerView)

        // an order message: read, counts lowered here and on Main's tab, the order page opens
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Marking is asynchronous; the wait covers both the item's receive_status and Main's badge
        // before the page's own count is compared.
        waitFor { msg.mAdapter.data[0].receive_status == 1 && main.requireViewById<TextView>(R.id.clsNum).text == "3" }
        assertEquals("3", msg.requireViewById<TextView>(R.id.clsNum).text.toString())
        val order = shadowOf(msg).nextStartedActivity
        assertEquals(OrderHtmlActivity::class.java.name, order.component!!.className)
        assertTrue(order.getStringExtra("url")!!.contains("statusDetail?order_number="))

        // an invoice message opens the invoice page
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        waitFor { msg.mAdapter.data[1].receive_status == 1 }
        assertEquals(InvoiceHtmlActivity::class.java.name, shadowOf(msg).nextStartedActivity.component!!.className)

        // opening a read message again lowers no count
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The submitting flag going false shows that the request for the repeat tap has finished.
        // The count stays 2 because only two first reads have lowered it from 4.
        waitFor { msg.mViewModel.submitting.value == false }
        assertEquals(2, UserApplife.msgCount)
        assertEquals("2", msg.requireViewById<TextView>(R.id.clsNum).text.toString())

        // a refresh asks the server again: the two read ones stay read
        msg.requireViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
        // later() moves the looper clock on so the work autoRefresh posted actually runs.
        MineScreens.later()
        waitFor { msg.mAdapter.data.size == 4 && msg.mAdapter.data.count { it.receive_status == 1 } == 2 }
        assertEquals(View.VISIBLE, msg.requireViewById<View>(R.id.clsNum).visibility)
    }
}

/*
 * Walks a signed-in user from the Sale tab's first recommended mark into SaleTmDetailActivity,
 * then SalePayActivity, then the cashier, and checks that a signed-out tap starts the login
 * instead. Every step goes through SaleSteps. openSaleTab loads the tab and clickItem taps a
 * laid-out row. next takes the activity's next started intent, checks its class and opens it.
 * until advances the main looper in 100 ms steps until its condition holds. Each assertion waits
 * for the asynchronous load it reads.
 */
package com.aldavik.derivative.sale

import android.content.ClipboardManager
import android.content.Context
import com.aldavik.derivative.AppTestSupport
import com.aldavik.derivative.R
import com.aldavik.derivative.sale.SaleSteps.clickItem
import com.aldavik.derivative.sale.SaleSteps.next
import com.aldavik.derivative.sale.SaleSteps.openSaleTab
import com.aldavik.derivative.sale.SaleSteps.until
import com.aldavik.derivative.ui.html.HtmlActivity
import com.aldavik.derivative.ui.login.auth.AuthLoginActivity
import com.aldavik.derivative.ui.order.pay.PayActivity
import com.aldavik.derivative.ui.sale.detail.SaleTmDetailActivity
import com.aldavik.derivative.ui.sale.pay.SalePayActivity
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import com.aldavik.derivative.ui.home.HomeFragment
import com.youth.banner.Banner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** SaleTmDetailActivity from a recommended mark, then SalePayActivity: price, agreement, order, PayActivity. */
@RunWith(RobolectricTestRunner::class)
class SaleDetailPayTest {

    /**
     * Reads AppTestSupport.backend only for the access, since the value is discarded, so whatever
     * its getter sets up is done before each test.
     */
    @Before
    fun setUp() {
        AppTestSupport.backend
    }

    /**
     * Runs after every test, so whatever AppTestSupport.closeAll releases does not carry over into
     * the next one.
     */
    @After
    fun tearDown() = AppTestSupport.closeAll()

    @Test
    fun withoutLoginAMarkOpensTheLogin() {
        val (main, sale) = openSaleTab()
        // There is no signIn call here, so tapping the first mark must start AuthLoginActivity;
        // next throws an AssertionError if nothing or another screen was started.
        clickItem(sale.mBinding.recommendRecycler, 0)
        next(main, AuthLoginActivity::class.java)
    }

    @Test
    fun detailCopyAndPayInFull() {
        AppTestSupport.signIn()
        val (main, sale) = openSaleTab()
        // The mark is captured before the tap, so the detail's sbItem can be compared against the
        // row that was clicked.
        val mark = sale.saleRecommendAdapter.data[0]
        clickItem(sale.mBinding.recommendRecycler, 0)
        val detail = next(main, SaleTmDetailActivity::class.java)
        // The detail loads asynchronously, so both the bound info and all five tabs are awaited
        // before anything reads the sections.
        until { detail.mBinding.info != null && detail.mBinding.tabLayout.tabCount == 5 }
        assertEquals(mark.sbItem, detail.mBinding.info!!.sbItem)

        detail.copyTmNumber()
        val clip = detail.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clipboard's first item must equal the sbItem exactly, so copyTmNumber copies the
        // serial and nothing more.
        assertEquals(mark.sbItem, clip.primaryClip!!.getItemAt(0).text.toString())

        detail.toPay()
        val pay = next(detail, SalePayActivity::class.java)
        until { pay.mBinding.price != null }
        // The amount to pay follows the pick: deposit, then full.
        pay.mBinding.llAdvance.performClick()
        assertEquals(pay.mBinding.price!!.tvDepositPrice, pay.mBinding.tvPayPrice.text.toString())
        pay.mBinding.llFull.performClick()
        assertEquals(pay.mBinding.price!!.tvSalePrice, pay.mBinding.tvPayPrice.text.toString())
        // The agreement opens as a web page.
        pay.toUrlSale()
        // nextStartedActivity removes the intent it returns, so the cashier lookup below sees only
        // what is started after this page.
        assertEquals(HtmlActivity::class.java.name, shadowOf(pay).nextStartedActivity.component!!.className)

        // The agreement must be ticked first.
        pay.toOrder()
        // One 100 ms looper step gives any posted order request time to run before checking that
        // no order was recorded.
        until { true }
        assertEquals(null, pay.mViewModel.placeOrderInfo.value)
        pay.mBinding.ivClause.performClick()
        pay.toOrder()
        // isSub turns true only once the order has gone through, so the cashier intent is read
        // after it has been started.
        until { pay.isSub }
        val cashier = shadowOf(pay).nextStartedActivity
        assertEquals(PayActivity::class.java.name, cashier.component!!.className)
        assertEquals(pay.mViewModel.placeOrderInfo.value!!.orderNo, cashier.getStringExtra("orderNo"))
        // Full was the last pick, so the total passed to the cashier must be the sale price, not
        // the deposit.
        assertEquals(pay.mBinding.price!!.tvSalePrice, cashier.getStringExtra("totalPrice"))
    }

    @Test
    fun detailSectionsCollectTheNeedAndHome() {
        AppTestSupport.signIn()
        val (main, sale) = openSaleTab()
        clickItem(sale.mBinding.recommendRecycler, 0)
        val detail = next(main, SaleTmDetailActivity::class.java)
        until { detail.mBinding.info != null && detail.mBinding.tabLayout.tabCount == 5 }
        val info = detail.mBinding.info!!
        // A tab scrolls the list until its section shows.
        val sections = detail.mBinding.recyclerView.layoutManager as LinearLayoutManager
        // Before any tab is chosen, the list sits at its first row.
        assertEquals(0, sections.findFirstVisibleItemPosition())
        detail.mBinding.tabLayout.getTabAt(2)!!.select()
        // A first visible row above 0 proves the list moved, and a last visible row of at least 2
        // proves the chosen section is on screen.
        until { sections.findFirstVisibleItemPosition() > 0 && sections.findLastVisibleItemPosition() >= 2 }
        // The choose-us section pages through its four banners.
        detail.mBinding.tabLayout.getTabAt(3)!!.select()
        // findViewByPosition returns null for rows not yet laid out, so the section is read only
        // once layout reaches position 3.
        until { sections.findViewByPosition(3) != null }
        assertEquals(4, sections.findViewByPosition(3)!!.findViewById<Banner<*, *>>(R.id.banner)!!.realCount)

        // Collect, then take it back.
        val bar = detail.mBinding.includeBottomToolbar
        // Reads the stored collections on every call and is true when any inner map holds the
        // mark's sbItem with the value "2", so the check sees the stored side and not only the
        // label.
        val collected = { AppTestSupport.stored<Map<String, Map<String, String>>>("collections").values.any { it[info.sbItem] == "2" } }
        bar.llCollection.performClick()
        // Waiting on both the label and the store keeps the second click from starting before the
        // first has been stored.
        until { bar.tvCollection.text == "已收藏" && collected() }
        bar.llCollection.performClick()
        until { bar.tvCollection.text == "收藏" && !collected() }

        // The need dialog comes filled with the mark's name and files it with the mark.
        bar.tvBlue.performClick()
        until { detail.supportFragmentManager.findFragmentByTag("SubmitFragment") != null }
        val dialog = detail.supportFragmentManager.findFragmentByTag("SubmitFragment")!!.requireView()
        assertEquals(info.sbName, dialog.findViewById<EditText>(R.id.etNeed)!!.text.toString())
        dialog.findViewById<View>(R.id.btnSub)!!.performClick()
        // The expected content repeats sbName because the need field was left as prefilled,
        // followed by the mark's sbName and sbItem.
        until { AppTestSupport.stored<List<Map<String, String>>>("workSheets").any { it["content"] == "需求：${info.sbName}_商标名：${info.sbName}_商标编号：${info.sbItem}" } }

        // Home brings the one main screen forward on its Home tab, and the detail closes.
        bar.llHome.performClick()
        // broughtForward gives the activity the started intent brings back, and assertSame shows
        // that no second MainActivity was made.
        assertSame(main, AppTestSupport.broughtForward(shadowOf(detail).nextStartedActivity))
        until { main.supportFragmentManager.fragments.any { it is HomeFragment && it.isVisible } }
        // The detail finishes itself as part of the same Home tap.
        assertTrue(detail.isFinishing)
    }
}

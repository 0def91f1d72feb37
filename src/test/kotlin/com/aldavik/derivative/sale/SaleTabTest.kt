package com.aldavik.derivative.sale

import android.widget.EditText
import androidx.fragment.app.DialogFragment
import com.aldavik.derivative.AppTestSupport
import com.aldavik.derivative.sale.SaleSteps.clickItem
import com.aldavik.derivative.sale.SaleSteps.openSaleTab
import com.aldavik.derivative.sale.SaleSteps.until
import com.aldavik.derivative.R
import com.aldavik.derivative.common.bus.LiveBus
import com.aldavik.derivative.ui.login.auth.AuthLoginActivity
import com.aldavik.derivative.ui.main.MainActivity
import com.aldavik.derivative.ui.main.dialog.SuccessDialogFragment
import com.aldavik.derivative.ui.sale.SaleFragment
import com.aldavik.derivative.ui.sale.list.SaleListActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The Sale tab from the app's start: hot classes, recommend tabs, collect, the need dialog. */
@RunWith(RobolectricTestRunner::class)
class SaleTabTest {

    @Before
    fun setUp() {
        AppTestSupport.backend
    }

    @After
    fun tearDown() = AppTestSupport.closeAll()

    @Test
    fun withoutLoginHotClassesAndCollectOpenTheLogin() {
        val (main, sale) = openSaleTab()

        clickItem(sale.mBinding.recyclerViewMenu, 0)
        // Signed out, the hot class opens the login and not the list.
        assertEquals(AuthLoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)

        clickItem(sale.mBinding.recommendRecycler, 0, R.id.ivCollection)
        assertEquals(AuthLoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun hotClassesRecommendTabsCollectAndNeed() {
        AppTestSupport.signIn()
        val (main, sale) = openSaleTab()

        // A hot class opens the market list for that class.
        val hot = sale.menuAdapter.data[0]
        clickItem(sale.mBinding.recyclerViewMenu, 0)
        val list = shadowOf(main).nextStartedActivity
        assertEquals(SaleListActivity::class.java.name, list.component!!.className)
        // The class goes to the list as the string form of the hot class's id.
        assertEquals(hot.id.toString(), list.getStringExtra("intCls"))
        // The tenth cell, which the app adds, opens the whole market.
        assertEquals("更多分类", sale.menuAdapter.data[9].name)
        clickItem(sale.mBinding.recyclerViewMenu, 9)
        // The whole market is asked for with an empty "intCls".
        assertEquals("", shadowOf(main).nextStartedActivity.getStringExtra("intCls"))

        // A recommend tab narrows the list to its class.
        val tab = sale.recommendTabAdapter.data[1]
        clickItem(sale.mBinding.recyclerTab, 1)
        // Waits until every recommended mark carries the tab's class id.
        until { sale.saleRecommendAdapter.data.all { it.sbBigClassID == tab.id } }
        assertEquals(tab.id.toString(), sale.intCls)

        // Collect, then the reload after a login shows the server's mark; un-collect the same way.
        val serial = sale.saleRecommendAdapter.data[0].sbItem
        // The reload is asked for once the stand-in holds the change, and its list awaited, as the requests race otherwise.
        val held = { serial in AppTestSupport.collected() }
        // Waits for a new list object and not equal contents, since a reload can give back the
        // same marks.
        fun reload() = sale.mViewModel.saleRecommendList.value.let { old ->
            LiveBus.post("sale_to_login", true)
            until { sale.mViewModel.saleRecommendList.value !== old }
            sale.saleRecommendAdapter.data[0]
        }
        clickItem(sale.mBinding.recommendRecycler, 0, R.id.ivCollection)
        // The mark flips on the row at once, before the server holds it.
        assertTrue(sale.saleRecommendAdapter.data[0].isCollection)
        until { held() }
        reload().let { assertTrue(it.sbItem == serial && it.isCollection) }
        clickItem(sale.mBinding.recommendRecycler, 0, R.id.ivCollection)
        // Un-collecting waits until the serial has left the collected set.
        until { !held() }
        assertFalse(reload().isCollection)

        // The need dialog files a work sheet and shows the success dialog.
        sale.toCustomer()
        until { main.supportFragmentManager.findFragmentByTag("SubmitFragment") != null }
        val dialog = (main.supportFragmentManager.findFragmentByTag("SubmitFragment") as DialogFragment).requireView()
        dialog.findViewById<EditText>(R.id.etNeed)!!.setText("服装")
        dialog.findViewById<android.view.View>(R.id.btnSub)!!.performClick()
        until { main.supportFragmentManager.fragments.any { it is SuccessDialogFragment } }
        // submitting is back to false once the success dialog shows.
        assertFalse(sale.mViewModel.submitting.value!!)
    }
}

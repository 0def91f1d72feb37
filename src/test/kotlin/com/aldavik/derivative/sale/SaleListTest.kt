package com.aldavik.derivative.sale

import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import com.aldavik.derivative.AppTestSupport
import com.aldavik.derivative.R
import com.aldavik.derivative.sale.SaleSteps.clickItem
import com.aldavik.derivative.sale.SaleSteps.next
import com.aldavik.derivative.sale.SaleSteps.openSaleTab
import com.aldavik.derivative.sale.SaleSteps.until
import com.aldavik.derivative.ui.login.auth.AuthLoginActivity
import com.aldavik.derivative.ui.main.dialog.SuccessDialogFragment
import com.aldavik.derivative.ui.sale.list.SaleListActivity
import com.aldavik.derivative.ui.sale.popup.ClassifyPopupWindow
import com.aldavik.derivative.ui.sale.popup.SaleScreenPopupWindow
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** SaleListActivity from the Sale tab: the list, its class and screen filters, list/grid, collect, the need dialog. */
@RunWith(RobolectricTestRunner::class)
class SaleListTest {

    @Before
    fun setUp() {
        // Read only for the side effect of its getter, so the backend is ready before any screen
        // is opened.
        AppTestSupport.backend
    }

    @After
    fun tearDown() = AppTestSupport.closeAll()

    @Test
    fun withoutLoginTheTabOpensTheLogin() {
        // Not signed in, so toSaleList starts the login instead of the list.
        val (main, sale) = openSaleTab()
        sale.toSaleList()
        next(main, AuthLoginActivity::class.java)
    }

    @Test
    fun listFiltersLayoutCollectAndNeed() {
        AppTestSupport.signIn()
        val (main, sale) = openSaleTab()
        sale.toSaleList()
        val list = next(main, SaleListActivity::class.java)
        // A filter reloads through the pull-to-refresh, which starts again only once the last one has settled.
        val marks = { list.mAdapter.data.filter { it.itemType != 2 }.takeIf { list.mBinding.refreshLayout.state == RefreshState.None }.orEmpty() }
        // Waits for a settled first page, since marks() stays empty while a refresh runs.
        until { marks().isNotEmpty() }
        // One page of the market, with the customer row fifth; nothing more to load.
        assertEquals(2, list.mAdapter.data[4].itemType)
        assertEquals(LoadMoreStatus.End, list.mAdapter.loadMoreModule.loadMoreStatus)

        // The class popup: a class, one of its groups, confirm.
        val cls = marks()[0].sbBigClassID
        val group = marks()[0].goods_group[0].goodsCode
        list.showClassify()
        val classify = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow as ClassifyPopupWindow
        // The class id is used as the row position in the large list, so ids must follow the row
        // order.
        clickItem(classify.recyclerViewLarge, cls, R.id.tv_classify_large)
        // indexOfFirst gives -1 when the group is absent, and a click on -1 waits out the timeout.
        until { classify.classifySmallAdapter.data.size > 1 }
        clickItem(classify.recyclerViewSmall, classify.classifySmallAdapter.data.indexOfFirst { it.group_num == group })
        classify.btnOk.performClick()
        // isNotEmpty guards the all(), which holds on an empty list.
        until { marks().isNotEmpty() && marks().all { m -> m.sbBigClassID == cls && m.goods_group.any { it.goodsCode == group } } }
        classify.btnReset.performClick()
        // The reset is shown by a row of another class coming back.
        until { marks().any { it.sbBigClassID != cls } }

        // The screen popup: price up to 10000.
        list.showSaleScreen(2)
        val screen = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow as SaleScreenPopupWindow
        clickItem(screen.screenRecycler, 1)
        screen.btnOk.performClick()
        until { marks().isNotEmpty() && marks().all { it.platform_price <= 10000 } }
        // Only a lowest price typed: the range needs both, so the preset stays.
        list.showSaleScreen(2)
        screen.etLowPrice.setText("100")
        screen.btnOk.performClick()
        until { marks().isNotEmpty() && marks().all { it.platform_price <= 10000 } }

        // The type popup: English names only; the market holds none, and reset, or 不限 confirmed, shows them again.
        list.showSaleScreen(3)
        val type = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow as SaleScreenPopupWindow
        // The two ways of clearing the type; each gets the same filter-then-clear round.
        val clears = listOf({ type.btnReset.performClick() }, { clickItem(type.screenRecycler, 0); type.btnOk.performClick() })
        for (clear in clears) {
            list.showSaleScreen(3)
            clickItem(type.screenRecycler, 2)
            type.btnOk.performClick()
            // Reads the ViewModel's result, since marks() cannot tell an empty result from a
            // refresh still running.
            until { list.mBinding.refreshLayout.state == RefreshState.None && list.mViewModel.saleTrademarkResults.value!!.isEmpty() }
            list.showSaleScreen(3)
            clear()
            until { marks().isNotEmpty() && marks().all { it.platform_price <= 10000 } }
            // The type label's colour returns to #181818 once no type is chosen.
            assertEquals(android.graphics.Color.parseColor("#181818"), list.mBinding.tvTmType.currentTextColor)
        }

        // Grid, then collect the first mark; a pull to refresh shows the server's mark.
        list.changeLayoutManager()
        assertTrue(list.mBinding.recyclerView.layoutManager is GridLayoutManager)
        // After the switch to grid, every mark row is of type 1.
        assertTrue(marks().all { it.itemType == 1 })
        val serial = marks()[0].sbItem
        clickItem(list.mBinding.recyclerView, 0, R.id.ivCollection)
        // The refresh is asked for once the stand-in holds the mark, as the two requests race otherwise.
        until { serial in AppTestSupport.collected() }
        list.refresh()
        // firstOrNull keeps waiting on an empty list instead of throwing.
        until { marks().firstOrNull()?.let { it.sbItem == serial && it.isCollection } == true }

        // The need dialog files a work sheet.
        list.toCustomer()
        // The dialog is added asynchronously, so it is looked up by tag only once it is there.
        until { list.supportFragmentManager.findFragmentByTag("SubmitFragment") != null }
        val dialog = (list.supportFragmentManager.findFragmentByTag("SubmitFragment") as DialogFragment).requireView()
        dialog.findViewById<EditText>(R.id.etNeed)!!.setText("服装")
        dialog.findViewById<android.view.View>(R.id.btnSub)!!.performClick()
        until { list.supportFragmentManager.fragments.any { it is SuccessDialogFragment } }
    }
}

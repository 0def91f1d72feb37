/*
 * Covers SaleSearchActivity opened from the Sale tab. Signed out, the entry must start the login.
 * Signed in, a search is first refused for a sensitive name, then narrowed to a product class and
 * sent to SaleListActivity. Starting a search again from that list must reload the same list
 * instance rather than start another. The keyword, history and class travel through the list's
 * screenInfo.
 */
package com.aldavik.derivative.sale

import com.aldavik.derivative.AppTestSupport
import com.aldavik.derivative.sale.SaleSteps.clickItem
import com.aldavik.derivative.sale.SaleSteps.next
import com.aldavik.derivative.sale.SaleSteps.openSaleTab
import com.aldavik.derivative.sale.SaleSteps.until
import com.aldavik.derivative.ui.login.auth.AuthLoginActivity
import com.aldavik.derivative.ui.main.dialog.SensitiveHintDialogFragment
import com.aldavik.derivative.ui.sale.list.SaleListActivity
import com.aldavik.derivative.ui.sale.search.SaleSearchActivity
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** SaleSearchActivity from the Sale tab: product groups, the sensitive-word check, history, then the list. */
@RunWith(RobolectricTestRunner::class)
class SaleSearchTest {

    @Before
    fun setUp() {
        // Only the access matters and the value is discarded, so the getter's work is done before
        // every test.
        AppTestSupport.backend
    }

    @After
    fun tearDown() = AppTestSupport.closeAll()

    @Test
    fun withoutLoginTheTabOpensTheLogin() {
        val (main, sale) = openSaleTab()
        // Without signIn the search entry starts AuthLoginActivity, which next checks and opens.
        sale.toSearch()
        next(main, AuthLoginActivity::class.java)
    }

    @Test
    fun sensitiveWordStopsThenNameAndProductOpenTheList() {
        AppTestSupport.signIn()
        val (main, sale) = openSaleTab()
        sale.toSearch()
        val search = next(main, SaleSearchActivity::class.java)

        // A sensitive name is refused with the hint dialog and nothing opens.
        search.mBinding.etSearch.setText("中国风")
        search.onSearch()
        until { search.supportFragmentManager.fragments.any { it is SensitiveHintDialogFragment } }
        // The search screen stays open, so the refused name opens no list.
        assertFalse(search.isFinishing)

        // A product typed in lists its classes; picking one fills the label.
        search.mBinding.etSearch.setText("山海")
        search.mBinding.etSearchGroup.setText("服装")
        // The product adapter fills from the text typed in etSearchGroup, and the wait covers its
        // asynchronous load.
        until { search.mProductAdapter.data.isNotEmpty() }
        // The row is picked by int_cls, not by position, so the order of the loaded classes does
        // not matter.
        clickItem(search.mBinding.recyclerCls, search.mProductAdapter.data.indexOfFirst { it.int_cls == "25" })
        assertEquals("服装-25类 服装鞋帽", search.mBinding.etSearchGroup.text.toString())

        search.onSearch()
        until { search.isFinishing }
        val list = next(search, SaleListActivity::class.java)
        // The chosen class reaches the list as the intCls extra, the same "25" as the picked row.
        assertEquals("25", list.intent.getStringExtra("intCls"))
        until { list.mAdapter.data.any { it.itemType != 2 } && list.mBinding.refreshLayout.state == RefreshState.None }
        assertTrue(list.mAdapter.data.filter { it.itemType != 2 }.all { it.sbName == "山海" })

        // The name is kept in the history the next search shows; from the list, a new search reloads it.
        list.startSearch()
        val again = next(list, SaleSearchActivity::class.java)
        until { again.mViewModel.searchHistoryList.value.orEmpty().any { it.name == "山海" } }
        again.mBinding.etSearch.setText("山")
        again.onSearch()
        until { again.isFinishing }
        // generateSequence drains every queued start until none is left; if none of them is a
        // list, the existing list was reused.
        assertTrue(generateSequence { shadowOf(again).nextStartedActivity }.none { it.component?.className == SaleListActivity::class.java.name })
        // The old list reloads with the new keyword, and waiting for the refresh to settle keeps
        // the row check from reading a half-loaded page.
        until { list.screenInfo.keywords == "山" && list.mBinding.refreshLayout.state == RefreshState.None }
        assertEquals("山", list.mBinding.tvSearch.text.toString())
        assertEquals(listOf("山海"), list.mAdapter.data.filter { it.itemType != 2 }.map { it.sbName })

        // A product field cleared before the search sends no class.
        list.startSearch()
        val cleared = next(list, SaleSearchActivity::class.java)
        cleared.mBinding.etSearchGroup.setText("")
        cleared.onSearch()
        // A cleared product field leaves both the class and the product group empty in screenInfo.
        until { list.screenInfo.sb_big_class.isEmpty() && list.mBinding.refreshLayout.state == RefreshState.None }
        assertEquals("", list.screenInfo.sb_product_group)
    }
}

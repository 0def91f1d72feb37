package com.aldavik.derivative.sale

import android.content.ClipboardManager
import android.content.Context
import com.aldavik.derivative.AppTestSupport
import com.aldavik.derivative.R
import com.aldavik.derivative.sale.SaleSteps.clickItem
import com.aldavik.derivative.sale.SaleSteps.next
import com.aldavik.derivative.sale.SaleSteps.openSaleTab
import com.aldavik.derivative.sale.SaleSteps.until
import com.aldavik.derivative.sort.UserInfoStore
import com.aldavik.derivative.ui.login.auth.AuthLoginActivity
import com.aldavik.derivative.ui.order.pay.PayActivity
import com.aldavik.derivative.ui.sale.detail.SaleTmDetailActivity
import com.aldavik.derivative.ui.sale.pay.SalePayActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** SaleTmDetailActivity from a recommended mark, then SalePayActivity: price, agreement, order, PayActivity. */
@RunWith(RobolectricTestRunner::class)
class SaleDetailPayTest {

    @Before
    fun setUp() {
        AppTestSupport.backend
    }

    @After
    fun tearDown() {
        UserInfoStore.clearUserInfo()
    }

    @Test
    fun withoutLoginAMarkOpensTheLogin() {
        val (main, sale) = openSaleTab()
        clickItem(sale.mBinding.recommendRecycler, 0)
        next(main, AuthLoginActivity::class.java)
    }

    @Test
    fun detailCopyAndPayInFull() {
        AppTestSupport.signIn()
        val (main, sale) = openSaleTab()
        val mark = sale.saleRecommendAdapter.data[0]
        clickItem(sale.mBinding.recommendRecycler, 0)
        val detail = next(main, SaleTmDetailActivity::class.java)
        until { detail.mBinding.info != null && detail.mBinding.tabLayout.tabCount == 5 }
        assertEquals(mark.sbItem, detail.mBinding.info!!.sbItem)

        detail.copyTmNumber()
        val clip = detail.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(mark.sbItem, clip.primaryClip!!.getItemAt(0).text.toString())

        detail.toPay()
        val pay = next(detail, SalePayActivity::class.java)
        until { pay.mBinding.price != null }
        pay.selectPayType(2)
        assertEquals(pay.mBinding.price!!.tvSalePrice, pay.mBinding.tvPayPrice.text.toString())

        // The agreement must be ticked first.
        pay.toOrder()
        until { true }
        assertEquals(null, pay.mViewModel.placeOrderInfo.value)
        pay.mBinding.ivClause.performClick()
        pay.toOrder()
        until { pay.isSub }
        val cashier = shadowOf(pay).nextStartedActivity
        assertEquals(PayActivity::class.java.name, cashier.component!!.className)
        assertEquals(pay.mViewModel.placeOrderInfo.value!!.orderNo, cashier.getStringExtra("orderNo"))
        assertEquals(pay.mBinding.price!!.tvSalePrice, cashier.getStringExtra("totalPrice"))
    }
}

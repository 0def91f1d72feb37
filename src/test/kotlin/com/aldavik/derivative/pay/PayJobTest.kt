/*
 * Checks where PayActivity sends the user after a pay attempt, using the backend from
 * AppTestSupport. Helpers build PayActivity from package number, order number and total price,
 * wait for the next started intent of a given class, and drain every OrderHtmlActivity intent
 * started so far. In the pay test the steps must run in order: place an order, open Main, pick a
 * pay method, open the pay page, let a bank link leave the app, then mark the order paid through
 * the admin call and close a second pay page. tearDown closes everything and clears
 * ActivityManager's shared list.
 */
package com.aldavik.derivative.pay

import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.view.View
import com.aldavik.derivative.AppTestSupport
import com.aldavik.derivative.AppTestSupport.waitFor
import com.aldavik.derivative.R
import com.aldavik.derivative.ui.ActivityManager
import com.aldavik.derivative.ui.design.TypeDesignRepository
import com.aldavik.derivative.ui.main.MainActivity
import com.aldavik.derivative.ui.order.OrderHtmlActivity
import com.aldavik.derivative.ui.order.pay.PayActivity
import com.aldavik.derivative.ui.order.pay.PayHtmlActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class PayJobTest {

    @After
    fun tearDown() {
        // closeAll comes first; clearing the activity list afterwards leaves no finished screen
        // for the next test.
        AppTestSupport.closeAll()
        ActivityManager.activities.clear()
    }

    /**
     * The three extras are all PayActivity reads here; setup runs it through create, start and
     * resume.
     */
    private fun payScreen(packageNo: String, orderNo: String, totalPrice: String): PayActivity =
        Robolectric.buildActivity(PayActivity::class.java, Intent(RuntimeEnvironment.getApplication(), PayActivity::class.java)
            .putExtra("packageNo", packageNo).putExtra("orderNo", orderNo).putExtra("totalPrice", totalPrice)).setup().get()

    /** The order pages asked for so far. */
    private fun orderPages() = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        .filter { it.component?.className == OrderHtmlActivity::class.java.name }.toList()

    @Test
    fun leavingThePayScreenOpensTheWaitPayList() {
        AppTestSupport.backend
        // An empty order number with an immediate finish must still lead to exactly one order
        // page: the wait_pay list with current=0.
        payScreen("PK0", "", "1.0").finish()
        assertEquals(listOf("https://h5.example/pages/subPack/order/list?current=0&type=wait_pay"), orderPages().map { it.getStringExtra("url") })
    }

    /**
     * Drains the activity's started intents until one names clazz; intents started before it are
     * consumed and lost.
     */
    private fun next(activity: android.app.Activity, clazz: Class<*>): Intent {
        var next: Intent? = null
        waitFor { shadowOf(activity).nextStartedActivity?.also { next = it }?.component?.className == clazz.name }
        return next!!
    }

    @Test
    fun payingLeavesTheOrderWaitingUntilTheBillingSaysPaid() {
        AppTestSupport.signIn()
        // an order as the design order screen places it
        val order = runBlocking { TypeDesignRepository().placeOrder("53", """[{"name":"云帆","desc":"咖啡"}]""", "499.0", "") }
        val main = AppTestSupport.open(MainActivity::class.java)
        val pay = payScreen(order.packageNo, order.orderNo, "499.0")
        // orders/payMethod lists zfb and bank
        waitFor { pay.findViewById<View>(R.id.llBank)!!.visibility == View.VISIBLE && pay.findViewById<View>(R.id.llZFB)!!.visibility == View.VISIBLE }
        pay.toPay()
        // Paying with no method chosen only shows this toast and starts nothing.
        assertEquals("请选择付款方式", ShadowToast.getTextOfLatestToast())
        pay.checkPayType(1)
        pay.toPay()
        // With method 1 chosen, the next screen is the pay page, whose link carries the order's
        // package number.
        val toPage = next(pay, PayHtmlActivity::class.java)
        assertTrue(toPage.getStringExtra("link")!!.contains("pay/page?package_no=" + order.packageNo))

        // the pay page hands its navigation on to another app and closes, which posts close_pay:
        // the order is read and still waits for payment
        val pageScreen = Robolectric.buildActivity(PayHtmlActivity::class.java, toPage).setup()
        val page = pageScreen.get()
        val bank = Uri.parse("cmbmobilebank://pay?package_no=" + order.packageNo)
        // The client is called directly with a request built by hand and a null view; a non-web
        // scheme is handed to another app, which the next line checks by its data uri.
        PayHtmlActivity.MyWebViewClient(page).shouldOverrideUrlLoading(null, object : WebResourceRequest {
            override fun getUrl() = bank
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = mapOf<String, String>()
        })
        assertEquals(bank, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.data)
        waitFor { page.isFinishing }
        // Running the page to destroy is what lets the pay screen react to the page closing.
        pageScreen.pause().stop().destroy()
        // The order is still unpaid, so the toast and the list both point at wait_pay.
        var toOrders = next(pay, OrderHtmlActivity::class.java)
        assertEquals("订单提交完成", ShadowToast.getTextOfLatestToast())
        assertTrue(toOrders.getStringExtra("url")!!.endsWith("type=wait_pay"))

        // only a test's own call marks it paid at the billing stand-in
        URL(AppTestSupport.backend.url() + "admin/pay?order_number=" + order.orderNo).readText()
        // A second page from the same intent, finished at once and destroyed, makes the pay screen
        // read the order again, now paid.
        Robolectric.buildActivity(PayHtmlActivity::class.java, toPage).setup().apply { get().finish() }.pause().stop().destroy()
        toOrders = next(pay, OrderHtmlActivity::class.java)
        assertEquals("订单支付完成", ShadowToast.getTextOfLatestToast())
        // A paid order leads to the wait_improve list instead.
        assertTrue(toOrders.getStringExtra("url")!!.endsWith("type=wait_improve"))

        // That page closes the screens between Main and itself; the pay screen's exit then opens no other.
        val orders = AppTestSupport.open(OrderHtmlActivity::class.java, toOrders)
        // Opening the order page finishes the pay screen as one of the screens between Main and
        // it.
        assertTrue(pay.isFinishing)
        // The pay screen's own exit must start no further order page here, unlike in the first
        // test.
        assertEquals(listOf<Intent>(), orderPages())
        // Only Main and the order page remain live, in that order.
        assertEquals(listOf(main, orders), ActivityManager.activities.filter { !it.isFinishing })
    }
}

/*
 * Checks that the invoice page loads its fixed URL and that a call from the page through the
 * bridge closes the activity.
 */
package com.aldavik.derivative.mine

import com.aldavik.derivative.AppTestSupport
import com.aldavik.derivative.AppTestSupport.waitFor
import com.aldavik.derivative.R
import com.aldavik.derivative.common.dsbridge.DWebView
import com.aldavik.derivative.ui.mine.invoice.InvoiceHtmlActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class InvoiceTest {

    @After
    fun signOut() = AppTestSupport.closeAll()

    @Test
    fun theInvoicePageLoadsAndItsCallbackClosesIt() {
        val (main, mine) = MineScreens.openMine("13800000701")
        mine.toInvoice()
        val invoice = MineScreens.follow(main, InvoiceHtmlActivity::class.java)
        val web = invoice.requireViewById<DWebView>(R.id.webView)
        assertEquals("https://h5.mall.example/pages/subPack/invoices/index?type=1", shadowOf(web).lastLoadedUrl)
        assertFalse(invoice.isFinishing)

        // the page calls the app through the bridge, as dsbridge's JavaScript does
        val bridge = shadowOf(web).getJavascriptInterface("_dsbridge")
        bridge.javaClass.getMethod("call", String::class.java, String::class.java).apply { isAccessible = true }
            .invoke(bridge, "navigateToApp", """{"data":"back"}""")
        // The test waits instead of asserting at once, allowing for the finish to come after the
        // call returns.
        waitFor { invoice.isFinishing }
    }
}

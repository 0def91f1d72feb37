/*
 * Walks the trademark font-design flow across its screens: the need dialog on TypeDesignActivity
 * records a work sheet, then DesignOrderActivity places an order and opens PayActivity. Each form
 * check is driven by tapping submit while a field is still empty and reading the latest toast, so
 * the order of the assertions follows the order in which the screens validate. What the server
 * received is read back through recorded, and tearDown closes every screen and empties
 * ActivityManager so the next test starts without leftover activities.
 */
package com.aldavik.derivative.design

import android.content.Intent
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import com.aldavik.derivative.AppTestSupport
import com.aldavik.derivative.AppTestSupport.waitFor
import com.aldavik.derivative.R
import com.aldavik.derivative.sort.UserInfoStore
import com.aldavik.derivative.ui.ActivityManager
import com.aldavik.derivative.ui.design.TypeDesignActivity
import com.aldavik.derivative.ui.design.order.DesignOrderActivity
import com.aldavik.derivative.ui.login.auth.AuthLoginActivity
import com.aldavik.derivative.ui.main.MainActivity
import com.aldavik.derivative.ui.order.pay.PayActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class TypeDesignJobTest {

    @After
    fun tearDown() {
        AppTestSupport.closeAll()
        ActivityManager.activities.clear()
    }

    /**
     * Reads what AppTestSupport holds under name, such as the work sheets or orders, as maps from
     * field to value.
     */
    private fun recorded(name: String) = AppTestSupport.stored<List<Map<String, Any>>>(name)

    private fun openDesign(): ActivityController<TypeDesignActivity> {
        AppTestSupport.backend
        // the app's start: Home caches the design price the design screens read
        AppTestSupport.open(MainActivity::class.java)
        // waitFor keeps polling until the home screen's request has filled the cache, so it is set
        // before the design screen is built.
        waitFor { UserInfoStore.designPriceInfo != null }
        return Robolectric.buildActivity(TypeDesignActivity::class.java).setup()
    }

    @Test
    fun signedOutTheNeedAndTheOrderAskForALogin() {
        val design = openDesign().get()
        design.showSubmitDialog()
        // Signed out, both the need dialog and the order button send the user to AuthLoginActivity
        // instead of acting.
        assertEquals(AuthLoginActivity::class.java.name, shadowOf(design).nextStartedActivity.component!!.className)
        design.submitPhoneDialog()
        assertEquals(AuthLoginActivity::class.java.name, shadowOf(design).nextStartedActivity.component!!.className)
    }

    @Test
    fun theNeedDialogSendsAWorkSheetAndTheOrderGoesToPay() {
        AppTestSupport.signIn()
        val controller = openDesign()
        val design = controller.get()
        // The screen must show 499元; the order placed later passes the same price to PayActivity
        // as 499.0.
        assertTrue(AppTestSupport.texts(design).contains("499元"))
        design.showSubmitDialog()
        waitFor { design.supportFragmentManager.findFragmentByTag("SubmitFragment") != null }
        val dialog = (design.supportFragmentManager.findFragmentByTag("SubmitFragment") as DialogFragment).requireView()
        dialog.findViewById<android.view.View>(R.id.btnSub)!!.performClick()
        assertEquals("请输入需要设计的商标字体名字", ShadowToast.getTextOfLatestToast())
        dialog.findViewById<EditText>(R.id.etName)!!.setText("云帆")
        dialog.findViewById<android.view.View>(R.id.btnSub)!!.performClick()
        assertEquals("请输入该商标主要做什么产品/服务！", ShadowToast.getTextOfLatestToast())
        dialog.findViewById<EditText>(R.id.etProduct)!!.setText("咖啡")
        // The sheet count is taken before the valid submit, so the new sheet sits at this index.
        val sheets = recorded("workSheets").size
        dialog.findViewById<android.view.View>(R.id.btnSub)!!.performClick()
        waitFor { design.supportFragmentManager.findFragmentByTag("SuccessDialogFragment") != null }
        // The content ends with "-name_product" built from the two inputs, here 云帆 and 咖啡.
        assertTrue(recorded("workSheets")[sheets]["content"].toString().endsWith("-云帆_咖啡"))
        assertEquals("13800000000", recorded("workSheets")[sheets]["phone"])

        design.submitPhoneDialog()
        val toOrder = shadowOf(design).nextStartedActivity
        assertEquals(DesignOrderActivity::class.java.name, toOrder.component!!.className)
        val order = Robolectric.buildActivity(DesignOrderActivity::class.java, toOrder).setup().get()
        order.placeOrder()
        // The order form checks the name first, then the product, then agreement to the terms, one
        // toast at a time.
        assertEquals("请输入需要设计的商标名字：如“云帆”", ShadowToast.getTextOfLatestToast())
        order.findViewById<EditText>(R.id.etName)!!.setText("云帆")
        order.placeOrder()
        assertEquals("请输入该商标主要做什么产品/服务：如“咖啡”", ShadowToast.getTextOfLatestToast())
        order.findViewById<EditText>(R.id.etContext)!!.setText("咖啡")
        order.placeOrder()
        assertEquals("请先阅读并同意《云帆商标服务条款》", ShadowToast.getTextOfLatestToast())
        // Tapping the clause icon agrees to the terms; only after that does placeOrder go through.
        order.findViewById<android.view.View>(R.id.ivClause)!!.performClick()
        order.placeOrder()
        var toPay: Intent? = null
        // nextStartedActivity pops one intent per call, so waitFor keeps popping until a
        // PayActivity intent arrives and keeps it in toPay.
        waitFor { shadowOf(order).nextStartedActivity?.also { toPay = it }?.component?.className == PayActivity::class.java.name }
        assertEquals("499.0", toPay!!.getStringExtra("totalPrice"))
        // The placed order is found by the number handed to PayActivity; it must have business_id
        // 53 and still be unpaid.
        val placed = recorded("orders").first { it["order_number"] == toPay!!.getStringExtra("orderNo") }
        assertEquals(53, placed["business_id"])
        assertEquals(0, placed["pay_status"])
        // a second tap is refused
        order.placeOrder()
        assertEquals("您已经成功提交订单，请勿重复提交！", ShadowToast.getTextOfLatestToast())
        // the success dialog, still open, keeps its title when the screen is recreated
        val again = controller.recreate().get()
        waitFor { again.supportFragmentManager.findFragmentByTag("SuccessDialogFragment")?.view != null }
        assertTrue(again.supportFragmentManager.findFragmentByTag("SuccessDialogFragment")!!.requireView()
            .findViewById<android.widget.TextView>(R.id.tvTitle)!!.text.startsWith("您的商标字体设计需求提交成功"))
        // and closes after its countdown; the first screen's dialog, gone, is not closed again
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(4))
        // After four seconds on the clock, the recreated screen's success dialog must have removed
        // itself.
        waitFor { again.supportFragmentManager.findFragmentByTag("SuccessDialogFragment") == null }
    }
}

/*
 * Drives the home tab inside MainActivity under Robolectric. One test checks the cached prices,
 * the unread badge, and the need form's validation and submission; the other checks which screen
 * each home entry starts. home() opens Main and waits for HomeFragment to resume before either
 * test touches it. tearDown closes the opened screens and empties ActivityManager's shared list,
 * so no activity carries into the next test.
 */
package com.aldavik.derivative.home

import android.view.View
import com.aldavik.derivative.AppTestSupport
import com.aldavik.derivative.AppTestSupport.waitFor
import com.aldavik.derivative.R
import com.aldavik.derivative.common.bus.LiveBus
import com.aldavik.derivative.sort.UserInfoStore
import com.aldavik.derivative.ui.ActivityManager
import com.aldavik.derivative.ui.design.TypeDesignActivity
import com.aldavik.derivative.ui.home.HomeFragment
import com.aldavik.derivative.ui.intelligence.IntelligenceActivity
import com.aldavik.derivative.ui.login.auth.AuthLoginActivity
import com.aldavik.derivative.ui.main.MainActivity
import com.aldavik.derivative.ui.order.OrderHtmlActivity
import com.aldavik.derivative.ui.search.SearchActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class HomeJobTest {

    @After
    fun tearDown() {
        AppTestSupport.closeAll()
        ActivityManager.activities.clear()
    }

    /** The stand-in's own records (package-private lists), read for what reached it. */
    private fun recorded(name: String) = AppTestSupport.stored<List<Map<String, String>>>(name)

    private fun home(): Pair<MainActivity, HomeFragment> {
        // Evaluated only for its side effect; the value is discarded.
        AppTestSupport.backend
        val main = AppTestSupport.open(MainActivity::class.java)
        // The fragment is added and resumed after open() returns, so this polls instead of reading
        // the fragment at once.
        waitFor { main.supportFragmentManager.fragments.any { it is HomeFragment && it.isResumed } }
        return main to main.supportFragmentManager.fragments.first { it is HomeFragment } as HomeFragment
    }

    @Test
    fun homeTabCachesPricesShowsUnreadAndSendsTheNeedForm() {
        AppTestSupport.signIn()
        val (main, home) = home()
        // orders/conf: 11 and 12 (price plus premium) and 53 are cached for the other screens
        waitFor { UserInfoStore.designPriceInfo != null && UserInfoStore.AIInsurePriceInfo != null }
        assertEquals(300, UserInfoStore.AIPriceInfo!!.price)
        assertEquals(499, UserInfoStore.designPriceInfo!!.price)
        assertTrue(AppTestSupport.texts(main).contains("1000"))
        // message/count: four unread messages for a new user make Main's badge
        val badge = main.mBinding.clsNum
        waitFor { badge.text.toString() == "4" }
        assertEquals(View.VISIBLE, badge.visibility)
        // The badge caps its text: a count of 150 shows "99+", not "150".
        LiveBus.post("msg_count", 150)
        waitFor { badge.text.toString() == "99+" }

        val need = home.requireView().findViewById<android.widget.EditText>(R.id.etNeed)!!
        val phone = home.requireView().findViewById<android.widget.EditText>(R.id.etPhone)!!
        // After signIn() the phone field is expected to be prefilled, so the first submit fails
        // only on the empty need field.
        assertEquals("13800000000", phone.text.toString())
        home.submit()
        assertEquals("请输入您的产品或服务！", ShadowToast.getTextOfLatestToast())
        need.setText("咖啡")
        phone.setText("")
        // With the need filled and the phone cleared, the second toast shows that the phone is
        // checked after the need.
        home.submit()
        assertEquals("请输入您的手机号！", ShadowToast.getTextOfLatestToast())
        phone.setText("13900000000")
        // The count before submitting gives the index of the new sheet, whatever earlier
        // submissions left in the list.
        val sheets = recorded("workSheets").size
        home.submit()
        waitFor { main.supportFragmentManager.findFragmentByTag("SuccessDialogFragment") != null }
        assertEquals("咖啡", recorded("workSheets")[sheets]["content"])
        assertEquals("13900000000", recorded("workSheets")[sheets]["phone"])
        waitFor { recorded("footPrints").any { it["remark"] == "首页需求提交" } }
        // the success dialog closes itself after its countdown
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(4))
        waitFor { main.supportFragmentManager.findFragmentByTag("SuccessDialogFragment") == null }
    }

    @Test
    fun homeEntriesOpenTheirScreens() {
        val (main, home) = home()
        // Each nextStartedActivity read removes one intent from the shadow's queue, so each check
        // must follow the call that started the screen.
        val app = shadowOf(main)
        // The argument 2 is expected to reach IntelligenceActivity as its "type" extra.
        home.toReg(2)
        app.nextStartedActivity.let {
            assertEquals(IntelligenceActivity::class.java.name, it.component!!.className)
            assertEquals(2, it.getIntExtra("type", 0))
        }
        home.toDesign()
        assertEquals(TypeDesignActivity::class.java.name, app.nextStartedActivity.component!!.className)
        // the search needs a login: signed out, the login screen opens instead
        home.toSearch()
        assertEquals(AuthLoginActivity::class.java.name, app.nextStartedActivity.component!!.className)
        AppTestSupport.signIn()
        home.toSearch()
        assertEquals(SearchActivity::class.java.name, app.nextStartedActivity.component!!.className)
        home.toCompany()
        app.nextStartedActivity.let {
            assertEquals(OrderHtmlActivity::class.java.name, it.component!!.className)
            assertTrue(it.getStringExtra("url")!!.endsWith("/order/temporary"))
        }
        // customer service goes through WeChat, which is not installed here
        home.toCustomer()
        assertEquals("此功能需要您安装微信！", ShadowToast.getTextOfLatestToast())
        // The footprint reaches the backend asynchronously, so it is polled rather than read at
        // once.
        waitFor { recorded("footPrints").any { it["remark"] == "首页业务：临时个体户申请" } }
    }
}

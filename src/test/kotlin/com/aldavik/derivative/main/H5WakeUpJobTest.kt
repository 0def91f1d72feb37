/*
 * Checks the deep-link wake-up chain under Robolectric, moving each hop by hand. A browsable VIEW
 * intent must resolve to the exported H5WakeUpNativeActivity. That activity finishes at once and
 * starts MainActivity, and Main then starts OrderHtmlActivity with a web URL built from the link's
 * query. The wake-up is used only once, and a second link reaches the Main already open.
 */
package com.aldavik.derivative.main

import android.content.Intent
import android.net.Uri
import com.aldavik.derivative.AppTestSupport
import com.aldavik.derivative.ui.ActivityManager
import com.aldavik.derivative.ui.main.H5WakeUpNativeActivity
import com.aldavik.derivative.ui.main.MainActivity
import com.aldavik.derivative.ui.order.OrderHtmlActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class H5WakeUpJobTest {

    @After
    fun tearDown() {
        // ActivityManager.activities is reached statically, so it outlives the test and is cleared
        // here along with AppTestSupport's own cleanup.
        AppTestSupport.closeAll()
        ActivityManager.activities.clear()
    }

    @Test
    fun aLinkFromAPageOpensTheOrderPageOverMain() {
        AppTestSupport.backend
        // the link a page opens, resolved by the system to the app's wake-up entry
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("derivative://wake?path=order&url=pages/order/detail&msg=hi&order_number=DD7&type=2"))
            .addCategory(Intent.CATEGORY_BROWSABLE)
        // Resolving through the package manager checks the manifest's intent filter rather than
        // naming the class; resolveActivity returns null when nothing matches, which the !! turns
        // into a failure.
        val entry = RuntimeEnvironment.getApplication().packageManager.resolveActivity(link, 0)!!.activityInfo
        assertEquals(H5WakeUpNativeActivity::class.java.name, entry.name)
        assertTrue(entry.exported)
        // setup() runs create, start and resume, so the activity's link handling has already run
        // when isFinishing is read.
        val wake = Robolectric.buildActivity(H5WakeUpNativeActivity::class.java, link).setup().get()
        assertTrue(wake.isFinishing)
        val toMain = shadowOf(wake).nextStartedActivity
        assertEquals(MainActivity::class.java.name, toMain.component!!.className)

        val main = AppTestSupport.open(MainActivity::class.java, toMain)
        val order = shadowOf(main).nextStartedActivity
        assertEquals(OrderHtmlActivity::class.java.name, order.component!!.className)
        // The link's url value pages/order/detail is put after the web host, and only
        // order_number=DD7 and type=2 follow as the query; path and msg from the link are not in
        // it.
        assertEquals("https://h5.brand-shop.example/pages/order/detail?order_number=DD7&type=2", order.getStringExtra("url"))

        // the wake-up is handed over once: Main brought forward again opens no order page
        assertSame(main, AppTestSupport.broughtForward(Intent(main, MainActivity::class.java)))
        // broughtForward must return the very same Main, and a null next intent shows that an
        // intent without link data starts no order page.
        assertNull(shadowOf(main).nextStartedActivity)

        // while the app is open, a link brings that Main forward, and it opens the link's order page
        val link2 = Intent(Intent.ACTION_VIEW, Uri.parse("derivative://wake?path=order&url=pages/order/detail&order_number=DD8"))
        val wake2 = Robolectric.buildActivity(H5WakeUpNativeActivity::class.java, link2).setup().get()
        // The second wake-up's intent goes to the existing Main; the link has no type, so the URL
        // carries only order_number=DD8.
        assertSame(main, AppTestSupport.broughtForward(shadowOf(wake2).nextStartedActivity))
        assertEquals("https://h5.brand-shop.example/pages/order/detail?order_number=DD8", AppTestSupport.started(OrderHtmlActivity::class.java).getStringExtra("url"))
    }
}

/*
 * Launches the app as Android does, from the manifest's launcher intent, and follows
 * SplashActivity through the privacy agreement to MainActivity showing Home. The choice is kept in
 * the privacy_agreement flag of the app_settings preferences. A first start shows the dialog, and
 * accepting sets the flag and lets the splash open Main after its wait. An already set flag skips
 * the dialog. Declining calls System.exit, which is caught here through a SecurityManager. Every
 * activity is built through start, so tearDown can take each one down.
 */
package com.aldavik.derivative.ui.main

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import com.aldavik.derivative.AppTestSupport
import com.aldavik.derivative.R
import com.aldavik.derivative.application.MyApplication
import com.aldavik.derivative.base.BaseAppLife
import com.aldavik.derivative.base.UserApplife
import com.aldavik.derivative.ui.ActivityManager
import com.aldavik.derivative.ui.home.HomeFragment
import com.aldavik.derivative.ui.html.HtmlActivity
import org.junit.After
import org.junit.Before
import org.robolectric.android.controller.ActivityController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The start: MyApplication, the launcher activity, the agreement on a first start, then Main with Home. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val app = RuntimeEnvironment.getApplication()

    private val started = mutableListOf<ActivityController<*>>()

    @Before
    fun setUp() {
        AppTestSupport.backend
        ActivityManager.activities.clear()
    }

    /**
     * Pauses, stops and destroys every controller that start built, in that order.
     */
    @After
    fun tearDown() = started.forEach { it.pause().stop().destroy() }

    private fun <T : Activity> start(cls: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(cls, intent).also { started.add(it) }.setup().get()

    /** The manifest's launcher activity, started with the launch intent as Android would. */
    private fun launch(): Activity {
        // getLaunchIntentForPackage reads the launcher entry from the manifest, so the test
        // follows whichever activity it names.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        return start(Class.forName(intent.component!!.className) as Class<Activity>, intent)
    }

    /** Waits out the splash's wait and returns the screen it opened. */
    private fun opened(): Intent {
        // peek leaves the intent queued, and the splash gets up to 4000 ms to start its next
        // screen before that intent is taken.
        AppTestSupport.waitFor(4000) { shadowOf(app).peekNextStartedActivity() != null }
        return shadowOf(app).nextStartedActivity
    }

    /**
     * An unset flag reads as not agreed, since the default is false.
     */
    private fun agreed() = app.getSharedPreferences("app_settings", Context.MODE_PRIVATE).getBoolean("privacy_agreement", false)

    @Test
    fun firstStartAsksForTheAgreementThenMainShowsHome() {
        assertTrue(app is MyApplication)
        // Both life objects must hold a context whose application context is this app.
        assertSame(app, UserApplife.context.applicationContext)
        assertSame(app, BaseAppLife.context.applicationContext)

        val splash = launch()
        assertTrue(splash is SplashActivity)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        val content = dialog.findViewById<TextView>(R.id.content)!!
        // Collects every clickable span across the whole content text, and exactly two links are
        // expected, in order.
        val links = (content.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java) }
        assertEquals(2, links.size)
        links[0].onClick(content)
        shadowOf(app).nextStartedActivity.let {
            assertEquals(HtmlActivity::class.java.name, it.component!!.className)
            assertEquals("用户协议", it.getStringExtra("title"))
        }
        links[1].onClick(content)
        assertEquals("隐私政策", shadowOf(app).nextStartedActivity.getStringExtra("title"))

        dialog.findViewById<TextView>(R.id.btn_positive)!!.performClick()
        assertFalse(dialog.isShowing)
        // Accepting closes the dialog and writes the flag before Main is started.
        assertTrue(agreed())
        val main = opened()
        assertEquals(MainActivity::class.java.name, main.component!!.className)

        val mainActivity = start(MainActivity::class.java, main)
        // The splash must finish once Main is up, and the wait covers any posted work.
        AppTestSupport.waitFor { splash.isFinishing }
        val home = mainActivity.supportFragmentManager.fragments.single { it.isVisible }
        assertTrue(home is HomeFragment)
    }

    @Test
    fun laterStartSkipsTheAgreement() {
        // commit writes the flag at once, so the launch below already reads it as agreed.
        app.getSharedPreferences("app_settings", Context.MODE_PRIVATE).edit().putBoolean("privacy_agreement", true).commit()
        // Cleared so that any dialog found afterwards can only come from this launch.
        ShadowDialog.reset()
        val splash = launch()
        assertEquals(null, ShadowDialog.getLatestDialog())
        assertEquals(MainActivity::class.java.name, opened().component!!.className)
    }

    @Test
    fun declineEndsTheProcess() {
        launch()
        val exit = SecurityException("exit")
        // The one-slot array lets the anonymous manager record the exit code.
        val status = arrayOfNulls<Int>(1)
        @Suppress("DEPRECATION")
        System.setSecurityManager(object : SecurityManager() {
            // Allows every permission check, so installing the manager and handling the click go
            // on as usual.
            override fun checkPermission(perm: java.security.Permission?) {}
            // Throws instead of exiting, so the JVM running the tests keeps going.
            override fun checkExit(code: Int) { status[0] = code; throw exit }
        })
        try {
            ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.btn_negative)!!.performClick()
        } catch (e: SecurityException) {
            // Only the manager's own exception is accepted here, so any other SecurityException
            // fails the test.
            assertSame(exit, e)
        } finally {
            // Removed in finally, so later tests run without the manager.
            @Suppress("DEPRECATION")
            System.setSecurityManager(null)
        }
        // Declining exits with code 0 and leaves the agreement flag unset.
        assertEquals(0, status[0])
        assertFalse(agreed())
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp")
    fun aTallScreenGetsTheTallBackground() {
        val splash = launch() as SplashActivity
        val bg = splash.findViewById<android.widget.ImageView>(R.id.ivBg)!!.drawable
        // Drawables from the same resource share one constant state, so equal states show the
        // splash picked that background.
        assertSame(splash.getDrawable(R.drawable.bg_splash_21)!!.constantState, bg!!.constantState)
    }
}

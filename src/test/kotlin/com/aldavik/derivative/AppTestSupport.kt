package com.aldavik.derivative

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.platform.app.InstrumentationRegistry
import backend.Backend
import com.aldavik.derivative.sort.UserInfoStore
import com.aldavik.derivative.ui.ActivityManager
import com.aldavik.derivative.ui.login.LoginRepository
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Shared by the job tests: one backend stand-in per JVM with the app pointed at it, and waits on the main looper. */
object AppTestSupport {
    // The API clients are singletons that read derivative.baseUrl once, so every test class shares one stand-in.
    val backend: Backend by lazy {
        System.setProperty("java.awt.headless", "true")
        Backend.start(0, null).also { System.setProperty("derivative.baseUrl", it.url()) }
    }

    /** What the stand-in holds under its field [name]: users' collections, work sheets, orders. */
    @Suppress("UNCHECKED_CAST")
    fun <T> stored(name: String): T = Backend::class.java.getDeclaredField(name).apply { isAccessible = true }.get(backend) as T

    /** The marks [phone] has collected at the stand-in. */
    fun collected(phone: String = "13800000000"): Set<String> =
        stored<Map<String, Map<String, String>>>("collections")[phone].orEmpty().keys

    /** Runs the main looper until [done] holds: network answers come back on other threads. */
    fun waitFor(timeoutMs: Long = 15000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            // Each pass runs everything queued on the main looper before checking, so a condition
            // that is already true returns after one idle.
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            // The deadline is checked after done, so the last idle still counts.
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting")
            // The short sleep lets background threads post their answers to the looper.
            Thread.sleep(10)
        }
    }

    /**
     * Every controller open started, in start order.
     */
    private val opened = mutableListOf<ActivityController<*>>()

    /** Starts a screen as the system would; bus events reach every screen never destroyed, so [closeAll] ends it after the test. */
    fun <T : Activity> open(clazz: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(clazz, intent).setup().also { opened.add(it) }.get()

    /** Destroys the screens [open] started, newest first, and signs out. */
    fun closeAll() {
        // Newest first, as a back stack unwinds.
        opened.asReversed().forEach { it.pause().stop().destroy() }
        opened.clear()
        // Signs out so the next test starts signed out.
        UserInfoStore.clearUserInfo()
    }

    /** Signs in through the app's LoginRepository with the codes the stand-in logged, and stores the user as LoginViewModel does. */
    fun signIn(phone: String = "13800000000") = runBlocking {
        backend
        val login = LoginRepository()
        login.verifyCode()
        login.sendVCode(phone, backend.lastLogged("PICCODE")!!)
        // The !! fails the test when login returns no user.
        login.login(phone, backend.lastLogged("SMS $phone login")!!, "", "")!!.also { UserInfoStore.userInfo = it }
    }

    /**
     * PictureSelector ignores an open within 600 ms of the last one on the device clock; its last time is a static that
     * outlives a test while Robolectric sets the clock back, so each test that opens the picker clears it first.
     */
    fun clearPickerGuard() =
        com.luck.picture.lib.utils.DoubleUtils::class.java.getDeclaredField("lastClickTime")
            .apply { isAccessible = true }.setLong(null, -10_000L)

    /** The next start of [cls] that the app asked for; starts of other screens on the way are passed over. */
    fun started(cls: Class<*>): Intent {
        var found: Intent? = null
        waitFor {
            // Drains the queued starts until one matches; starts of other classes are dropped, not
            // put back.
            while (found == null) {
                // An empty queue breaks out; waitFor then idles the looper and tries again.
                val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: break
                if (intent.component?.className == cls.name) found = intent
            }
            found != null
        }
        return found!!
    }

    /**
     * Does what the system does with [intent] for a singleTask screen that is open (Robolectric applies no launch mode):
     * the screens above it finish and it takes the intent in onNewIntent. Returns that screen; null when one would be opened.
     */
    fun broughtForward(intent: Intent): Activity? {
        val info = RuntimeEnvironment.getApplication().packageManager.resolveActivity(intent, 0)!!.activityInfo
        // Other launch modes return null so the caller opens a new instance.
        if (info.launchMode != ActivityInfo.LAUNCH_SINGLE_TASK) return null
        // Screens already finishing are left out; they are on their way out.
        val open = ActivityManager.activities.filter { !it.isFinishing }
        // The newest instance when several of the class are open.
        val target = open.lastOrNull { it.javaClass.name == info.name } ?: return null
        // Finishes every screen above the target, as the system does for a singleTask start.
        open.drop(open.indexOf(target) + 1).forEach { it.finish() }
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(target, intent)
        // Runs the finishes and the onNewIntent work before the caller looks at the screens.
        shadowOf(Looper.getMainLooper()).idle()
        return target
    }

    /** Every text shown in the activity's window, in view order. */
    fun texts(activity: Activity): List<String> = mutableListOf<String>().also { collect(activity.window.decorView, it) }

    private fun collect(view: View, out: MutableList<String>) {
        // A view that is not VISIBLE, GONE or INVISIBLE alike, is skipped with all its children.
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotEmpty()) out.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), out)
    }
}

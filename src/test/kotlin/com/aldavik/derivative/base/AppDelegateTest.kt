/*
 * Checks the app's module startup and its error case. parse on the application must yield
 * UserApplife, then BaseAppLife, in that order. AppDelegate.attachBaseContext must hand the
 * application to both as their context, and onCreate must copy a login saved in UserInfoStore into
 * UserApplife. A module name with no class must make parseModule throw IllegalArgumentException
 * with the class-not-found error as its cause.
 */
package com.aldavik.derivative.base

import android.app.Application
import org.robolectric.RuntimeEnvironment
import com.aldavik.derivative.bean.UserInfo
import com.aldavik.derivative.common.utils.parse
import com.aldavik.derivative.common.utils.parseModule
import com.aldavik.derivative.sort.UserInfoStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppDelegateTest {

    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun runsTheManifestModulesFirstOnesFirst() {
        // The expected list fixes both which modules are found and the order they come in.
        assertEquals(
            listOf(UserApplife::class.java, BaseAppLife::class.java),
            parse(app).map { it.javaClass }
        )

        val delegate = AppDelegate(app)
        delegate.attachBaseContext(app)
        assertSame(app, UserApplife.context)
        assertSame(app, BaseAppLife.context)

        // A login saved by an earlier run comes back into memory when the app starts.
        UserInfoStore.setUserInfo(UserInfo(user_id = "7", token = "saved-token"))
        // Blanking the in-memory token and id first means the checks after onCreate pass only if
        // onCreate read them back from UserInfoStore.
        UserApplife.token = ""
        UserApplife.userId = ""
        delegate.onCreate(app)
        assertEquals("saved-token", UserApplife.token)
        assertEquals("7", UserApplife.userId)
    }

    @Test
    fun aModuleNamingNoClassFails() {
        val name = "com.aldavik.derivative.base.NoSuchLife"
        try {
            parseModule(name)
            // Reached only if parseModule returned normally; an AssertionError is not caught by
            // the IllegalArgumentException handler, so the test fails here.
            throw AssertionError("parseModule accepted $name")
        } catch (e: IllegalArgumentException) {
            assertEquals("Unable to find AppLifecycles implementation：$name", e.message)
            assertTrue(e.cause is ClassNotFoundException)
        }
    }
}

/*
 * Checks that an exception thrown inside BaseViewModel.launch reaches the error callback with its
 * message once the main looper has run.
 */
package com.aldavik.derivative.base

import android.app.Application
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BaseViewModelTest {

    @Test
    fun launchHandsAFailureToTheErrorCallback() {
        var failure: String? = null
        BaseViewModel().launch(
            block = { throw IllegalStateException("request failed") },
            error = { failure = it.message }
        )
        // Runs the queued main-thread work, so the callback has had its chance before the check.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("request failed", failure)
    }
}

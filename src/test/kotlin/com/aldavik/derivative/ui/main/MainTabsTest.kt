/*
 * Builds MainActivity directly with Robolectric, switches its bottom tabs the way a finger would,
 * and checks which single fragment is visible after each step. The Mine tab needs a sign-in.
 * Signed out, it starts AuthLoginActivity and leaves the previous tab shown; signed in, it shows
 * MineFragment. The last test reads HomeViewModel's repository field by reflection to show the
 * view model comes from Hilt's factory with a HomeRepository.
 */
package com.aldavik.derivative.ui.main

import android.view.View
import com.aldavik.derivative.AppTestSupport
import com.aldavik.derivative.sort.UserInfoStore
import com.aldavik.derivative.ui.ActivityManager
import com.aldavik.derivative.ui.home.HomeFragment
import com.aldavik.derivative.ui.home.HomeRepository
import com.aldavik.derivative.ui.home.HomeViewModel
import com.aldavik.derivative.ui.login.auth.AuthLoginActivity
import com.aldavik.derivative.ui.mine.MineFragment
import com.aldavik.derivative.ui.sale.SaleFragment
import com.aldavik.derivative.ui.service.ServiceFragment
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import org.junit.After
import org.junit.Before
import org.robolectric.android.controller.ActivityController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainTabsTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Holds every controller built here, so tearDown can pause, stop and destroy each one in that
     * order.
     */
    private val started = mutableListOf<ActivityController<*>>()

    @Before
    fun setUp() {
        AppTestSupport.backend
        // Cleared before each test, so activities from an earlier test are not counted.
        ActivityManager.activities.clear()
    }

    @After
    fun tearDown() {
        // Signs out after each test, so the next one starts signed out unless it calls signIn.
        UserInfoStore.clearUserInfo()
        started.forEach { it.pause().stop().destroy() }
    }

    private fun main() = Robolectric.buildActivity(MainActivity::class.java).also { started.add(it) }.setup().get()

    /** Clicks the tab that holds [label], as a finger on it would. */
    private fun MainActivity.tap(label: View) {
        // Climbs from the label through its parents to the first view with a click listener, since
        // the label itself may not be the clickable view.
        generateSequence(label) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        // Runs all pending main-looper work, so the fragment switch is complete before the check.
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    /**
     * single throws unless exactly one fragment is visible, so a switch that leaves two fragments
     * shown also fails.
     */
    private fun MainActivity.shown() = supportFragmentManager.fragments.single { it.isVisible }

    @Test
    fun tabsSwitchAndMineAsksForALogin() {
        val main = main()
        assertTrue(main.shown() is HomeFragment)
        main.tap(main.mBinding.tvSale)
        assertTrue(main.shown() is SaleFragment)
        main.tap(main.mBinding.tvService)
        assertTrue(main.shown() is ServiceFragment)
        main.tap(main.mBinding.tvMine)
        // The login start is read from the application's shadow, not from Main's.
        assertEquals(AuthLoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        // The refused tab leaves Service showing.
        assertTrue(main.shown() is ServiceFragment)
        main.tap(main.mBinding.tvHome)
        assertTrue(main.shown() is HomeFragment)
    }

    @Test
    fun mineShowsWhenSignedIn() {
        AppTestSupport.signIn()
        val main = main()
        main.tap(main.mBinding.tvMine)
        assertTrue(main.shown() is MineFragment)
    }

    @Test
    fun homeViewModelComesFromHiltsFactoryWithItsRepository() {
        val home = main().shown() as HomeFragment
        assertTrue(home.defaultViewModelProviderFactory is HiltViewModelFactory)
        val vm: HomeViewModel = home.mViewModel
        // repository is a declared field of HomeViewModel, read by reflection with access forced
        // on.
        val repository = HomeViewModel::class.java.getDeclaredField("repository").apply { isAccessible = true }.get(vm)
        assertTrue(repository is HomeRepository)
    }
}

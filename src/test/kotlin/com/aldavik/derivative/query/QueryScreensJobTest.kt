/*
 * Follows two paths out of the query results using the helpers in SearchJobTest's companion. One
 * opens the similar-marks list and its details, collects the mark, and files a want-buy phone
 * request. The other opens the risk screen from the results, narrows its classes twice on
 * ClsScreenActivity, and taps a high-risk class to return a narrower search to the results.
 * Collections are checked through AppTestSupport's stored data, and signOut closes everything
 * after each test.
 */
package com.aldavik.derivative.query

import com.aldavik.derivative.AppTestSupport
import android.view.View
import com.aldavik.derivative.R
import com.aldavik.derivative.query.SearchJobTest.Companion.openResults
import com.aldavik.derivative.query.SearchJobTest.Companion.openSimilar
import com.aldavik.derivative.query.SearchJobTest.Companion.row
import com.aldavik.derivative.query.SearchJobTest.Companion.start
import com.aldavik.derivative.query.SearchJobTest.Companion.waitRun
import com.aldavik.derivative.ui.main.dialog.SubmitPhoneDialogFragment
import com.aldavik.derivative.ui.query.details.QueryResultsDetailsActivity
import com.aldavik.derivative.ui.query.risk.RiskActivity
import com.aldavik.derivative.ui.query.screen.ClsScreenActivity
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** From the results: similar marks -> details (collect, want-buy); risk -> class screen -> a class back to the results. */
@RunWith(RobolectricTestRunner::class)
class QueryScreensJobTest {

    @After
    fun signOut() = AppTestSupport.closeAll()

    @Suppress("UNCHECKED_CAST")
    private fun collections() = AppTestSupport.stored<Map<String, Map<String, String>>>("collections")

    @Test
    fun similarMarksOpenTheirDetails() {
        val sim = openSimilar()
        assertEquals("青山绿水", sim.mAdapter.data[0].tm_name)
        row(sim.mBinding.recyclerView, 0).performClick()
        val details = start(sim, QueryResultsDetailsActivity::class.java)
        waitRun { details.mBinding.info != null }
        // The details screen loads the tapped similar mark, serial 52611003.
        assertEquals("52611003", details.mBinding.info!!.serial_num)
        details.mBinding.includeBottomToolbar.ivCollection.performClick()
        waitRun { collections().values.any { it.containsKey("52611003") } }
        // The collect icon shows the stored state by being selected.
        assertTrue(details.mBinding.includeBottomToolbar.ivCollection.isSelected)
        details.mBinding.includeBottomToolbar.tvWant.performClick()
        waitRun { details.supportFragmentManager.findFragmentByTag("PhoneFragment") != null }
        (details.supportFragmentManager.findFragmentByTag("PhoneFragment") as SubmitPhoneDialogFragment).changeValueListener.changeValue("toSub")
        // Submitting "toSub" through the dialog's listener ends with the view model's submit
        // status true.
        waitRun { details.mViewModel.submitStatus.value == true }
    }

    @Test
    fun riskClassesNarrowedOnTheClassScreenHandAClassBack() {
        val results = openResults("青山", "茶", "30")
        // The results' first load must be over: a refresh asked for while one runs is dropped.
        waitRun { results.mAdapter.data.isNotEmpty() && results.mBinding.refreshLayout.state == RefreshState.None }
        results.toRisk()
        val risk = start(results, RiskActivity::class.java)
        waitRun { risk.highAdapter.data.isNotEmpty() }
        // Class 43 is expected among the high-risk classes before any narrowing.
        assertTrue(risk.highAdapter.data.any { it.id == 43 })
        // A class with no high risk empties that tier; a later pick fills it again.
        risk.toScreen()
        val first = start(risk, ClsScreenActivity::class.java)
        // Finds the lowest class from 1 to 45 with no high-risk entry, e.g. 1 if class 1 is
        // absent; rows are taken as class minus one.
        val other = (1..45).first { c -> risk.highAdapter.data.none { it.id == c } }
        row(first.mBinding.recyclerView, other - 1).findViewById<View>(R.id.tvTitle)!!.performClick()
        first.confirm()
        waitRun { risk.highAdapter.data.isEmpty() && risk.mBinding.llHighRisk.visibility == View.GONE }
        risk.toScreen()
        val screen = start(risk, ClsScreenActivity::class.java)
        // A class picked before 重置 is not sent.
        row(screen.mBinding.recyclerView, 24).findViewById<View>(R.id.tvTitle)!!.performClick()
        screen.reset()
        // Row 42 is class 43, the one high-risk class that must come back.
        row(screen.mBinding.recyclerView, 42).findViewById<View>(R.id.tvTitle)!!.performClick()
        screen.confirm()
        waitRun { risk.highAdapter.data.size == 1 }
        assertEquals(View.VISIBLE, risk.mBinding.llHighRisk.visibility)
        // The class chips show only the class sent, so the picked class was the only one sent.
        assertEquals(listOf("43"), risk.mClsAdapter.data)
        assertEquals(43, risk.highAdapter.data[0].id)
        row(risk.mBinding.recyclerHigh, 0).performClick()
        // Tapping a high-risk row finishes the risk screen and hands the class back to the
        // results.
        assertTrue(risk.isFinishing)
        // The results then reload limited to class 43, and the search line names it.
        waitRun { results.mAdapter.data.isNotEmpty() && results.mAdapter.data.all { it.int_cls == 43 } }
        assertTrue(results.mBinding.tvSearch.text.contains("43"))
    }
}

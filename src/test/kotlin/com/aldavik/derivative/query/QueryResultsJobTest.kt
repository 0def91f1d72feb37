package com.aldavik.derivative.query

import com.aldavik.derivative.AppTestSupport
import com.aldavik.derivative.AppTestSupport.texts
import com.aldavik.derivative.query.SearchJobTest.Companion.waitRun
import com.aldavik.derivative.R
import com.aldavik.derivative.query.SearchJobTest.Companion.openResults
import com.aldavik.derivative.query.SearchJobTest.Companion.row
import com.aldavik.derivative.query.SearchJobTest.Companion.start
import com.aldavik.derivative.ui.main.dialog.SubmitPhoneDialogFragment
import com.aldavik.derivative.ui.query.buy.CanBuyActivity
import com.aldavik.derivative.ui.query.details.QueryResultsDetailsActivity
import com.aldavik.derivative.ui.sale.detail.SaleTmDetailActivity
import com.aldavik.derivative.ui.tmregister.ai.AIStepOneActivity
import com.aldavik.derivative.ui.query.popup.QueryResultPopupWindow
import com.scwang.smart.refresh.layout.constant.RefreshState
import android.view.View
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** QueryResultsActivity: registration info, range, similar total, list, grid, collect, want-buy, can-buy. */
@RunWith(RobolectricTestRunner::class)
class QueryResultsJobTest {

    /**
     * Each test signs in and opens its own screens; all of them close here.
     */
    @After
    fun signOut() = AppTestSupport.closeAll()

    /**
     * The backend's stored records, read to check what a tap really filed.
     */
    private fun collections() = AppTestSupport.stored<Map<String, Map<String, String>>>("collections")
    private fun workSheets() = AppTestSupport.stored<List<Map<String, String>>>("workSheets")

    @Test
    fun showsTheMarksOfTheNameAndActsOnARow() {
        val results = openResults("青山", "茶", "30")
        // The list and the range text come from separate loads, so both are awaited.
        waitRun { results.mAdapter.data.isNotEmpty() && results.mBinding.tvSbBetween.text.isNotEmpty() }
        assertTrue(results.mAdapter.data.all { it.tm_name == "青山" && it.int_cls == 30 })
        assertTrue(results.mBinding.tvSbBetween.text.startsWith("适用范围："))
        // The high-risk answer shows the consult and buy buttons (the hint text is raced by the similar total).
        waitRun { results.mBinding.canBuy.visibility == View.VISIBLE && results.mBinding.applyCus.visibility == View.VISIBLE }

        // Collect the first row, then take it back.
        val serial = results.mAdapter.data[0].serial_num
        // Other tests' users may hold the same mark: count the holders rather than expect none.
        val holders = { collections().values.count { it.containsKey(serial) } }
        val before = holders()
        row(results.mBinding.recyclerView, 0).findViewById<View>(R.id.ivCollection)!!.performClick()
        // The backend record and the row's flag are checked together so the tap is seen end to
        // end.
        waitRun { holders() == before + 1 && results.mAdapter.data[0].isCollection }
        row(results.mBinding.recyclerView, 0).findViewById<View>(R.id.ivCollection)!!.performClick()
        waitRun { holders() == before && !results.mAdapter.data[0].isCollection }

        // The row of a mark not on the market opens its details.
        assertFalse(results.mAdapter.data[0].isBuy)
        // Tapping a row not on the market opens the query details, keyed by its serial number.
        row(results.mBinding.recyclerView, 0).performClick()
        SearchJobTest.waitStarted(results).let {
            assertEquals(QueryResultsDetailsActivity::class.java.name, it.component!!.className)
            assertEquals(serial, it.getStringExtra("serial_num"))
        }

        // Grid and back.
        results.changeLayoutManager()
        // After one toggle the rows are in grid form; the second toggle restores the list, so
        // later row lookups find list rows.
        assertEquals(1, results.mAdapter.data[0].itemType)
        results.changeLayoutManager()

        // Want-buy on a row: the phone dialog files a work sheet.
        row(results.mBinding.recyclerView, 0).findViewById<View>(R.id.wantBuy)!!.performClick()
        // The phone dialog is added asynchronously, so it is awaited by tag before use.
        waitRun { results.supportFragmentManager.findFragmentByTag("PhoneFragment") != null }
        (results.supportFragmentManager.findFragmentByTag("PhoneFragment") as SubmitPhoneDialogFragment)
            .changeValueListener.changeValue("toSub")
        // The answer's toast follows the stand-in's record of the sheet.
        waitRun { workSheets().any { it["content"] == "我想买-青山" + results.mAdapter.data[0].let { i -> com.aldavik.derivative.common.utils.tmClassReplace(i.int_cls) } } }
        // The toast is awaited as well: it can land after the sheet is recorded.
        waitRun { ShadowToast.getTextOfLatestToast() == "提交成功！" }

        // A row's can-buy goes to the marks for sale of that name and class.
        row(results.mBinding.recyclerView, 0).findViewById<View>(R.id.canBuy)!!.performClick()
        // The can-buy screen gets the queried name as its search.
        val canBuy = start(results, CanBuyActivity::class.java)
        assertEquals("青山", canBuy.intent.getStringExtra("search"))

        // Apply to register: AI registration step one with this query.
        results.mBinding.applyReg.performClick()
        // Apply-to-register starts AI registration step one.
        assertEquals(AIStepOneActivity::class.java.name, SearchJobTest.waitStarted(results).component!!.className)
    }

    @Test
    fun theFilterPicksAClassAndAStatus() {
        val results = openResults("青山", "茶", "30")
        // The first load must be over before the filter opens, or a late answer could land over
        // the filtered one.
        waitRun { results.mAdapter.data.isNotEmpty() && results.mBinding.refreshLayout.state == RefreshState.None }
        // The filter button is found by its label; single() fails if none or several views carry
        // it.
        ArrayList<View>().also { results.mBinding.page.findViewsWithText(it, "筛选", View.FIND_VIEWS_WITH_TEXT) }.single().performClick()
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow as QueryResultPopupWindow
        assertTrue(popup.isShowing)
        // The classes count the marks holding the name in every class; the statuses and industries those of this class
        // (awaited, as a late answer would land over the next class's).
        waitRun { results.mBinding.viewShadow.visibility == View.VISIBLE && popup.mClassifyAdapter.data.map { it.key } == listOf(30, 32, 43) && popup.mStatusAdapter.data.isNotEmpty() && popup.mIndustryAdapter.data.isNotEmpty() }

        // Position 2 in the awaited class list [30, 32, 43] is class 43.
        popup.mClassifyAdapter.getOnItemClickListener()!!.onItemClick(popup.mClassifyAdapter, popup.popupView, 2)
        waitRun { results.mAdapter.data.isNotEmpty() && results.mAdapter.data.all { it.int_cls == 43 } && popup.mIndustryAdapter.data.isNotEmpty() }
        // The industries are reloaded for the new class.
        assertEquals(listOf("43"), popup.mIndustryAdapter.data[0].core_cls.map { it.int_cls })

        popup.mStatusAdapter.check(0)
        popup.popupView.findViewById<View>(R.id.tv_ok)!!.performClick()
        assertFalse(popup.isShowing)
        // The picked status's key code becomes the screen's filter, held as a string.
        assertEquals(popup.mStatusAdapter.data[0].key_code.toString(), results.screenInfo.process_status_code)
        // The list is reloaded with only that status and the shadow hidden.
        waitRun { results.mBinding.viewShadow.visibility == View.GONE && results.mBinding.refreshLayout.state == RefreshState.None && results.mAdapter.data.all { it.process_status_code == popup.mStatusAdapter.data[0].key_code } }
    }

    @Test
    fun aMarkOnTheMarketGoesToItsSaleDetailAndTheExpertTakesASheet() {
        val results = openResults("山海", "服装", "25")
        waitRun { results.mAdapter.data.isNotEmpty() }
        // This name's first mark is on the market, which changes what the row opens.
        assertTrue(results.mAdapter.data[0].isBuy)
        // The row itself and its go-buy both open the sale detail.
        for (tap in listOf(row(results.mBinding.recyclerView, 0), row(results.mBinding.recyclerView, 0).findViewById<View>(R.id.goBuy)!!)) {
            // waitStarted consumes each intent, so the second tap is checked on its own.
            tap.performClick()
            val detail = SearchJobTest.waitStarted(results)
            assertEquals(SaleTmDetailActivity::class.java.name, detail.component!!.className)
            assertEquals("52611005", detail.getStringExtra("sb_number"))
        }

        // The row's consult asks the phone dialog and files the question for the query.
        row(results.mBinding.recyclerView, 0).findViewById<View>(R.id.custom)!!.performClick()
        waitRun { results.supportFragmentManager.findFragmentByTag("PhoneFragment") != null }
        (results.supportFragmentManager.findFragmentByTag("PhoneFragment") as SubmitPhoneDialogFragment)
            .changeValueListener.changeValue("toSub")
        // The sheet's content joins the query name with the class text for 25.
        waitRun { workSheets().any { it["content"] == "咨询专家-山海" + com.aldavik.derivative.common.utils.tmClassReplace(25) } }

        // The marks for sale of the name and class, and from there the sale detail.
        results.toCanBuy()
        val canBuy = start(results, CanBuyActivity::class.java)
        waitRun { canBuy.mAdapter.data.isNotEmpty() }
        assertEquals(listOf("52611005"), canBuy.mAdapter.data.map { it.serial_num })
        row(canBuy.mBinding.recyclerView, 0).findViewById<View>(R.id.goBuy)!!.performClick()
        assertEquals("52611005", SearchJobTest.waitStarted(canBuy).getStringExtra("sb_number"))
    }

    @Test
    fun aNameWithNoMarksShowsItsPicture() {
        // A name with no marks: the list is hidden and the no-data view and picture show.
        val results = openResults("无双", "茶", "30")
        // The picture of the name comes as Base64 and is shown decoded.
        waitRun { results.mViewModel.tmPic.value != null && results.mBinding.refreshLayout.visibility == View.GONE }
        assertEquals(View.VISIBLE, results.mBinding.noDataView.visibility)
        assertEquals(360, (results.mBinding.tmPic.drawable as com.makeramen.roundedimageview.RoundedDrawable).sourceBitmap.width)
        // The analysis text names the queried word.
        assertTrue(results.mBinding.AIAnalysis.text.startsWith("经过查询“无双”"))
    }
}

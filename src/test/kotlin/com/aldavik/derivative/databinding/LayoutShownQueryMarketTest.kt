package com.aldavik.derivative.databinding

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.aldavik.derivative.AppTestSupport
import com.aldavik.derivative.R
import com.aldavik.derivative.query.SearchJobTest.Companion.openResults
import com.aldavik.derivative.query.SearchJobTest.Companion.openSearch
import com.aldavik.derivative.query.SearchJobTest.Companion.start
import com.aldavik.derivative.query.SearchJobTest.Companion.waitRun
import com.aldavik.derivative.sale.SaleSteps.clickItem
import com.aldavik.derivative.sale.SaleSteps.next
import com.aldavik.derivative.sale.SaleSteps.openSaleTab
import com.aldavik.derivative.sale.SaleSteps.until
import com.aldavik.derivative.ui.query.details.QueryResultsDetailsActivity
import com.aldavik.derivative.ui.query.popup.QueryResultPopupWindow
import com.aldavik.derivative.ui.query.recommend.RecommendActivity
import com.aldavik.derivative.ui.query.risk.RiskActivity
import com.aldavik.derivative.ui.query.sim.SimActivity
import com.aldavik.derivative.ui.sale.detail.SaleTmDetailActivity
import com.aldavik.derivative.ui.sale.list.SaleListActivity
import com.aldavik.derivative.ui.sale.popup.ClassifyPopupWindow
import com.aldavik.derivative.ui.sale.popup.SaleScreenPopupWindow
import com.aldavik.derivative.ui.sale.search.SaleSearchActivity
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The query and market screens, opened from the app's start with the stand-in's data: each view a job taps or reads shows. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
class LayoutShownQueryMarketTest {

    @After
    fun close() = AppTestSupport.closeAll()

    private fun bounds(view: View) = IntArray(2).let { view.getLocationInWindow(it); Rect(it[0], it[1], it[0] + view.width, it[1] + view.height) }

    /** Each view is shown with a size, inside its window, with its picture or word. */
    private fun assertShown(vararg views: View) = views.forEach { view ->
        val name = (if (view.id != View.NO_ID) view.resources.getResourceEntryName(view.id) else "") + " " + view
        val at = bounds(view)
        assertTrue("not shown: $name", view.isShown)
        assertFalse("0 size: $name $at", at.isEmpty)
        assertTrue("outside the window: $name $at", Rect(0, 0, view.rootView.width, view.rootView.height).contains(at))
        if (view is ImageView) assertTrue("no picture: $name", view.drawable != null)
        if (view is TextView) assertTrue("no word: $name", view.text.isNotEmpty() || (view is EditText && !view.hint.isNullOrEmpty()))
    }

    private fun assertApart(a: View, b: View) = assertFalse("$a drawn over $b", Rect.intersects(bounds(a), bounds(b)))

    private fun ViewGroup.children() = (0 until childCount).map { getChildAt(it) }

    /** The list's first row as laid out on screen. */
    private fun firstRow(list: RecyclerView): View = list.getChildAt(0) ?: throw AssertionError("no row shows in $list")

    private fun dialog(activity: FragmentActivity, tag: String): ViewGroup {
        waitRun { activity.supportFragmentManager.findFragmentByTag(tag) != null }
        waitRun { (activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment).requireView().width > 0 }
        return (activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment).requireView() as ViewGroup
    }

    @Test
    fun queryResultsTheirFilterConsultAndRisk() {
        val results = openResults("青山", "茶", "30")
        waitRun { results.mAdapter.data.isNotEmpty() && results.mBinding.refreshLayout.state == RefreshState.None }
        val b = results.mBinding
        // The title bar (back, search, risk, filter) and the risk strip under it.
        val title = b.llSearchContent.parent as ViewGroup
        val strip = b.page.getChildAt(1) as ViewGroup
        assertShown(*title.children().toTypedArray(), b.tvSearch, strip, *strip.children().toTypedArray())
        assertShown(b.clsRecycler, firstRow(b.clsRecycler), b.refreshLayout, b.recyclerView)
        val row = firstRow(b.recyclerView)
        assertShown(row, *listOf(R.id.ivCollection, R.id.tvSbBetween, R.id.wantBuy, R.id.canBuy, R.id.custom).map { row.findViewById<View>(it)!! }.toTypedArray())

        title.children().last().performClick()
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow as QueryResultPopupWindow
        waitRun { popup.mClassifyAdapter.data.isNotEmpty() && popup.mStatusAdapter.data.isNotEmpty() }
        val panel = popup.popupView
        assertShown(firstRow(panel.findViewById(R.id.recyclerViewCategory)!!), firstRow(panel.findViewById(R.id.recyclerViewStatus)!!),
            panel.findViewById(R.id.etService)!!, panel.findViewById(R.id.iconLaunch)!!, panel.findViewById(R.id.tv_reset)!!, panel.findViewById(R.id.tv_ok)!!)
        popup.dismiss()

        results.toCustomer()
        val phone = dialog(results, "PhoneFragment")
        assertShown(*listOf(R.id.ivClose, R.id.tvCus, R.id.tvOk).map { phone.findViewById<View>(it)!! }.toTypedArray())

        results.toRisk()
        val risk = start(results, RiskActivity::class.java)
        waitRun { risk.lowAdapter.data.isNotEmpty() }
        val r = risk.mBinding
        assertShown(r.includeTitle.ivBack, r.includeTitle.tvTitle, r.tvAllCls, r.clsRecycler, firstRow(r.clsRecycler), r.tvLowCount, firstRow(r.recyclerLow))
    }

    @Test
    fun aSimilarMarksDetailsAndItsBar() {
        val results = openResults("青柠", "果汁", "32")
        waitRun { results.mBinding.tvSimTotal.text == "1" }
        results.mBinding.llSim.performClick()
        val sim = start(results, SimActivity::class.java)
        waitRun { sim.mAdapter.data.isNotEmpty() }
        assertShown(firstRow(sim.mBinding.recyclerView))
        firstRow(sim.mBinding.recyclerView).performClick()
        val details = start(sim, QueryResultsDetailsActivity::class.java)
        waitRun { details.mBinding.info != null }
        val b = details.mBinding
        val bar = b.includeBottomToolbar
        assertShown(b.includeTitle.ivBack, b.includeTitle.tvTitle, b.includeTitle.ivMenu, b.includeDetails.ivCollection, b.includeDetails.recyclerView,
            bar.llCollection, bar.ivCollection, bar.tvCollection, bar.tvConsult, bar.tvWant)
        assertApart(b.llToolbar, b.includeDetails.root)
    }

    @Test
    fun aNameWithNoMarksTheSearchAndTheRecommend() {
        val results = openResults("无双", "茶", "30")
        waitRun { results.mViewModel.tmPic.value != null && results.mBinding.refreshLayout.visibility == View.GONE }
        val b = results.mBinding
        assertShown(b.tmPic, b.tvName, b.tvNoSim, b.moreBetween, b.tvRegHint, b.canBuy, b.applyCus, b.applyReg, b.AIAnalysis, b.expandAll)
        assertApart(b.tmPic, b.flPic.getChildAt(1))
        AppTestSupport.closeAll()

        val search = openSearch()
        search.mBinding.etSearch.setText("青山")
        search.mBinding.etSearchGroup.setText("茶叶")
        waitRun { search.mProductAdapter.data.isNotEmpty() }
        val s = search.mBinding
        assertShown(s.includeTitle.ivBack, s.etSearch, s.ivClear, s.etSearchGroup, s.ivProductClear, firstRow(s.recyclerCls), s.tvRecommend)
        search.toRecommend()
        val recommend = start(search, RecommendActivity::class.java)
        waitRun { recommend.mAdapter.data.isNotEmpty() }
        val r = recommend.mBinding
        assertShown(r.ivBack, r.title, r.llAIContent.getChildAt(0), r.llAIContent.getChildAt(1), firstRow(r.recyclerView), r.btnSub)
    }

    @Test
    fun aMarketMarksDetailItsBarAndTheNeed() {
        AppTestSupport.signIn()
        val (main, sale) = openSaleTab()
        clickItem(sale.mBinding.recommendRecycler, 0)
        val detail = next(main, SaleTmDetailActivity::class.java)
        until { detail.mBinding.info != null && detail.mBinding.tabLayout.tabCount == 5 }
        val bar = detail.mBinding.includeBottomToolbar
        assertShown(detail.mBinding.includeTitle.ivBack, detail.mBinding.tabLayout, detail.mBinding.recyclerView,
            bar.llHome, *bar.llHome.children().toTypedArray(), bar.llCollection, bar.ivCollection, bar.tvCollection, bar.tvBlue, bar.tvRed)
        bar.tvBlue.performClick()
        val need = dialog(detail, "SubmitFragment")
        assertShown(*listOf(R.id.ivClose, R.id.etNeed, R.id.etPhone, R.id.btnSub).map { need.findViewById<View>(it)!! }.toTypedArray())
    }

    @Test
    fun theMarketListItsClassAndScreenPopupsAndTheSearch() {
        AppTestSupport.signIn()
        val (main, sale) = openSaleTab()
        sale.toSaleList()
        val list = next(main, SaleListActivity::class.java)
        until { list.mAdapter.data.isNotEmpty() && list.mBinding.refreshLayout.state == RefreshState.None }
        val b = list.mBinding
        val page = b.root as ViewGroup
        val (layout, customer) = page.children().takeLast(2)
        assertShown(b.includeTitle.ivBack, b.tvClassify, b.ivClsArrow, b.tvSearch, b.tvTmprice, b.ivTmprice, b.tvTmType, b.tvTmWord, b.tvTmYear,
            firstRow(b.recyclerView), layout, customer)
        assertApart(layout, customer)

        list.showClassify()
        val classify = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow as ClassifyPopupWindow
        until { classify.classifyLargeAdapter.data.isNotEmpty() }
        assertShown(classify.recyclerViewLarge, firstRow(classify.recyclerViewLarge), classify.recyclerViewSmall, classify.btnReset, classify.btnOk)
        classify.dismiss()
        list.showSaleScreen(2)
        val screen = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow as SaleScreenPopupWindow
        until { screen.isShowing && screen.btnOk.width > 0 }
        assertShown(firstRow(screen.screenRecycler), screen.btnReset, screen.btnOk)
        screen.dismiss()

        list.startSearch()
        val search = next(list, SaleSearchActivity::class.java)
        val s = search.mBinding
        val history = s.tagFlowLayout.parent as ViewGroup
        assertShown(s.includeTitle.ivBack, s.etSearch, s.ivClear, s.etSearchGroup, s.ivProductClear, s.tvSearch, s.tvRecommend,
            (history.getChildAt(history.indexOfChild(s.tagFlowLayout) - 1) as ViewGroup).getChildAt(1),
            (history.getChildAt(history.indexOfChild(s.groupFlowLayout) - 1) as ViewGroup).getChildAt(1))
    }
}

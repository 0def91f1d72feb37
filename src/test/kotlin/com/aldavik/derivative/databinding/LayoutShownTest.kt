/*
 * Opens each screen, dialog and popup through the app's own flows against the test backend, drawn
 * with native graphics in a 360x780 dp xhdpi window. It checks that the views a job taps or reads
 * are laid out so they can be seen. assertShown is the core: it lets the main looper run 100 ms,
 * checks each view with problem against its later siblings and the views listed after it, and
 * reports every finding in one failure. Helpers from AppTestSupport, SearchJobTest, SaleSteps and
 * MineScreens open screens and wait on data. tearDown destroys every opened screen and signs out,
 * so each test starts with none open.
 */
package com.aldavik.derivative.databinding

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.aldavik.derivative.AppTestSupport
import com.aldavik.derivative.AppTestSupport.waitFor
import com.aldavik.derivative.R
import com.aldavik.derivative.bean.QueryResultsScreenInfo
import com.aldavik.derivative.mine.MineScreens
import com.aldavik.derivative.query.SearchJobTest.Companion.openResults
import com.aldavik.derivative.query.SearchJobTest.Companion.openSimilar
import com.aldavik.derivative.query.SearchJobTest.Companion.openSearch
import com.aldavik.derivative.query.SearchJobTest.Companion.start
import com.aldavik.derivative.query.SearchJobTest.Companion.waitRun
import com.aldavik.derivative.sale.SaleSteps
import com.aldavik.derivative.sort.UserInfoStore
import com.aldavik.derivative.ui.ActivityManager
import com.aldavik.derivative.ui.design.TypeDesignActivity
import com.aldavik.derivative.ui.design.TypeDesignRepository
import com.aldavik.derivative.ui.design.order.DesignOrderActivity
import com.aldavik.derivative.ui.home.HomeFragment
import com.aldavik.derivative.ui.html.FileHtmlActivity
import com.aldavik.derivative.ui.html.HtmlActivity
import com.aldavik.derivative.ui.login.LoginActivity
import com.aldavik.derivative.ui.login.auth.AuthLoginActivity
import com.aldavik.derivative.ui.login.unregister.CancelAccountActivity
import com.aldavik.derivative.ui.login.unregister.CancelAccountSubmitActivity
import com.aldavik.derivative.ui.login.unregister.CancelAccountVerificationActivity
import com.aldavik.derivative.ui.main.MainActivity
import com.aldavik.derivative.ui.main.pop.PermissionActivity
import com.aldavik.derivative.ui.main.pop.PermissionPopupWindow
import com.aldavik.derivative.ui.mine.MineFragment
import com.aldavik.derivative.ui.mine.adapter.TrademarkCollectionAdapter
import com.aldavik.derivative.ui.mine.collection.CollectionActivity
import com.aldavik.derivative.ui.mine.feedback.FeedbackActivity
import com.aldavik.derivative.ui.mine.material.MaterialActivity
import com.aldavik.derivative.ui.mine.msg.MsgActivity
import com.aldavik.derivative.ui.mine.setting.SettingActivity
import com.aldavik.derivative.ui.order.OrderActivity
import com.aldavik.derivative.ui.order.pay.PayActivity
import com.aldavik.derivative.ui.query.QueryResultsRepository
import com.aldavik.derivative.ui.query.details.QueryResultsDetailsActivity
import com.aldavik.derivative.ui.query.popup.QueryResultPopupWindow
import com.aldavik.derivative.ui.query.recommend.RecommendActivity
import com.aldavik.derivative.ui.query.risk.RiskActivity
import com.aldavik.derivative.ui.sale.detail.SaleTmDetailActivity
import com.aldavik.derivative.ui.sale.list.SaleListActivity
import com.aldavik.derivative.ui.sale.pay.SalePayActivity
import com.aldavik.derivative.ui.sale.popup.ClassifyPopupWindow
import com.aldavik.derivative.ui.sale.popup.SaleScreenPopupWindow
import com.aldavik.derivative.ui.sale.search.SaleSearchActivity
import com.aldavik.derivative.ui.tmregister.ai.AIStepOneActivity
import com.aldavik.derivative.ui.tmregister.ai.AIStepThreeActivity
import com.aldavik.derivative.ui.tmregister.ai.AIStepTwoActivity
import com.scwang.smart.refresh.layout.constant.RefreshState
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * Every screen, dialog and popup, opened as the app opens it with the stand-in's data and drawn at a phone's size: each
 * view a job taps or reads shows, with a size, inside its window, with its picture or word, and nothing drawn over it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
class LayoutShownTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        // closeAll destroys the opened screens newest first and signs out.
        // ActivityManager.activities is cleared as well, so code that scans that list, such as
        // AppTestSupport.broughtForward, sees nothing from this test.
        AppTestSupport.closeAll()
        ActivityManager.activities.clear()
    }

    /**
     * Gives the view's bounds in its window: getLocationInWindow supplies the top-left corner, and
     * width and height supply the rest. For example, a 100x40 view at (20, 300) gives Rect(20,
     * 300, 120, 340).
     */
    private fun rect(v: View) = IntArray(2).let { v.getLocationInWindow(it); Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) }

    /**
     * True when o is v itself or one of v's ancestors; the walk stops at the first parent that is
     * not a View.
     */
    private fun within(v: View, o: View) = generateSequence(v) { it.parent as? View }.any { it === o }

    /**
     * Returns the first failed check for v, or null when it passes. The checks run in this order:
     * present, shown, non-zero size, an ImageView with a drawable, a clickable TextView with a
     * word, wholly inside the root view, and nothing drawn over it. The order means the bounds
     * checks run only on a shown view that has a size.
     */
    private fun problem(v: View?, others: List<View?>): String? {
        if (v == null) return "missing"
        if (!v.isShown) return "not shown"
        if (v.width == 0 || v.height == 0) return "size ${v.width}x${v.height}"
        if (v is ImageView && v.drawable == null) return "no picture"
        // An empty clickable TextView fails unless it is an EditText with a hint. Empty labels
        // that are not clickable pass.
        if (v is TextView && v.isClickable && v.text.isEmpty() && (v !is EditText || v.hint.isNullOrEmpty())) return "a control with no word"
        val r = rect(v)
        // Rect.contains needs the whole rectangle inside the root's bounds, so a view cut off by
        // even one pixel at an edge fails.
        if (!Rect(0, 0, v.rootView.width, v.rootView.height).contains(r)) return "outside the window: $r"
        val parent = v.parent as ViewGroup
        // Only the children after v in its parent draw after it and can cover it. Earlier siblings
        // are left out.
        val later = (parent.indexOfChild(v) + 1 until parent.childCount).map(parent::getChildAt)
        // Views that contain v, or that v contains, are skipped, since nesting is not overlap;
        // hidden views are skipped too. The views listed after v in the assertShown call are
        // included, so the listed views may not overlap each other, even across parents.
        val over = (later + others).firstOrNull { it != null && it !== v && it.isShown && !within(it, v) && !within(v, it) && Rect.intersects(rect(it), r) }
        return over?.let { "under $it" }
    }

    /**
     * Gives a view's name for failure messages only: its resource entry name when it has an id,
     * otherwise its text if it is a TextView, otherwise its toString.
     */
    private fun name(v: View?) = if (v != null && v.id != View.NO_ID) v.resources.getResourceEntryName(v.id) else "${(v as? TextView)?.text ?: v}"

    /** Fails, naming them, for the [views] that do not show whole, or lie over one another. */
    private fun assertShown(vararg views: View?) {
        // 100 ms of main-looper time lets posted layout work and short delayed posts run before
        // anything is measured.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // Each view is compared only with the views after it, so each pair is checked once. A
        // message carries the argument index, e.g. "#3 tvOk: size 0x0".
        val bad = views.mapIndexedNotNull { i, v -> problem(v, views.drop(i + 1))?.let { "#$i ${name(v)}: $it" } }
        assertTrue(bad.joinToString("\n"), bad.isEmpty())
    }

    /** A box the user ticks draws its ticked state differently. */
    private fun assertShowsState(box: ImageView) {
        // drawable.current is the drawable shown for the present state. If flipping isSelected
        // leaves the same object, the selected state has no look of its own.
        val before = box.drawable.current
        box.isSelected = !box.isSelected
        assertNotSame("$box draws the same either way", before, box.drawable.current)
        // The selection is set back, so the screen's state is left as it was found.
        box.isSelected = !box.isSelected
    }

    /** The view under [root] that shows [text]. */
    private fun text(root: View, text: String): View? = when {
        root is TextView && root.text.toString() == text -> root
        // The search is depth-first in child order, so with duplicate texts the earliest view in
        // view order is returned; it gives null if none matches.
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { text(root.getChildAt(it), text) }
        else -> null
    }

    private fun View.child(index: Int): View = (this as ViewGroup).getChildAt(index)

    private fun ViewGroup.children() = (0 until childCount).map { getChildAt(it) }

    private fun row(list: RecyclerView, position: Int = 0): View {
        // A holder for the position exists only after the adapter has data and a layout pass has
        // placed that row.
        waitFor { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Opens the next screen of [cls] the app started (others started on the way are passed over). */
    private fun <T : Activity> next(cls: Class<T>): T = AppTestSupport.open(cls, AppTestSupport.started(cls)).also { MineScreens.later() }

    private fun FragmentActivity.dialog(tag: String): View {
        // The DialogFragment is found by its tag, and the wait holds until its dialog is showing.
        // The returned decor view is the root of the dialog's window, so findViewById on it
        // searches only the dialog.
        waitFor { (supportFragmentManager.findFragmentByTag(tag) as DialogFragment?)?.dialog?.isShowing == true }
        return (supportFragmentManager.findFragmentByTag(tag) as DialogFragment).requireDialog().window!!.decorView
    }

    /**
     * Covers the results for a name that has marks: the title bar, the risk strip, the class row
     * and the first result row. It then checks the filter popup, the consult phone dialog and the
     * risk screen.
     */
    @Test
    fun queryResultsTheirFilterConsultAndRisk() {
        val results = openResults("青山", "茶", "30")
        // Waiting for RefreshState.None as well as for data means the refresh header has closed
        // before the list is measured.
        waitRun { results.mAdapter.data.isNotEmpty() && results.mBinding.refreshLayout.state == RefreshState.None }
        val b = results.mBinding
        // The title bar (back, search, risk, filter) and the risk strip under it.
        val title = b.llSearchContent.parent as ViewGroup
        val strip = b.page.getChildAt(1) as ViewGroup
        assertShown(*title.children().toTypedArray(), b.tvSearch, strip, *strip.children().toTypedArray())
        assertShown(b.clsRecycler, row(b.clsRecycler), b.refreshLayout, b.recyclerView)
        val mark = row(b.recyclerView)
        assertShown(mark, *listOf(R.id.ivCollection, R.id.tvSbBetween, R.id.wantBuy, R.id.canBuy, R.id.custom).map { mark.findViewById<View>(it)!! }.toTypedArray())

        // The title bar's last child is the filter button. Its click shows QueryResultPopupWindow,
        // which is read back as Robolectric's latest popup.
        title.children().last().performClick()
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow as QueryResultPopupWindow
        waitRun { popup.mClassifyAdapter.data.isNotEmpty() && popup.mStatusAdapter.data.isNotEmpty() }
        val panel = popup.popupView
        assertShown(row(panel.findViewById(R.id.recyclerViewCategory)!!), row(panel.findViewById(R.id.recyclerViewStatus)!!),
            panel.findViewById(R.id.etService)!!, panel.findViewById(R.id.iconLaunch)!!, panel.findViewById(R.id.tv_reset)!!, panel.findViewById(R.id.tv_ok)!!)
        popup.dismiss()

        results.toCustomer()
        // The consult dialog is shown under the tag PhoneFragment; dialog waits until it is
        // showing.
        val phone = results.dialog("PhoneFragment")
        assertShown(*listOf(R.id.ivClose, R.id.tvCus, R.id.tvOk).map { phone.findViewById<View>(it)!! }.toTypedArray())

        results.toRisk()
        // start, from SearchJobTest, opens the RiskActivity that the results screen asked for.
        val risk = start(results, RiskActivity::class.java)
        waitRun { risk.lowAdapter.data.isNotEmpty() }
        val r = risk.mBinding
        assertShown(r.includeTitle.ivBack, r.includeTitle.tvTitle, r.tvAllCls, r.clsRecycler, row(r.clsRecycler), r.tvLowCount, row(r.recyclerLow))
        // each tier's head reads its word beside its count
        listOf("低风险" to r.tvLowCount, "中风险" to r.tvMiddleCount, "高风险" to r.tvHighCount).forEach { (word, count) ->
            assertTrue(word, text(r.root, word)?.parent === count.parent)
        }
        // Only the low tier is checked for showing here. The loop above checked that each tier's
        // word shares a parent with its count.
        assertShown(text(r.root, "低风险"), r.tvLowCount)
    }

    @Test
    fun aSimilarMarksDetailsAndItsBar() {
        // Opens the similar-marks list, taps its first row, and checks the details screen and its
        // bottom toolbar.
        val sim = openSimilar()
        assertShown(row(sim.mBinding.recyclerView))
        row(sim.mBinding.recyclerView).performClick()
        val details = start(sim, QueryResultsDetailsActivity::class.java)
        waitRun { details.mBinding.info != null }
        val b = details.mBinding
        val bar = b.includeBottomToolbar
        assertShown(b.includeTitle.ivBack, b.includeTitle.tvTitle, b.includeTitle.ivMenu, b.includeDetails.ivCollection, b.includeDetails.recyclerView,
            bar.llCollection, bar.ivCollection, bar.tvCollection, bar.tvConsult, bar.tvWant)
        // The toolbar and the details block are passed together, so any overlap between them
        // fails.
        assertShown(b.llToolbar, b.includeDetails.root)
    }

    @Test
    fun aNameWithNoMarksTheSearchAndTheRecommend() {
        // The wait below needs the refresh layout to be GONE, meaning this name gives no result
        // list and the screen shows its no-result layout instead.
        val results = openResults("无双", "茶", "30")
        waitRun { results.mViewModel.tmPic.value != null && results.mBinding.refreshLayout.visibility == View.GONE }
        val b = results.mBinding
        assertShown(b.tmPic, b.tvName, b.tvNoSim, b.moreBetween, b.tvRegHint, b.canBuy, b.applyCus, b.applyReg, b.AIAnalysis, b.expandAll)
        // tmPic is checked together with flPic's second child, so the two must not overlap.
        assertShown(b.tmPic, b.flPic.getChildAt(1))
        // Closes the results screens before the search flow opens, so only that flow's screens
        // remain.
        AppTestSupport.closeAll()

        val search = openSearch()
        search.mBinding.etSearch.setText("青山")
        search.mBinding.etSearchGroup.setText("茶叶")
        // Filling both fields starts the search screen's lookup; the wait holds until its class
        // list has rows.
        waitRun { search.mProductAdapter.data.isNotEmpty() }
        val s = search.mBinding
        assertShown(s.includeTitle.ivBack, s.etSearch, s.ivClear, s.etSearchGroup, s.ivProductClear, row(s.recyclerCls), s.tvRecommend)
        search.toRecommend()
        val recommend = start(search, RecommendActivity::class.java)
        waitRun { recommend.mAdapter.data.isNotEmpty() }
        val r = recommend.mBinding
        assertShown(r.ivBack, r.title, r.llAIContent.getChildAt(0), r.llAIContent.getChildAt(1), row(r.recyclerView), r.btnSub)
    }

    @Test
    fun aMarketMarksDetailItsBarAndTheNeed() {
        AppTestSupport.signIn()
        val (main, sale) = SaleSteps.openSaleTab()
        SaleSteps.clickItem(sale.mBinding.recommendRecycler, 0)
        val detail = SaleSteps.next(main, SaleTmDetailActivity::class.java)
        // Five tabs and non-null info mean the detail page has both its sections and the mark's
        // data.
        SaleSteps.until { detail.mBinding.info != null && detail.mBinding.tabLayout.tabCount == 5 }
        val bar = detail.mBinding.includeBottomToolbar
        assertShown(detail.mBinding.includeTitle.ivBack, detail.mBinding.tabLayout, detail.mBinding.recyclerView,
            bar.llHome, *bar.llHome.children().toTypedArray(), bar.llCollection, bar.ivCollection, bar.tvCollection, bar.tvBlue, bar.tvRed)
        bar.tvBlue.performClick()
        // Tapping tvBlue opens the need form, shown under the tag SubmitFragment.
        val need = detail.dialog("SubmitFragment")
        assertShown(*listOf(R.id.ivClose, R.id.etNeed, R.id.etPhone, R.id.btnSub).map { need.findViewById<View>(it)!! }.toTypedArray())
    }

    @Test
    fun theMarketListItsClassAndScreenPopupsAndTheSearch() {
        AppTestSupport.signIn()
        val (main, sale) = SaleSteps.openSaleTab()
        sale.toSaleList()
        val list = SaleSteps.next(main, SaleListActivity::class.java)
        SaleSteps.until { list.mAdapter.data.isNotEmpty() && list.mBinding.refreshLayout.state == RefreshState.None }
        val b = list.mBinding
        val page = b.root as ViewGroup
        // The page's last two children are taken by position, so they must stay last in the
        // layout.
        val (layout, customer) = page.children().takeLast(2)
        assertShown(b.includeTitle.ivBack, b.tvClassify, b.ivClsArrow, b.tvSearch, b.tvTmprice, b.ivTmprice, b.tvTmType, b.tvTmWord, b.tvTmYear,
            row(b.recyclerView), layout, customer)

        list.showClassify()
        val classify = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow as ClassifyPopupWindow
        SaleSteps.until { classify.classifyLargeAdapter.data.isNotEmpty() }
        assertShown(classify.recyclerViewLarge, row(classify.recyclerViewLarge), classify.recyclerViewSmall, classify.btnReset, classify.btnOk)
        classify.dismiss()
        // The wait needs btnOk to be measured, because a zero width would fail assertShown's size
        // check.
        list.showSaleScreen(2)
        val screen = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow as SaleScreenPopupWindow
        SaleSteps.until { screen.isShowing && screen.btnOk.width > 0 }
        assertShown(row(screen.screenRecycler), screen.btnReset, screen.btnOk)
        screen.dismiss()

        list.startSearch()
        val search = SaleSteps.next(list, SaleSearchActivity::class.java)
        val s = search.mBinding
        // The history section is tagFlowLayout's parent. The view just before each flow layout is
        // its header, and the header's second child is checked, so each header must sit directly
        // before its flow.
        val history = s.tagFlowLayout.parent as ViewGroup
        assertShown(s.includeTitle.ivBack, s.etSearch, s.ivClear, s.etSearchGroup, s.ivProductClear, s.tvSearch, s.tvRecommend,
            (history.getChildAt(history.indexOfChild(s.tagFlowLayout) - 1) as ViewGroup).getChildAt(1),
            (history.getChildAt(history.indexOfChild(s.groupFlowLayout) - 1) as ViewGroup).getChildAt(1))
    }

    @Test
    fun homeAndMineTabsShowTheirEntriesPricesAndCounts() {
        AppTestSupport.signIn("13800000301")
        // The order is placed before MainActivity opens. The wait then needs clsNum to be visible
        // as well as the insured AI price to be set.
        runBlocking { TypeDesignRepository().placeOrder("53", """[{"name":"小鹿"}]""", "499", "") }
        val main = AppTestSupport.open(MainActivity::class.java)
        waitFor { UserInfoStore.AIInsurePriceInfo != null && main.requireViewById<View>(R.id.clsNum).visibility == View.VISIBLE }
        val home = main.supportFragmentManager.fragments.first { it is HomeFragment }.requireView()
        // The insured entry is found by the text of price plus premium, and the plain one by price
        // alone. Each must be shown exactly as that value's toString.
        val insured = text(home, UserInfoStore.AIInsurePriceInfo!!.let { it.price + it.premium }.toString())!!
        val plain = text(home, UserInfoStore.AIPriceInfo!!.price.toString())!!
        // Each price is checked with its parent and that parent's first child, so the three must
        // not overlap.
        assertShown(
            home.requireViewById<View>(R.id.topLayput).child(1), insured.parent as View, insured, (insured.parent as View).child(0),
            plain.parent as View, plain, (plain.parent as View).child(0), home.requireViewById(R.id.tvDesignPrice),
            home.requireViewById(R.id.etNeed), home.requireViewById(R.id.etPhone), text(home, "个体户办理"), text(home, "提交需求"),
            main.requireViewById(R.id.arvHome), main.requireViewById(R.id.tvHome), main.requireViewById(R.id.arvMine),
            main.requireViewById(R.id.tvMine), main.requireViewById(R.id.clsNum),
        )

        // setSelect(3) switches to the tab holding MineFragment. The waits cover the fragment
        // turning visible and its count and slogan being filled.
        main.setSelect(3)
        waitFor { main.supportFragmentManager.fragments.any { it is MineFragment && it.isVisible } }
        val mine = main.supportFragmentManager.fragments.first { it is MineFragment }.requireView()
        waitFor { mine.requireViewById<View>(R.id.waitNum).isShown && mine.requireViewById<TextView>(R.id.tvSlogn).text.isNotEmpty() }
        val user = mine.requireViewById<View>(R.id.clUserInfo)
        val wait = mine.requireViewById<View>(R.id.waitNum)
        assertShown(
            mine.requireViewById(R.id.ivPortrait), mine.requireViewById(R.id.tvUserName), mine.requireViewById(R.id.tvSlogn), user.child(3),
            wait, (wait.parent as View).child(0), text(mine, "我的收藏"), mine.requireViewById(R.id.clsNum),
            mine.requireViewById(R.id.tvOutLogin),
        )
    }

    @Test
    fun aiRegistrationStepsShowTheTypesTheInsureToggleAndThePrices() {
        AppTestSupport.signIn()
        AppTestSupport.open(MainActivity::class.java)
        // Opening MainActivity and waiting until UserInfoStore.AIInsurePriceInfo is set puts the
        // price info in place before the step screens open.
        waitFor { UserInfoStore.AIInsurePriceInfo != null }
        val info = QueryResultsScreenInfo(keyWord = "云帆", sb_big_class = "30")
        val one = AppTestSupport.open(AIStepOneActivity::class.java, Intent(app, AIStepOneActivity::class.java).putExtra("data", info))
        // Step one shows a protocol dialog first. Tapping its tvOk closes it, so the page beneath
        // can be checked.
        one.dialog("ProtocolDialogFragment").findViewById<View>(R.id.tvOk)!!.performClick()
        // runCatching counts a throw from tmPicBp, before it is ready, as not yet.
        waitFor { runCatching { one.tmPicBp.width > 0 }.getOrDefault(false) }
        assertShown(
            one.requireViewById(R.id.tmName), one.requireViewById(R.id.tmDescribe), one.requireViewById(R.id.choseChar),
            one.requireViewById(R.id.chosePic), one.requireViewById(R.id.choseCharPic), one.requireViewById(R.id.tmPic),
            one.requireViewById(R.id.btnAIPIC), text(one.window.decorView, "下一步"),
        )
        // a graphic mark with no picture yet shows where it goes
        one.ChoseTmType(2)
        // After ChoseTmType(2), the picture choice, its hint and the upload word must all show.
        assertShown(one.requireViewById(R.id.chosePic), one.requireViewById(R.id.tmpic_hint), text(one.window.decorView, "上传图样"))
        // the permission notice: its message and 我知道了 on one panel, in the window's middle, clear of the title
        one.showPermissionPop()
        val notice = shadowOf(app).latestPopupWindow as PermissionPopupWindow
        val panel = notice.btnKnow.parent as View
        // The button's parent must be an inner panel with its own background that holds the camera
        // message, not the popup's root view.
        assertTrue(panel !== notice.popupView && panel.background != null && text(panel, "需要相机权限才能拍照，请在设置中开启") != null)
        assertShown(panel, notice.btnKnow)
        // Each rect is taken in its own view's window coordinates, and the two must not intersect.
        assertTrue(!Rect.intersects(rect(panel), rect(one.requireViewById(R.id.includeTitle))))
        notice.dismiss()
        one.ChoseTmType(1)
        one.nextStep()

        // Step two is opened with the exact intent step one started, so its extras carry over.
        val two = AppTestSupport.open(AIStepTwoActivity::class.java, shadowOf(one).nextStartedActivity)
        val goods = two.requireViewById<RecyclerView>(R.id.recyclerGroup)
        waitFor { goods.findViewHolderForAdapterPosition(0) != null }
        // Tapping the first goods row selects a class before the checks.
        goods.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val hint = two.requireViewById<View>(R.id.tvHint)
        assertShown(
            two.requireViewById(R.id.isInsure), two.requireViewById(R.id.insureHint), hint.parent as View, hint,
            two.requireViewById(R.id.tvInsurePrice), two.requireViewById(R.id.clsHint), two.requireViewById(R.id.tvTotalPrice),
            text(two.window.decorView, "已选类别"), text(two.window.decorView, "下一步"),
        )
        two.nextStep()
        // nextStep shows ClsTipsDialogFragment, and step three is started only after its tvOk is
        // tapped.
        two.dialog("ClsTipsDialogFragment").findViewById<View>(R.id.tvOk)!!.performClick()
        var toThree: Intent? = null
        // The intent is kept as soon as it appears, because nextStartedActivity removes it from
        // Robolectric's queue.
        waitFor { shadowOf(two).nextStartedActivity?.also { toThree = it } != null }

        val three = AppTestSupport.open(AIStepThreeActivity::class.java, toThree)
        assertShown(
            three.requireViewById(R.id.tmPic), three.requireViewById(R.id.clsHint), three.requireViewById(R.id.tvHint),
            three.requireViewById(R.id.isInsure), three.requireViewById(R.id.insureHint), three.requireViewById(R.id.ivClause),
            three.requireViewById(R.id.tvPrice), three.requireViewById(R.id.tvTotalPrice), text(three.window.decorView, "提交"),
        )
    }

    @Test
    fun typeDesignShowsItsContentBelowTheTitleAndItsOrderForm() {
        AppTestSupport.signIn()
        AppTestSupport.open(MainActivity::class.java)
        // The wait holds until MainActivity's start has set UserInfoStore.designPriceInfo.
        waitFor { UserInfoStore.designPriceInfo != null }
        val design = AppTestSupport.open(TypeDesignActivity::class.java)
        assertShown(
            design.requireViewById(R.id.includeTitle), design.requireViewById(R.id.tvHint), design.requireViewById(R.id.tvPrice),
            design.requireViewById(R.id.tvTotalPrice), text(design.window.decorView, "提交需求"), text(design.window.decorView, "立即下单"),
        )
        // submitPhoneDialog starts DesignOrderActivity, which is then opened with that same
        // intent.
        design.submitPhoneDialog()
        val order = AppTestSupport.open(DesignOrderActivity::class.java, shadowOf(design).nextStartedActivity)
        assertShown(
            order.requireViewById(R.id.ivCar), order.requireViewById(R.id.etName), order.requireViewById(R.id.etContext),
            order.requireViewById(R.id.ivClause), order.requireViewById(R.id.tvPrice), text(order.window.decorView, "立即下单"),
        )
    }

    @Test
    fun startLoginAndLoading() {
        // Touching backend starts the server and sets derivative.baseUrl before any screen can
        // build an API client.
        AppTestSupport.backend
        // The launcher activity is taken from the package manager, not named in code; its first
        // dialog is the agreement.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        AppTestSupport.open(Class.forName(launch.component!!.className) as Class<Activity>, launch)
        val agreement = ShadowDialog.getLatestDialog().window!!.decorView
        assertShown(agreement.findViewById(R.id.content), agreement.findViewById(R.id.btn_negative), agreement.findViewById(R.id.btn_positive))

        AppTestSupport.open(AuthLoginActivity::class.java) // no carrier network: the SMS login opens
        // next opens the LoginActivity that AuthLoginActivity started, passing over any other
        // starts.
        val login = next(LoginActivity::class.java)
        val b = login.mBinding
        // picLoading turns GONE once the picture code has loaded; until then imgPicVC may have no
        // picture.
        waitFor { b.picLoading.visibility == View.GONE }
        val root = b.root
        // The tick box is taken as the first child of the agreement label's parent.
        val box = (text(root, "我已阅读并同意")!!.parent as ViewGroup).getChildAt(0) as ImageView
        assertShown(b.etLoginAccount, b.etLoginPicCode, b.imgPicVC, text(root, "换一张"), b.etLoginVc, text(root, "发送验证码"),
            b.tvLogin, box, text(root, "《服务协议》"), text(root, "《隐私政策》"))
        assertShowsState(box)

        b.etLoginAccount.setText("13800000951")
        b.etLoginVc.setText("000000")
        login.login() // the agreement is not ticked: its dialog comes first
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        assertShown(dialog.findViewById(R.id.content), dialog.findViewById(R.id.btn_negative), dialog.findViewById(R.id.btn_positive))
        ShadowDialog.getLatestDialog().dismiss()

        // The loading dialog's view is the first child of android.R.id.content in the latest
        // dialog.
        login.showDialog()
        assertShown(ShadowDialog.getLatestDialog().findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))
        login.dismissDialog()
    }

    @Test
    fun settingFeedbackAndCancelAccount() {
        val phone = "13800000952"
        val (_, mine) = MineScreens.openMine(phone)
        mine.setting()
        val setting = next(SettingActivity::class.java)
        val recommend = setting.requireViewById<ImageView>(R.id.ivRecommend)
        val s = setting.window.decorView
        assertShown(text(s, "意见反馈"), recommend, text(s, "隐私政策"), text(s, "服务协议"), text(s, "注销账号"), text(s, "V1.1.9"))
        assertShowsState(recommend)
        // Clicking the recommend switch opens ConfirmFragment, and tapping tvCancel closes it
        // before the next screen.
        recommend.performClick()
        val confirm = setting.dialog("ConfirmFragment")
        assertShown(confirm.findViewById(R.id.ivClose), confirm.findViewById(R.id.tvTitle), confirm.findViewById(R.id.tvContent),
            confirm.findViewById(R.id.tvCancel), confirm.findViewById(R.id.tvOk))
        confirm.findViewById<View>(R.id.tvCancel)!!.performClick()

        setting.toFeedback()
        val feedback = next(FeedbackActivity::class.java)
        assertShown(feedback.mBinding.ratingbar, feedback.mBinding.etFeedback, text(feedback.mBinding.root, "提交"))

        setting.unregister()
        val cancel = next(CancelAccountActivity::class.java)
        assertShown(cancel.mBinding.tvPhone, cancel.mBinding.tvOk)
        cancel.mBinding.tvOk.performClick()
        val reasons = next(CancelAccountSubmitActivity::class.java)
        val list = reasons.mBinding.recyclerView
        // Five reason rows, each with two children, give ten views, and all ten are compared with
        // one another for overlap.
        assertShown(*(0 until 5).flatMap { row(list, it).let { r -> listOf(r.child(0), r.child(1)) } }.toTypedArray(),
            reasons.mBinding.etReason, reasons.mBinding.tvOk)
        reasons.unregister()
        val verify = next(CancelAccountVerificationActivity::class.java)
        val v = verify.mBinding
        waitFor { v.picLoading.visibility == View.GONE }
        assertShown(v.tvPhone, v.etPicCode, v.imgPicVC, text(v.root, "换一张"), v.etVCode, text(v.root, "发送验证码"), v.tvOk)
        // The backend logs the picture code it served, so the test types it in as a user would.
        v.etPicCode.setText(AppTestSupport.backend.lastLogged("PICCODE"))
        verify.sendVCode()
        // The SMS code is logged only after the request reaches the backend; the wait holds until
        // it is there.
        waitFor { AppTestSupport.backend.lastLogged("SMS $phone unregister") != null }
        v.etVCode.setText(AppTestSupport.backend.lastLogged("SMS $phone unregister"))
        verify.verifyAccount()
        assertShown(verify.dialog("CancelComplete").findViewById(R.id.tvOk))
    }

    @Test
    fun collectionMaterialAndMessages() {
        val (_, mine) = MineScreens.openMine("13800000953")
        // A mark is collected through the repository first, so the collection screen has a row.
        runBlocking { QueryResultsRepository().getQueryTrademarkCollection("52611005", "2") }
        mine.collect()
        val collection = next(CollectionActivity::class.java)
        val collected = collection.requireViewById<RecyclerView>(R.id.recyclerView)
        waitFor { (collected.adapter as TrademarkCollectionAdapter).data.isNotEmpty() }
        MineScreens.later() // the refresh header closes
        val mark = row(collected, 0) as ViewGroup
        assertShown(*(0 until mark.childCount).map(mark::getChildAt).toTypedArray())

        mine.toMaterial()
        val material = next(MaterialActivity::class.java)
        waitFor { material.mAdapter.data.isNotEmpty() }
        MineScreens.later() // the refresh header closes
        assertShown(material.mBinding.tabLayout, row(material.mBinding.recyclerView, 0).child(0))
        row(material.mBinding.recyclerView, 0).performClick()
        val file = next(FileHtmlActivity::class.java)
        assertShown(file.requireViewById(R.id.tvTitle), file.requireViewById(R.id.pdfView))

        mine.toMsg()
        val msg = next(MsgActivity::class.java)
        // The wait needs exactly four messages from the backend's data before layout is checked.
        waitFor { msg.mAdapter.data.size == 4 }
        MineScreens.later() // the refresh header closes
        val m = msg.mBinding
        assertShown(m.ivBack, m.tvTitle, m.ivMenu, m.clsNum, m.recyclerView)
        val item = row(m.recyclerView, 0)
        assertShown(item.findViewById(R.id.ivPic), item.child(1), item.child(2), item.findViewById(R.id.tvContent),
            item.findViewById(R.id.receiveStatus), item.findViewById(R.id.ivShowMore))
        item.performClick()
        // Tapping the row changes the first message's receive_status to 1, which the wait looks
        // for.
        waitFor { msg.mAdapter.data[0].receive_status == 1 }
        // read, it has no unread mark, and still its arrow to show the whole text
        assertShown(row(m.recyclerView, 0).findViewById(R.id.ivShowMore))

        // HtmlActivity is opened directly with title and link extras, and only its frame is
        // checked.
        val page = AppTestSupport.open(HtmlActivity::class.java, Intent(app, HtmlActivity::class.java)
            .putExtra("title", "用户协议").putExtra("link", "https://files.example/agreement/service.html"))
        assertShown(page.requireViewById(R.id.ivBack), page.requireViewById(R.id.tvTitle), page.requireViewById(R.id.webContainer))
    }

    @Test
    fun payOrdersAndSalePay() {
        AppTestSupport.signIn()
        // Placing an order first gives PayActivity real package and order numbers.
        val order = runBlocking { TypeDesignRepository().placeOrder("53", """[{"name":"云帆","desc":"咖啡"}]""", "499.0", "") }
        val pay = AppTestSupport.open(PayActivity::class.java, Intent(app, PayActivity::class.java)
            .putExtra("packageNo", order.packageNo).putExtra("orderNo", order.orderNo).putExtra("totalPrice", "499.0"))
        val p = pay.mBinding
        waitFor { p.llBank.isShown && p.llZFB.isShown }
        // The first two children of each payment row are taken, six views in all.
        val methods = listOf(p.llBank, p.llZFB, p.llWX).flatMap { listOf(it.getChildAt(0), it.getChildAt(1)) }
        assertShown(p.totalPrice, *methods.toTypedArray(), p.ivProtocol, p.tvProtocol, text(p.root, "立即支付"))
        (listOf(p.ivProtocol) + methods.filterIsInstance<ImageView>()).forEach { assertShowsState(it) }

        // orderType wait_pay is passed in the intent, so the list opens on that order type.
        val orders = AppTestSupport.open(OrderActivity::class.java, Intent(app, OrderActivity::class.java).putExtra("orderType", "wait_pay"))
        val o = orders.mBinding
        SaleSteps.until { orders.mAdapter.data.isNotEmpty() && o.waitNum.isShown }
        assertShown(o.etSearch, o.tvWait, o.waitIndex, o.waitNum, o.tvWaitImprove, o.tvInProcess, o.tvFinish)
        val mark = row(o.recyclerView, 0) as ViewGroup
        assertShown(*(0 until mark.childCount).map(mark::getChildAt).toTypedArray())

        val (main, sale) = SaleSteps.openSaleTab()
        SaleSteps.clickItem(sale.mBinding.recommendRecycler, 0)
        val detail = SaleSteps.next(main, SaleTmDetailActivity::class.java)
        SaleSteps.until { detail.mBinding.info != null }
        detail.toPay()
        val salePay = SaleSteps.next(detail, SalePayActivity::class.java)
        val s = salePay.mBinding
        SaleSteps.until { s.price != null }
        // The view after ivClause in its parent is the clause link, taken by position.
        val link = (s.ivClause.parent as ViewGroup).getChildAt(1)
        assertShown(s.ivLogo, s.tvTmName, s.tvCls, s.llFull, s.llAdvance, s.ivClause, link, s.tvPayPrice, text(s.root, "立即支付"))
        assertShowsState(s.ivClause)

        // PermissionActivity is opened alone, and only its button is checked.
        val permission = AppTestSupport.open(PermissionActivity::class.java)
        assertShown(permission.mBinding.btnKnow)
    }
}

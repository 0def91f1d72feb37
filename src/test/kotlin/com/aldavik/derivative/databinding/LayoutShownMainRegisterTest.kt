package com.aldavik.derivative.databinding

import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.aldavik.derivative.AppTestSupport
import com.aldavik.derivative.AppTestSupport.waitFor
import com.aldavik.derivative.R
import com.aldavik.derivative.bean.QueryResultsScreenInfo
import com.aldavik.derivative.sort.UserInfoStore
import com.aldavik.derivative.ui.ActivityManager
import com.aldavik.derivative.ui.design.TypeDesignActivity
import com.aldavik.derivative.ui.design.TypeDesignRepository
import com.aldavik.derivative.ui.design.order.DesignOrderActivity
import com.aldavik.derivative.ui.home.HomeFragment
import com.aldavik.derivative.ui.main.MainActivity
import com.aldavik.derivative.ui.mine.MineFragment
import com.aldavik.derivative.ui.tmregister.ai.AIStepOneActivity
import com.aldavik.derivative.ui.tmregister.ai.AIStepThreeActivity
import com.aldavik.derivative.ui.tmregister.ai.AIStepTwoActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

/** Main's Home and Mine tabs, the AI registration steps and the type design screens show what their jobs tap and read. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
class LayoutShownMainRegisterTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        AppTestSupport.closeAll()
        ActivityManager.activities.clear()
    }

    /** Fails for each view that is hidden, 0 wide or high, outside its window, an image without a picture, or over another of [views]. */
    private fun assertShown(vararg views: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        fun box(v: View) = IntArray(2).also { v.getLocationInWindow(it) }.let { Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) }
        fun name(v: View) = if (v.id != View.NO_ID) v.resources.getResourceEntryName(v.id) else "${v.javaClass.simpleName} \"${(v as? TextView)?.text ?: ""}\""
        fun within(v: View, o: View) = generateSequence(v) { it.parent as? View }.any { it === o }
        val wrong = views.flatMapIndexed { i, v ->
            listOfNotNull(
                "${name(v)} is hidden".takeIf { !v.isShown },
                "${name(v)} is ${v.width}x${v.height}".takeIf { v.width == 0 || v.height == 0 },
                "${name(v)} lies outside the window at ${box(v)}".takeIf { !Rect(0, 0, v.rootView.width, v.rootView.height).contains(box(v)) },
                "${name(v)} has no picture".takeIf { v is ImageView && v.drawable == null },
            ) + views.drop(i + 1).filter { !within(it, v) && !within(v, it) && Rect.intersects(box(v), box(it)) }
                .map { "${name(v)} and ${name(it)} lie over each other" }
        }
        assertTrue(wrong.joinToString("\n"), wrong.isEmpty())
    }

    /** The view in this one that shows [text]. */
    private fun View.text(text: String): View =
        generateSequence(listOf(this)) { level -> level.flatMap { v -> (v as? ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) }.orEmpty() }.ifEmpty { null } }
            .flatten().first { it is TextView && it.text.toString() == text }

    private fun View.child(index: Int): View = (this as ViewGroup).getChildAt(index)

    private fun tapDialog(activity: FragmentActivity, tag: String, id: Int) {
        waitFor { activity.supportFragmentManager.findFragmentByTag(tag)?.view != null }
        activity.supportFragmentManager.findFragmentByTag(tag)!!.requireView().findViewById<View>(id)!!.performClick()
    }

    @Test
    fun homeAndMineTabsShowTheirEntriesPricesAndCounts() {
        AppTestSupport.signIn("13800000301")
        runBlocking { TypeDesignRepository().placeOrder("53", """[{"name":"小鹿"}]""", "499", "") }
        val main = AppTestSupport.open(MainActivity::class.java)
        waitFor { UserInfoStore.AIInsurePriceInfo != null && main.requireViewById<View>(R.id.clsNum).visibility == View.VISIBLE }
        val home = main.supportFragmentManager.fragments.first { it is HomeFragment }.requireView()
        val insured = home.text(UserInfoStore.AIInsurePriceInfo!!.let { it.price + it.premium }.toString())
        val plain = home.text(UserInfoStore.AIPriceInfo!!.price.toString())
        assertShown(
            home.requireViewById<View>(R.id.topLayput).child(1), insured.parent as View, insured, (insured.parent as View).child(0),
            plain.parent as View, plain, (plain.parent as View).child(0), home.requireViewById(R.id.tvDesignPrice),
            home.requireViewById(R.id.etNeed), home.requireViewById(R.id.etPhone), home.text("个体户办理"), home.text("提交需求"),
            main.requireViewById(R.id.arvHome), main.requireViewById(R.id.tvHome), main.requireViewById(R.id.arvMine),
            main.requireViewById(R.id.tvMine), main.requireViewById(R.id.clsNum),
        )

        main.setSelect(3)
        waitFor { main.supportFragmentManager.fragments.any { it is MineFragment && it.isVisible } }
        val mine = main.supportFragmentManager.fragments.first { it is MineFragment }.requireView()
        waitFor { mine.requireViewById<View>(R.id.waitNum).isShown && mine.requireViewById<TextView>(R.id.tvSlogn).text.isNotEmpty() }
        val user = mine.requireViewById<View>(R.id.clUserInfo)
        val wait = mine.requireViewById<View>(R.id.waitNum)
        assertShown(
            mine.requireViewById(R.id.ivPortrait), mine.requireViewById(R.id.tvUserName), mine.requireViewById(R.id.tvSlogn), user.child(3),
            wait, (wait.parent as View).child(0), mine.text("我的收藏"), mine.requireViewById(R.id.clsNum),
            mine.requireViewById(R.id.tvOutLogin),
        )
    }

    @Test
    fun aiRegistrationStepsShowTheTypesTheInsureToggleAndThePrices() {
        AppTestSupport.signIn()
        AppTestSupport.open(MainActivity::class.java)
        waitFor { UserInfoStore.AIInsurePriceInfo != null }
        val info = QueryResultsScreenInfo(keyWord = "云帆", sb_big_class = "30")
        val one = AppTestSupport.open(AIStepOneActivity::class.java, Intent(app, AIStepOneActivity::class.java).putExtra("data", info))
        tapDialog(one, "ProtocolDialogFragment", R.id.tvOk)
        waitFor { runCatching { one.tmPicBp.width > 0 }.getOrDefault(false) }
        assertShown(
            one.requireViewById(R.id.tmName), one.requireViewById(R.id.tmDescribe), one.requireViewById(R.id.choseChar),
            one.requireViewById(R.id.chosePic), one.requireViewById(R.id.choseCharPic), one.requireViewById(R.id.tmPic),
            one.requireViewById(R.id.btnAIPIC), one.window.decorView.text("下一步"),
        )
        // a graphic mark with no picture yet shows where it goes
        one.ChoseTmType(2)
        assertShown(one.requireViewById(R.id.chosePic), one.requireViewById(R.id.tmpic_hint), one.window.decorView.text("上传图样"))
        one.ChoseTmType(1)
        one.nextStep()

        val two = AppTestSupport.open(AIStepTwoActivity::class.java, shadowOf(one).nextStartedActivity)
        val goods = two.requireViewById<RecyclerView>(R.id.recyclerGroup)
        waitFor { goods.findViewHolderForAdapterPosition(0) != null }
        goods.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val hint = two.requireViewById<View>(R.id.tvHint)
        assertShown(
            two.requireViewById(R.id.isInsure), two.requireViewById(R.id.insureHint), hint.parent as View, hint,
            two.requireViewById(R.id.tvInsurePrice), two.requireViewById(R.id.clsHint), two.requireViewById(R.id.tvTotalPrice),
            two.window.decorView.text("已选类别"), two.window.decorView.text("下一步"),
        )
        two.nextStep()
        tapDialog(two, "ClsTipsDialogFragment", R.id.tvOk)
        var toThree: Intent? = null
        waitFor { shadowOf(two).nextStartedActivity?.also { toThree = it } != null }

        val three = AppTestSupport.open(AIStepThreeActivity::class.java, toThree)
        assertShown(
            three.requireViewById(R.id.tmPic), three.requireViewById(R.id.clsHint), three.requireViewById(R.id.tvHint),
            three.requireViewById(R.id.isInsure), three.requireViewById(R.id.insureHint), three.requireViewById(R.id.ivClause),
            three.requireViewById(R.id.tvPrice), three.requireViewById(R.id.tvTotalPrice), three.window.decorView.text("提交"),
        )
    }

    @Test
    fun typeDesignShowsItsContentBelowTheTitleAndItsOrderForm() {
        AppTestSupport.signIn()
        AppTestSupport.open(MainActivity::class.java)
        waitFor { UserInfoStore.designPriceInfo != null }
        val design = AppTestSupport.open(TypeDesignActivity::class.java)
        assertShown(
            design.requireViewById(R.id.includeTitle), design.requireViewById(R.id.tvHint), design.requireViewById(R.id.tvPrice),
            design.requireViewById(R.id.tvTotalPrice), design.window.decorView.text("提交需求"), design.window.decorView.text("电话咨询"),
        )
        design.submitPhoneDialog()
        val order = AppTestSupport.open(DesignOrderActivity::class.java, shadowOf(design).nextStartedActivity)
        assertShown(
            order.requireViewById(R.id.ivCar), order.requireViewById(R.id.etName), order.requireViewById(R.id.etContext),
            order.requireViewById(R.id.ivClause), order.requireViewById(R.id.tvPrice), order.window.decorView.text("立即下单"),
        )
    }
}

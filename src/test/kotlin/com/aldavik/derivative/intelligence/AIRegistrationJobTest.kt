/*
 * Walks AI trademark registration from the landing screen through steps one, two and three to
 * PayActivity, plus one adapter check for insuring every class. Each step screen is built from the
 * intent the previous one started, caught by next, so the mark type, picture and goods picked
 * early reach the order. Dialog buttons are tapped through tapDialog once their fragment has a
 * view, and each refused step is checked by its latest toast. The placed order is then read from
 * AppTestSupport's stored orders and matched by number to the intent PayActivity received.
 */
package com.aldavik.derivative.intelligence

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import android.os.Looper
import java.time.Duration
import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.aldavik.derivative.AppTestSupport
import com.aldavik.derivative.AppTestSupport.waitFor
import com.aldavik.derivative.R
import com.aldavik.derivative.bean.ClsGroupGoodsInfo
import com.aldavik.derivative.bean.GoodsInfo
import com.aldavik.derivative.bean.GroupGoodsInfo
import com.aldavik.derivative.bean.QueryResultsScreenInfo
import com.aldavik.derivative.sort.UserInfoStore
import com.aldavik.derivative.ui.ActivityManager
import com.aldavik.derivative.ui.intelligence.IntelligenceActivity
import com.aldavik.derivative.ui.login.auth.AuthLoginActivity
import com.aldavik.derivative.ui.main.MainActivity
import com.aldavik.derivative.ui.order.pay.PayActivity
import com.aldavik.derivative.ui.search.SearchActivity
import com.aldavik.derivative.ui.tmregister.adapter.ConfirmClsAdapter
import com.aldavik.derivative.ui.tmregister.ai.AIStepOneActivity
import com.aldavik.derivative.ui.tmregister.ai.AIStepThreeActivity
import com.aldavik.derivative.ui.tmregister.ai.AIStepTwoActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AIRegistrationJobTest {

    @After
    fun tearDown() {
        AppTestSupport.closeAll()
        ActivityManager.activities.clear()
    }

    private fun orders() = AppTestSupport.stored<List<Map<String, Any>>>("orders")

    /**
     * A shown dialog fragment gets its view only after the fragment manager runs, so this waits
     * for the tagged dialog's view before clicking the button with id.
     */
    private fun tapDialog(activity: FragmentActivity, tag: String, id: Int) {
        waitFor { activity.supportFragmentManager.findFragmentByTag(tag)?.view != null }
        activity.supportFragmentManager.findFragmentByTag(tag)!!.requireView().findViewById<View>(id)!!.performClick()
    }

    /**
     * Each nextStartedActivity read pops one intent, so intents for other screens are dropped
     * while waiting; the first intent for clazz is kept and returned.
     */
    private fun next(activity: android.app.Activity, clazz: Class<*>): Intent {
        var next: Intent? = null
        waitFor { shadowOf(activity).nextStartedActivity?.also { next = it }?.component?.className == clazz.name }
        return next!!
    }

    @Test
    fun landingShowsThePriceOfItsTypeAndRegisteringNeedsALogin() {
        AppTestSupport.backend
        AppTestSupport.open(MainActivity::class.java)
        // With type 2 in the intent the landing shows ¥1000; the screen built with no extra shows
        // ¥300.
        val insured = Robolectric.buildActivity(IntelligenceActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), IntelligenceActivity::class.java).putExtra("type", 2)).setup().get()
        waitFor { AppTestSupport.texts(insured).contains("¥1000") }
        insured.toRegister()
        // Signed out, registering goes to AuthLoginActivity; once signed in, the same call opens
        // SearchActivity.
        assertEquals(AuthLoginActivity::class.java.name, shadowOf(insured).nextStartedActivity.component!!.className)
        AppTestSupport.signIn()
        val plain = Robolectric.buildActivity(IntelligenceActivity::class.java).setup().get()
        waitFor { AppTestSupport.texts(plain).contains("¥300") }
        plain.toRegister()
        assertEquals(SearchActivity::class.java.name, shadowOf(plain).nextStartedActivity.component!!.className)
    }

    @Test
    fun stepsOneTwoThreePlaceAnOrderAndOpenPay() {
        AppTestSupport.backend
        AppTestSupport.signIn()
        AppTestSupport.open(MainActivity::class.java)
        // Home must have loaded this price into UserInfoStore before the step screens are built.
        waitFor { UserInfoStore.AIInsurePriceInfo != null }
        // as the query results page opens it
        val info = QueryResultsScreenInfo(keyWord = "云帆", sb_big_class = "30")
        val app = RuntimeEnvironment.getApplication()
        // declining the pledge closes step one
        val declined = Robolectric.buildActivity(AIStepOneActivity::class.java, Intent(app, AIStepOneActivity::class.java).putExtra("data", info)).setup().get()
        tapDialog(declined, "ProtocolDialogFragment", R.id.tvCancel)
        // Cancelling the pledge dialog finishes step one, so a second screen is built with the
        // same intent for the accepted path.
        assertTrue(declined.isFinishing)

        val one = Robolectric.buildActivity(AIStepOneActivity::class.java, Intent(app, AIStepOneActivity::class.java).putExtra("data", info)).setup().get()
        tapDialog(one, "ProtocolDialogFragment", R.id.tvOk)
        // the text mark's picture comes from frontend/trademark/preview; tapping it previews it
        waitFor { runCatching { one.tmPicBp.width > 0 }.getOrDefault(false) }
        one.findViewById<View>(R.id.tmPic)!!.performClick()
        assertTrue(shadowOf(app).latestPopupWindow.isShowing)
        shadowOf(app).latestPopupWindow.dismiss()
        // With the name cleared, nextStep refuses and shows the name toast.
        one.findViewById<android.widget.TextView>(R.id.tmName)!!.text = ""
        one.nextStep()
        assertEquals("请输入需注册的商标名称,有图样的按图样填写", ShadowToast.getTextOfLatestToast())
        // a graphic mark needs its own picture, from the picker once the permissions are granted
        one.ChoseTmType(2)
        // Type 2 requires an uploaded picture, so nextStep now asks for one instead.
        one.nextStep()
        assertEquals("请上传商标图片", ShadowToast.getTextOfLatestToast())
        one.setPhoto()
        val asked = arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
        assertEquals(asked.toList(), shadowOf(one).lastRequestedPermission.requestedPermissions.toList())
        shadowOf(app).grantPermissions(*asked)
        // the picker ignores a "double click" within 600 ms of its last opening (a time kept across tests)
        com.aldavik.derivative.AppTestSupport.clearPickerGuard()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Both results are 0, PERMISSION_GRANTED, so the picker opens; its intent is recognised by
        // its com.luck class name.
        one.onRequestPermissionsResult(100, asked, intArrayOf(0, 0))
        var picker: Intent? = null
        waitFor { shadowOf(one).nextStartedActivityForResult?.intent?.takeIf { it.component!!.className.startsWith("com.luck") }?.also { picker = it } != null }
        // An 8×8 PNG written to a temp file gives the picker result a real path to hand back.
        val png = File.createTempFile("mark", ".png").apply {
            outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        // The result holds one LocalMedia whose realPath is that file, and step one keeps it as
        // localPicPath.
        shadowOf(one).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(arrayListOf(LocalMedia().apply { realPath = png.path })))
        assertEquals(png.path, one.screenInfo.localPicPath)
        one.nextStep()
        val toTwo = next(one, AIStepTwoActivity::class.java)

        val two = Robolectric.buildActivity(AIStepTwoActivity::class.java, toTwo).setup().get()
        two.nextStep()
        // With no goods picked, step two refuses to go on.
        assertEquals("您还未选择商标类别小项！", ShadowToast.getTextOfLatestToast())
        val goods = two.findViewById<RecyclerView>(R.id.recyclerGroup)!!
        waitFor { goods.findViewHolderForAdapterPosition(1) != null }
        fun tapGoods(position: Int) {
            // a tap rebinds the list: the next one waits for a layout pass (frames need the clock)
            waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); goods.findViewHolderForAdapterPosition(position)?.bindingAdapterPosition == position }
            goods.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        }
        tapGoods(0)
        tapGoods(1)
        // Two goods in class 30 cost 300, since the base price covers up to ten items and only
        // items over ten add 30 each.
        assertEquals(2, two.checkGroupIds.size)
        assertEquals("300", two.findViewById<android.widget.TextView>(R.id.tvTotalPrice)!!.text.toString())
        // the class cart shows what was picked
        two.showPopupWindow()
        assertTrue(shadowOf(app).latestPopupWindow.isShowing)
        shadowOf(app).latestPopupWindow.dismiss()
        // insuring goes through the insure dialog, and adds the premium
        two.toCheckInsure()
        tapDialog(two, "ConfirmFragment", R.id.agree)
        tapDialog(two, "ConfirmFragment", R.id.btnRead)
        // Agreeing, then confirming after reading, adds the premium and raises the total from 300
        // to 1000.
        assertEquals("1000", two.findViewById<android.widget.TextView>(R.id.tvTotalPrice)!!.text.toString())
        // fewer than 10 items in the class: the tips dialog asks before step three
        two.nextStep()
        tapDialog(two, "ClsTipsDialogFragment", R.id.tvOk)
        val toThree = next(two, AIStepThreeActivity::class.java)

        val three = Robolectric.buildActivity(AIStepThreeActivity::class.java, toThree).setup().get()
        // Step three shows the total as a decimal string, 1000.0, and PayActivity receives that
        // same text.
        assertEquals("1000.0", three.findViewById<android.widget.TextView>(R.id.tvTotalPrice)!!.text.toString())
        three.placeOrder()
        assertEquals("请先阅读并同意《鸿途商标服务条款》", ShadowToast.getTextOfLatestToast())
        three.findViewById<View>(R.id.ivClause)!!.performClick()
        three.placeOrder()
        val toPay = next(three, PayActivity::class.java)
        val placed = orders().first { it["order_number"] == toPay.getStringExtra("orderNo") }
        // business_id 12 and a trademark with type "2" show that the graphic-mark choice from step
        // one reached the order.
        assertEquals(12, placed["business_id"])
        assertTrue(placed["trademarks"].toString().contains("\"type\":\"2\""))
        assertEquals("1000.0", toPay.getStringExtra("totalPrice"))
    }

    @Test
    fun insuringEveryClassLeavesAClassOverTenItemsUninsured() {
        // Each class holds one group containing the given number of goods.
        fun cls(items: Int) = ClsGroupGoodsInfo(children = mutableListOf(GroupGoodsInfo(children = MutableList(items) { GoodsInfo() })))
        val adapter = ConfirmClsAdapter().apply { setList(listOf(cls(5), cls(11))) }
        adapter.checkInsureALL(true)
        // Only the 5-item class is insured; the 11-item class, over ten, stays uninsured.
        assertEquals(listOf(true, false), adapter.data.map { it.isInsure })
    }
}

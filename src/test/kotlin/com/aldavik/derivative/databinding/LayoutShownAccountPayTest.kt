package com.aldavik.derivative.databinding

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.aldavik.derivative.AppTestSupport
import com.aldavik.derivative.AppTestSupport.waitFor
import com.aldavik.derivative.R
import com.aldavik.derivative.mine.MineScreens
import com.aldavik.derivative.sale.SaleSteps
import com.aldavik.derivative.ui.ActivityManager
import com.aldavik.derivative.ui.design.TypeDesignRepository
import com.aldavik.derivative.ui.html.FileHtmlActivity
import com.aldavik.derivative.ui.html.HtmlActivity
import com.aldavik.derivative.ui.login.LoginActivity
import com.aldavik.derivative.ui.login.auth.AuthLoginActivity
import com.aldavik.derivative.ui.login.unregister.CancelAccountActivity
import com.aldavik.derivative.ui.login.unregister.CancelAccountSubmitActivity
import com.aldavik.derivative.ui.login.unregister.CancelAccountVerificationActivity
import com.aldavik.derivative.ui.main.pop.PermissionActivity
import com.aldavik.derivative.ui.mine.adapter.TrademarkCollectionAdapter
import com.aldavik.derivative.ui.mine.collection.CollectionActivity
import com.aldavik.derivative.ui.mine.feedback.FeedbackActivity
import com.aldavik.derivative.ui.mine.material.MaterialActivity
import com.aldavik.derivative.ui.mine.msg.MsgActivity
import com.aldavik.derivative.ui.mine.setting.SettingActivity
import com.aldavik.derivative.ui.order.OrderActivity
import com.aldavik.derivative.ui.order.pay.PayActivity
import com.aldavik.derivative.ui.query.QueryResultsRepository
import com.aldavik.derivative.ui.sale.detail.SaleTmDetailActivity
import com.aldavik.derivative.ui.sale.pay.SalePayActivity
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

/**
 * The start, login, account, message, pay and order screens, opened as the app opens them with the stand-in's data:
 * every view a job taps or reads is laid out with a size, inside its window, with no later sibling drawn over it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
class LayoutShownAccountPayTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        AppTestSupport.closeAll()
        ActivityManager.activities.clear()
    }

    private fun rect(v: View) = IntArray(2).let { v.getLocationInWindow(it); Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) }

    private fun problem(v: View?): String? {
        if (v == null) return "missing"
        if (!v.isShown) return "not shown"
        if (v.width == 0 || v.height == 0) return "size ${v.width}x${v.height}"
        if (v is ImageView && v.drawable == null) return "no picture"
        val r = rect(v)
        if (r.left < 0 || r.top < 0 || r.right > v.rootView.width || r.bottom > v.rootView.height) return "outside the window: $r"
        val parent = v.parent as ViewGroup
        val over = (parent.indexOfChild(v) + 1 until parent.childCount).map(parent::getChildAt).firstOrNull { it.isShown && Rect.intersects(rect(it), r) }
        return over?.let { "under $it" }
    }

    /** Fails, naming them, for the [views] of [screen] that do not show whole. */
    private fun assertShown(screen: String, vararg views: View?) {
        shadowOf(Looper.getMainLooper()).idle()
        val bad = views.mapIndexedNotNull { i, v -> problem(v)?.let { "$screen #$i ${(v as? TextView)?.text ?: v}: $it" } }
        assertTrue(bad.joinToString("\n"), bad.isEmpty())
    }

    /** A box the user ticks draws its ticked state differently. */
    private fun assertShowsState(box: ImageView) {
        val before = box.drawable.current
        box.isSelected = !box.isSelected
        assertNotSame("$box draws the same either way", before, box.drawable.current)
        box.isSelected = !box.isSelected
    }

    private fun text(root: View, text: String): View? = when {
        root is TextView && root.text.toString() == text -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { text(root.getChildAt(it), text) }
        else -> null
    }

    private fun row(list: RecyclerView, position: Int): ViewGroup {
        waitFor { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView as ViewGroup
    }

    /** Opens the next screen of [cls] the app started (others started on the way are passed over). */
    private fun <T : Activity> next(cls: Class<T>): T {
        var found: Intent? = null
        waitFor {
            while (found == null) found = (shadowOf(app).nextStartedActivity ?: break).takeIf { it.component?.className == cls.name }
            found != null
        }
        return AppTestSupport.open(cls, found).also { MineScreens.later() }
    }

    private fun FragmentActivity.dialog(tag: String): View {
        waitFor { (supportFragmentManager.findFragmentByTag(tag) as DialogFragment?)?.dialog?.isShowing == true }
        return (supportFragmentManager.findFragmentByTag(tag) as DialogFragment).requireDialog().window!!.decorView
    }

    @Test
    fun startLoginAndLoading() {
        AppTestSupport.backend
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        AppTestSupport.open(Class.forName(launch.component!!.className) as Class<Activity>, launch)
        val agreement = ShadowDialog.getLatestDialog().window!!.decorView
        assertShown("splash agreement", agreement.findViewById(R.id.content), agreement.findViewById(R.id.btn_negative), agreement.findViewById(R.id.btn_positive))

        AppTestSupport.open(AuthLoginActivity::class.java) // no carrier network: the SMS login opens
        val login = next(LoginActivity::class.java)
        val b = login.mBinding
        waitFor { b.picLoading.visibility == View.GONE }
        val root = b.root
        val box = (text(root, "我已阅读并同意")!!.parent as ViewGroup).getChildAt(0) as ImageView
        assertShown("login", b.etLoginAccount, b.etLoginPicCode, b.imgPicVC, text(root, "换一张"), b.etLoginVc, text(root, "发送验证码"),
            b.tvLogin, box, text(root, "《服务协议》"), text(root, "《隐私政策》"))
        assertShowsState(box)

        b.etLoginAccount.setText("13800000951")
        b.etLoginVc.setText("000000")
        login.login() // the agreement is not ticked: its dialog comes first
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        assertShown("login agreement", dialog.findViewById(R.id.content), dialog.findViewById(R.id.btn_negative), dialog.findViewById(R.id.btn_positive))
        ShadowDialog.getLatestDialog().dismiss()

        login.showDialog()
        assertShown("loading", ShadowDialog.getLatestDialog().findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))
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
        assertShown("setting", text(s, "意见反馈"), recommend, text(s, "隐私政策"), text(s, "服务协议"), text(s, "注销账号"), text(s, "V1.1.9"))
        assertShowsState(recommend)
        recommend.performClick()
        val confirm = setting.dialog("ConfirmFragment")
        assertShown("confirm", confirm.findViewById(R.id.ivClose), confirm.findViewById(R.id.tvTitle), confirm.findViewById(R.id.tvContent),
            confirm.findViewById(R.id.tvCancel), confirm.findViewById(R.id.tvOk))
        confirm.findViewById<View>(R.id.tvCancel)!!.performClick()

        setting.toFeedback()
        val feedback = next(FeedbackActivity::class.java)
        assertShown("feedback", feedback.mBinding.ratingbar, feedback.mBinding.etFeedback, text(feedback.mBinding.root, "提交"))

        setting.unregister()
        val cancel = next(CancelAccountActivity::class.java)
        assertShown("cancel account", cancel.mBinding.tvPhone, cancel.mBinding.tvOk)
        cancel.mBinding.tvOk.performClick()
        val reasons = next(CancelAccountSubmitActivity::class.java)
        val list = reasons.mBinding.recyclerView
        assertShown("cancel reasons", *(0 until 5).flatMap { row(list, it).let { r -> listOf(r.getChildAt(0), r.getChildAt(1)) } }.toTypedArray(),
            reasons.mBinding.etReason, reasons.mBinding.tvOk)
        reasons.unregister()
        val verify = next(CancelAccountVerificationActivity::class.java)
        val v = verify.mBinding
        waitFor { v.picLoading.visibility == View.GONE }
        assertShown("cancel verification", v.tvPhone, v.etPicCode, v.imgPicVC, text(v.root, "换一张"), v.etVCode, text(v.root, "发送验证码"), v.tvOk)
        v.etPicCode.setText(AppTestSupport.backend.lastLogged("PICCODE"))
        verify.sendVCode()
        waitFor { AppTestSupport.backend.lastLogged("SMS $phone unregister") != null }
        v.etVCode.setText(AppTestSupport.backend.lastLogged("SMS $phone unregister"))
        verify.verifyAccount()
        assertShown("cancel complete", verify.dialog("CancelComplete").findViewById(R.id.tvOk))
    }

    @Test
    fun collectionMaterialAndMessages() {
        val (_, mine) = MineScreens.openMine("13800000953")
        runBlocking { QueryResultsRepository().getQueryTrademarkCollection("52611005", "2") }
        mine.collect()
        val collection = next(CollectionActivity::class.java)
        val collected = collection.requireViewById<RecyclerView>(R.id.recyclerView)
        waitFor { (collected.adapter as TrademarkCollectionAdapter).data.isNotEmpty() }
        MineScreens.later() // the refresh header closes
        val mark = row(collected, 0)
        assertShown("collection", *(0 until mark.childCount).map(mark::getChildAt).toTypedArray())

        mine.toMaterial()
        val material = next(MaterialActivity::class.java)
        waitFor { material.mAdapter.data.isNotEmpty() }
        MineScreens.later() // the refresh header closes
        assertShown("material", material.mBinding.tabLayout, row(material.mBinding.recyclerView, 0).getChildAt(0))
        row(material.mBinding.recyclerView, 0).performClick()
        val file = next(FileHtmlActivity::class.java)
        assertShown("file", file.requireViewById(R.id.tvTitle), file.requireViewById(R.id.pdfView))

        mine.toMsg()
        val msg = next(MsgActivity::class.java)
        waitFor { msg.mAdapter.data.size == 4 }
        MineScreens.later() // the refresh header closes
        val m = msg.mBinding
        assertShown("messages", m.ivBack, m.tvTitle, m.ivMenu, m.clsNum, m.recyclerView)
        val item = row(m.recyclerView, 0)
        assertShown("message", item.findViewById(R.id.ivPic), item.getChildAt(1), item.getChildAt(2), item.findViewById(R.id.tvContent),
            item.findViewById(R.id.receiveStatus), item.findViewById(R.id.ivShowMore))
        item.performClick()
        waitFor { msg.mAdapter.data[0].receive_status == 1 }
        // read, it has no unread mark, and still its arrow to show the whole text
        assertShown("read message", row(m.recyclerView, 0).findViewById(R.id.ivShowMore))

        val page = AppTestSupport.open(HtmlActivity::class.java, Intent(app, HtmlActivity::class.java)
            .putExtra("title", "用户协议").putExtra("link", "https://files.example/agreement/service.html"))
        assertShown("web page", page.requireViewById(R.id.ivBack), page.requireViewById(R.id.tvTitle), page.requireViewById(R.id.webContainer))
    }

    @Test
    fun payOrdersAndSalePay() {
        AppTestSupport.signIn()
        val order = runBlocking { TypeDesignRepository().placeOrder("53", """[{"name":"云帆","desc":"咖啡"}]""", "499.0", "") }
        val pay = AppTestSupport.open(PayActivity::class.java, Intent(app, PayActivity::class.java)
            .putExtra("packageNo", order.packageNo).putExtra("orderNo", order.orderNo).putExtra("totalPrice", "499.0"))
        val p = pay.mBinding
        waitFor { p.llBank.isShown && p.llZFB.isShown }
        val methods = listOf(p.llBank, p.llZFB, p.llWX).flatMap { listOf(it.getChildAt(0), it.getChildAt(1)) }
        assertShown("pay", p.totalPrice, *methods.toTypedArray(), p.ivProtocol, p.tvProtocol, text(p.root, "立即支付"))
        (listOf(p.ivProtocol) + methods.filterIsInstance<ImageView>()).forEach { assertShowsState(it) }

        val orders = AppTestSupport.open(OrderActivity::class.java, Intent(app, OrderActivity::class.java).putExtra("orderType", "wait_pay"))
        val o = orders.mBinding
        SaleSteps.until { orders.mAdapter.data.isNotEmpty() && o.waitNum.isShown }
        assertShown("orders", o.etSearch, o.tvWait, o.waitIndex, o.waitNum, o.tvWaitImprove, o.tvInProcess, o.tvFinish)
        val row = row(o.recyclerView, 0)
        assertShown("order", *(0 until row.childCount).map(row::getChildAt).toTypedArray())

        val (main, sale) = SaleSteps.openSaleTab()
        SaleSteps.clickItem(sale.mBinding.recommendRecycler, 0)
        val detail = SaleSteps.next(main, SaleTmDetailActivity::class.java)
        SaleSteps.until { detail.mBinding.info != null }
        detail.toPay()
        val salePay = SaleSteps.next(detail, SalePayActivity::class.java)
        val s = salePay.mBinding
        SaleSteps.until { s.price != null }
        val link = (s.ivClause.parent as ViewGroup).getChildAt(1)
        assertShown("sale pay", s.ivLogo, s.tvTmName, s.tvCls, s.llFull, s.llAdvance, s.ivClause, link, s.tvPayPrice, text(s.root, "立即支付"))
        assertShowsState(s.ivClause)

        val permission = AppTestSupport.open(PermissionActivity::class.java)
        assertShown("permission", permission.mBinding.btnKnow)
    }
}

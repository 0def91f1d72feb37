package com.aldavik.derivative.login

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.aldavik.derivative.AppTestSupport
import com.aldavik.derivative.AppTestSupport.started
import com.aldavik.derivative.AppTestSupport.waitFor
import com.aldavik.derivative.R
import com.aldavik.derivative.base.UserApplife
import com.aldavik.derivative.bean.UserInfo
import com.aldavik.derivative.common.bus.LiveBus
import com.aldavik.derivative.common.utils.putSpValue
import com.aldavik.derivative.sort.UserInfoStore
import com.aldavik.derivative.ui.ActivityManager
import com.aldavik.derivative.ui.home.HomeFragment
import com.aldavik.derivative.ui.html.HtmlActivity
import com.aldavik.derivative.ui.login.LoginActivity
import com.aldavik.derivative.ui.login.auth.AuthLoginActivity
import com.aldavik.derivative.ui.login.auth.FullPortConfig
import com.aldavik.derivative.ui.login.unregister.CancelAccountActivity
import com.aldavik.derivative.ui.login.unregister.CancelAccountAdapter
import com.aldavik.derivative.ui.login.unregister.CancelAccountSubmitActivity
import com.aldavik.derivative.ui.login.unregister.CancelAccountVerificationActivity
import com.aldavik.derivative.ui.main.MainActivity
import com.aldavik.derivative.ui.mine.MineFragment
import com.aldavik.derivative.ui.mine.setting.SettingActivity
import com.aldavik.derivative.ui.search.SearchActivity
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The login and account jobs, each from the app's start (Splash, then Main) through its own screens. */
@RunWith(RobolectricTestRunner::class)
class LoginJobsTest {
    /**
     * Reading backend here makes sure it exists before any screen of the test opens.
     */
    private val app = RuntimeEnvironment.getApplication()
    private val backend = AppTestSupport.backend
    /**
     * Every screen a test opens, kept so tearDown can close it.
     */
    private val opened = mutableListOf<ActivityController<*>>()

    @After
    fun tearDown() {
        // A null answer is set back so a later test again gets the one-tap page with no token.
        OneKeyLoginManager.getInstance().answerWithToken(null)
        // Screens close in reverse, the last opened first.
        opened.reversed().forEach { it.close() }
        UserInfoStore.clearUserInfo()
    }

    /** Splash (its agreement accepted on an earlier run) opens Main after its wait. */
    private fun startApp(): MainActivity {
        // The stored flag skips Splash's agreement dialog.
        putSpValue("app_settings", "privacy_agreement", true, app)
        open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        return next(MainActivity::class.java)
    }

    /** Opens the next screen of this class that the app started (screens left by other tests may start others). */
    private fun <T : Activity> next(cls: Class<T>): T = cls.cast(open(started(cls)))

    /**
     * The screen's class comes from the intent's component, and its controller is kept for
     * tearDown.
     */
    @Suppress("UNCHECKED_CAST")
    private fun open(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent)
            .also { opened.add(it) }.setup().get()

    /**
     * Toasts follow asynchronous work, so the text is waited for, not read at once.
     */
    private fun toast(text: String) = waitFor { ShadowToast.getTextOfLatestToast() == text }

    private fun toast(res: Int) = toast(app.getString(res))

    /**
     * Idling first commits pending tab switches. single fails if no fragment, or more than one, is
     * visible.
     */
    private fun MainActivity.shown(): Fragment {
        shadowOf(Looper.getMainLooper()).idle()
        return supportFragmentManager.fragments.single { it.isVisible }
    }

    /**
     * The dialog is committed later, so its view is waited for.
     */
    private fun FragmentActivity.dialog(tag: String): View {
        var dialog: DialogFragment? = null
        waitFor { dialog = supportFragmentManager.findFragmentByTag(tag) as DialogFragment?; dialog?.view != null }
        return dialog!!.requireView()
    }

    @Test
    fun smsLogin() {
        val phone = "13800000101"
        startApp().setSelect(3) // the Mine tab asks for a login
        next(AuthLoginActivity::class.java) // no carrier network: the one-tap page falls back
        val login = next(LoginActivity::class.java)
        val b = login.mBinding
        waitFor { b.picLoading.visibility == View.GONE }
        assertTrue(b.imgPicVC.drawable != null)

        // The checks come in order: phone, then picture code on send, then SMS code on login.
        login.sendVCode(); toast(R.string.phone_can_not_be_empty)
        login.login(); toast(R.string.account_can_not_be_empty)
        b.etLoginAccount.setText(phone)
        login.sendVCode(); toast(R.string.please_input_pic_vc)
        login.login(); toast(R.string.vc_can_not_be_empty)

        // A wrong picture code gets the server's refusal; a tap on the picture loads a new one.
        val shown = backend.lastLogged("PICCODE")
        b.etLoginPicCode.setText("----")
        login.sendVCode(); toast("图形验证码错误")
        login.getVerifyCode()
        waitFor { backend.lastLogged("PICCODE") != shown && b.picLoading.visibility == View.GONE }

        // Agreement not ticked: its dialog comes first, with the two agreement links; agreeing logs in.
        b.etLoginVc.setText("000000") // no SMS was sent: a wrong code
        login.login()
        val dialog = ShadowDialog.getLatestDialog()
        val content = dialog.findViewById<TextView>(R.id.content)!!
        val text = content.text as Spanned
        text.getSpans(0, text.length, ClickableSpan::class.java).sortedBy { text.getSpanStart(it) }.forEach { it.onClick(content) }
        // The two started pages are compared as a set, so their order does not matter.
        val links = setOf(started(HtmlActivity::class.java), started(HtmlActivity::class.java)).map { it.getStringExtra("link") }.toSet()
        assertEquals(setOf("https://files.example/agreement/service.html", "https://files.example/agreement/privacy.html"), links)
        dialog.findViewById<View>(R.id.btn_positive)!!.performClick()
        assertEquals(true, login.mViewModel.checkAgreement.value)
        // The wrong code ends the submit with the user still signed out and the screen open.
        waitFor { login.mViewModel.submitting.value == false }
        assertFalse(UserInfoStore.isLogin())
        assertFalse(login.isFinishing)

        // The real picture code comes from what the backend logged.
        b.etLoginPicCode.setText(backend.lastLogged("PICCODE"))
        login.sendVCode(); toast("发送成功")
        // Sending disables the send button.
        assertEquals(false, login.mViewModel.sendVCEnabled.value)
        b.etLoginVc.setText(backend.lastLogged("SMS $phone login"))
        var told = false
        // Observed before login, so the post made on success is caught.
        LiveBus.get<Boolean>("sale_to_login").observe(login) { told = it }
        login.login()
        waitFor { login.isFinishing }
        assertEquals(phone, UserInfoStore.getLoginName())
        assertEquals(phone, UserInfoStore.getUserName()) // an empty username falls back to the login name
        assertEquals(UserInfoStore.getToken(), UserApplife.token)
        assertTrue(UserApplife.token.isNotEmpty() && told)
    }

    @Test
    fun oneTapLogin() {
        val main = startApp()
        // The carrier answers, but the server refuses the token: the SMS login opens.
        OneKeyLoginManager.getInstance().answerWithToken("not-a-number")
        main.setSelect(3)
        val refused = next(AuthLoginActivity::class.java)
        // started() here only checks that the SMS login was started.
        started(LoginActivity::class.java)
        assertTrue(refused.isFinishing)
        assertFalse(UserInfoStore.isLogin())

        // The page's switch view leads to the SMS login too.
        val switch = FullPortConfig(refused).configAuthPage().customViews.single()
        assertEquals(app.getString(R.string.switch_msg), (switch.view as TextView).text)
        switch.listener.onClick(refused, switch.view)
        started(LoginActivity::class.java)

        OneKeyLoginManager.getInstance().answerWithToken("13800000102")
        main.setSelect(3)
        val auth = next(AuthLoginActivity::class.java)
        next(MainActivity::class.java)
        assertTrue(auth.isFinishing)
        assertEquals("13800000102", UserInfoStore.getLoginName())
        assertEquals(UserInfoStore.getToken(), UserApplife.token)
    }

    @Test
    fun lostLoginAndCheckLogin() {
        // A stored login the server no longer knows: the first signed-in call posts login_lost.
        UserInfoStore.userInfo = UserInfo(user_id = "1", login_name = "13800000103", token = "stale")
        val main = startApp()
        main.setSelect(3)
        assertTrue(main.shown() is MineFragment)
        started(AuthLoginActivity::class.java)
        // There is no single event to wait for, so the test lets a fixed second pass. It then
        // empties the started queue, so later started() checks see only new starts.
        val end = System.currentTimeMillis() + 1000 // the other calls of the Mine tab fail the same way
        waitFor { System.currentTimeMillis() > end }
        while (shadowOf(app).nextStartedActivity != null) continue

        // The home search needs a login: signed out it opens the one-tap login, signed in the search.
        main.setSelect(0)
        // Cleared after switching tabs, so the search check starts signed out.
        UserInfoStore.clearUserInfo()
        val home = main.shown() as HomeFragment
        home.toSearch()
        started(AuthLoginActivity::class.java)
        AppTestSupport.signIn("13800000103")
        home.toSearch()
        started(SearchActivity::class.java)
    }

    @Test
    fun logoutFromMine() {
        AppTestSupport.signIn("13800000104")
        val main = startApp()
        main.setSelect(3)
        // 取消 leaves the user signed in; 确定 signs out.
        for (button in listOf(R.id.tvCancel, R.id.tvOk)) {
            (main.shown() as MineFragment).showOutLoginConfirmDialog()
            main.dialog("ConfirmFragment").findViewById<View>(button)!!.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            if (button == R.id.tvCancel) assertTrue(UserInfoStore.isLogin())
        }
        waitFor { !UserInfoStore.isLogin() }
        assertEquals("", UserApplife.token)
        // Main stays open on Home, brought forward rather than opened again; every other screen closes.
        assertTrue(main.shown() is HomeFragment)
        assertEquals(listOf(main), ActivityManager.activities.filter { !it.isFinishing })
        // Main is not opened again: the started intent brings the same instance forward.
        assertSame(main, AppTestSupport.broughtForward(started(MainActivity::class.java)))
    }

    @Test
    fun cancelAccountFromSettings() {
        val phone = "13800000105"
        AppTestSupport.signIn(phone)
        val main = startApp()
        main.setSelect(3)
        (main.shown() as MineFragment).setting()
        next(SettingActivity::class.java).unregister()
        val cancel = next(CancelAccountActivity::class.java)
        assertEquals(app.getString(R.string.cancel_account_phone, phone), cancel.mBinding.tvPhone.text.toString())
        cancel.mBinding.tvOk.performClick()

        val reasons = next(CancelAccountSubmitActivity::class.java)
        val list = reasons.mBinding.recyclerView
        val adapter = list.adapter as CancelAccountAdapter
        assertEquals(app.resources.getStringArray(R.array.cancel_account_reason).toList(), adapter.data.map { it.name })
        waitFor { list.findViewHolderForAdapterPosition(2) != null }
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        // Only the tapped reason, at index 2 of five, is checked.
        assertEquals(listOf(false, false, true, false, false), adapter.data.map { it.check })
        reasons.unregister()

        val verify = next(CancelAccountVerificationActivity::class.java)
        val b = verify.mBinding
        waitFor { b.picLoading.visibility == View.GONE }
        verify.sendVCode(); toast("请输入图形验证码")
        verify.verifyAccount(); toast(R.string.vc_can_not_be_empty)
        b.etVCode.setText("000000") // no SMS was sent: a wrong code
        verify.verifyAccount()
        waitFor { verify.mViewModel.submitting.value == false }
        // A wrong code leaves the account signed in.
        assertTrue(UserInfoStore.isLogin())

        b.etPicCode.setText(backend.lastLogged("PICCODE"))
        verify.sendVCode(); toast("发送成功")
        b.etVCode.setText(backend.lastLogged("SMS $phone unregister"))
        verify.verifyAccount()
        // The completion dialog shows only after the account is gone.
        val done = verify.dialog("CancelComplete")
        assertFalse(UserInfoStore.isLogin())
        done.findViewById<View>(R.id.tvOk)!!.performClick()
        // The one Main comes forward on Home, signed out, and the account's screens close.
        assertSame(main, AppTestSupport.broughtForward(started(MainActivity::class.java)))
        waitFor { main.shown() is HomeFragment }
        assertEquals(listOf(main), ActivityManager.activities.filter { !it.isFinishing })
    }
}

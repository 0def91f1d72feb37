/*
 * Checks the settings page reached from Mine. It covers the version text, the
 * personal-recommendation switch with its confirm dialog, and the intents for feedback, account
 * cancellation and the two agreement pages. The switch is driven twice in one loop, cancel then
 * confirm, and the view state and the stored app_settings value are both checked each time. The
 * order of the button list therefore matters.
 */
package com.aldavik.derivative.mine

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.aldavik.derivative.AppTestSupport
import com.aldavik.derivative.AppTestSupport.waitFor
import com.aldavik.derivative.R
import com.aldavik.derivative.common.utils.getSpValue
import com.aldavik.derivative.ui.html.HtmlActivity
import com.aldavik.derivative.ui.login.unregister.CancelAccountActivity
import com.aldavik.derivative.ui.main.dialog.ConfirmDialogFragment
import com.aldavik.derivative.ui.mine.feedback.FeedbackActivity
import com.aldavik.derivative.ui.mine.setting.SettingActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingTest {

    @After
    fun signOut() = AppTestSupport.closeAll()

    /** Main -> Mine tab -> the settings entry, as the tab's binding calls it. */
    private fun openSetting(): SettingActivity {
        val (main, mine) = MineScreens.openMine("13800000201")
        mine.setting()
        return MineScreens.follow(main, SettingActivity::class.java)
    }

    /**
     * Each call takes one intent off the shadow's queue, so it is called once per action to keep
     * later checks lined up.
     */
    private fun next(from: Activity): Intent = shadowOf(from).nextStartedActivity

    @Test
    fun pagesVersionAndRecommendSwitch() {
        val setting = openSetting()
        // The version is searched for in all texts on the page rather than in one view.
        assertTrue(AppTestSupport.texts(setting).any { it.contains("1.1.9") })

        val recommend = setting.requireViewById<View>(R.id.ivRecommend)
        // The switch starts selected; getSpValue below falls back to true when the key is unset.
        assertTrue(recommend.isSelected)
        // 取消 keeps the choice; the next tap asks the same question, and 确定 turns it off.
        for (button in listOf(R.id.tvCancel, R.id.tvOk)) {
            recommend.performClick()
            waitFor { setting.supportFragmentManager.fragments.any { it is ConfirmDialogFragment && it.isAdded } }
            val dialog = (setting.supportFragmentManager.fragments.first { it is ConfirmDialogFragment } as ConfirmDialogFragment).requireDialog()
            assertEquals("是否关闭个性推荐", dialog.findViewById<TextView>(R.id.tvContent)!!.text.toString())
            dialog.findViewById<View>(button)!!.performClick()
            waitFor { setting.supportFragmentManager.fragments.none { it is ConfirmDialogFragment } }
            // After cancel both the view and the stored value stay true, and after confirm both
            // become false, so the two must change together.
            assertEquals(button == R.id.tvCancel, recommend.isSelected)
            assertEquals(button == R.id.tvCancel, getSpValue("app_settings", "personality_recommend", true, setting))
        }
        assertFalse(recommend.isSelected)
        assertFalse(getSpValue("app_settings", "personality_recommend", true, setting))

        setting.toFeedback()
        assertEquals(FeedbackActivity::class.java.name, next(setting).component!!.className)
        setting.unregister()
        next(setting).let {
            assertEquals(CancelAccountActivity::class.java.name, it.component!!.className)
            // The account extra carries the phone the test signed in with.
            assertEquals("13800000201", it.getStringExtra("account"))
        }
        // startHtml(2) and startHtml(3) choose the privacy and the service agreement links.
        setting.startHtml(2)
        next(setting).let {
            assertEquals(HtmlActivity::class.java.name, it.component!!.className)
            assertEquals("https://files.app.example/agreement/privacy.html", it.getStringExtra("link"))
        }
        setting.startHtml(3)
        assertEquals("https://files.app.example/agreement/service.html", next(setting).getStringExtra("link"))
    }
}

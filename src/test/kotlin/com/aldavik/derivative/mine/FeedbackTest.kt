/*
 * Checks feedback reached through Mine, settings and the feedback page. Submit is refused first
 * with no rating, then with whitespace-only text. A valid submission records a sheet carrying type
 * 4, the signed-in phone and the text.
 */
package com.aldavik.derivative.mine

import android.widget.EditText
import android.widget.RatingBar
import com.aldavik.derivative.AppTestSupport
import com.aldavik.derivative.AppTestSupport.waitFor
import com.aldavik.derivative.R
import com.aldavik.derivative.ui.mine.feedback.FeedbackActivity
import com.aldavik.derivative.ui.mine.setting.SettingActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class FeedbackTest {

    @After
    fun signOut() = AppTestSupport.closeAll()

    /**
     * Reads the sheets recorded under workSheets. The size taken before submitting indexes the new
     * sheet, so sheets left by earlier tests do not matter.
     */
    private fun workSheets() = AppTestSupport.stored<List<Map<String, String>>>("workSheets")

    @Test
    fun ratingAndTextAreNeededThenTheSheetIsSent() {
        val (main, mine) = MineScreens.openMine("13800000301")
        mine.setting()
        val setting = MineScreens.follow(main, SettingActivity::class.java)
        setting.toFeedback()
        val feedback = MineScreens.follow(setting, FeedbackActivity::class.java)
        val text = feedback.requireViewById<EditText>(R.id.etFeedback)

        feedback.submit()
        assertEquals("请给出评分", ShadowToast.getTextOfLatestToast())
        feedback.requireViewById<RatingBar>(R.id.ratingbar).rating = 4f
        // With a rating of 4 now set, three spaces show that blank text is refused like empty
        // text.
        text.setText("   ")
        feedback.submit()
        assertEquals("请输入评价内容", ShadowToast.getTextOfLatestToast())

        val before = workSheets().size
        text.setText("查询很快")
        feedback.submit()
        waitFor { ShadowToast.getTextOfLatestToast() == "提交成功！" }
        val sheet = workSheets()[before]
        assertEquals("4", sheet["work_sheet_type"])
        assertEquals("13800000301", sheet["phone"])
        assertEquals("查询很快", sheet["content"])
    }
}

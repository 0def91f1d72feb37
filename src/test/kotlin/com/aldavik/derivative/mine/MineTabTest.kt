/*
 * Tests the Mine tab: its order counts, savings figure and unread badge, the avatar change through
 * the picture selector, the permission ask when gallery access is missing, and the needs dialog's
 * field checks. Each test signs in with its own phone number, keeping each account's data apart.
 * Order state is set up through TypeDesignRepository and a direct request to the backend's
 * admin/pay route before the tab opens, so the tab's first load already sees it.
 */
package com.aldavik.derivative.mine

import android.Manifest
import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import org.robolectric.RobolectricTestRunner
import com.aldavik.derivative.AppTestSupport
import com.aldavik.derivative.AppTestSupport.waitFor
import com.aldavik.derivative.R
import com.aldavik.derivative.sort.UserInfoStore
import com.aldavik.derivative.ui.design.TypeDesignRepository
import com.aldavik.derivative.ui.main.dialog.SubmitDialogFragment
import com.aldavik.derivative.ui.mine.MineFragment
import com.aldavik.derivative.ui.order.OrderHtmlActivity
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.entity.LocalMedia
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration
import java.net.HttpURLConnection
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class MineTabTest {

    @After
    fun signOut() = AppTestSupport.closeAll()

    @Test
    fun countsSavingAndUnreadMessagesShow() {
        AppTestSupport.signIn("13800000101")
        val design = """[{"name":"小鹿"}]"""
        runBlocking { TypeDesignRepository().placeOrder("53", design, "499", "") }
        // Two orders of the same design leave one unpaid after admin/pay is hit with the second
        // order's orderNo. Opening inputStream sends the request.
        val paid = runBlocking { TypeDesignRepository().placeOrder("53", design, "499", "") }
        (URL(AppTestSupport.backend.url() + "admin/pay?order_number=" + paid.orderNo).openConnection() as HttpURLConnection).inputStream.close()

        val (main, mine) = MineScreens.openMine("13800000101")
        val view = mine.requireView()
        // The three views are filled separately, so the wait covers each before any value is read.
        waitFor { view.requireViewById<TextView>(R.id.tvSaveMoney).text.isNotEmpty() && view.requireViewById<TextView>(R.id.waitNum).text.isNotEmpty() && view.requireViewById<View>(R.id.clsNum).visibility == View.VISIBLE }
        assertEquals("1", view.requireViewById<TextView>(R.id.waitNum).text.toString())
        assertEquals("1", view.requireViewById<TextView>(R.id.ingNum).text.toString())
        // With no completed order, the completed count is hidden instead of showing 0.
        assertEquals(View.GONE, view.requireViewById<View>(R.id.completeNum).visibility)
        assertEquals("500", view.requireViewById<TextView>(R.id.tvSaveMoney).text.toString())
        // four unread messages in the new account, also on Main's tab badge
        assertEquals("4", view.requireViewById<TextView>(R.id.clsNum).text.toString())
        assertEquals("4", main.requireViewById<TextView>(R.id.clsNum).text.toString())

        // toOrder(1) opens the unpaid list, whose URL ends with type=wait_pay.
        mine.toOrder(1)
        val order = shadowOf(main).nextStartedActivity
        assertEquals(OrderHtmlActivity::class.java.name, order.component!!.className)
        assertTrue(order.getStringExtra("url")!!.endsWith("type=wait_pay"))
    }

    @Test
    fun pickedAvatarIsUploadedAndSaved() {
        val (main, mine) = MineScreens.openMine("13800000102")
        // Granting the permissions first lets the tap reach the picker instead of the popup that
        // the permission test below expects.
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA)
        AppTestSupport.clearPickerGuard()
        mine.requireView().requireViewById<View>(R.id.ivPortrait).performClick()
        var picker = shadowOf(main).nextStartedActivityForResult
        while (picker.intent.component == null) picker = shadowOf(main).nextStartedActivityForResult  // Main's notification permission ask
        assertEquals(PictureSelectorSupporterActivity::class.java.name, picker.intent.component!!.className)
        // A temporary .png file with a few bytes is enough to build the LocalMedia entry, and
        // realPath is set so that the upload reads this file.
        val png = File.createTempFile("avatar", ".png").apply { writeBytes(byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte())) }
        val media = LocalMedia.generateLocalMedia(RuntimeEnvironment.getApplication(), png.path)
        media.realPath = png.path
        // The result goes to Main packed by PictureSelector.putIntentResult, the same packing the
        // library uses for chosen media.
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(arrayListOf(media)))
        waitFor { ShadowToast.getTextOfLatestToast() == "修改成功!" }
        // The saved avatar must contain uploads/, which shows that the path from the upload was
        // stored.
        assertTrue(UserInfoStore.getAvatar().contains("uploads/"))
    }

    @Test
    fun avatarWithoutGalleryPermissionAsksWithThePopup() {
        val (main, mine) = MineScreens.openMine("13800000104")
        // Without the gallery permissions, setPhoto asks for them with request code 100 and also
        // shows a popup window.
        mine.setPhoto()
        val asked = shadowOf(main).lastRequestedPermission
        assertEquals(100, asked.requestCode)
        assertEquals(listOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES), asked.requestedPermissions.toList())
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.isShowing)
    }

    @Test
    fun needDialogRefusesEmptyFieldsThenSubmits() {
        val (main, mine) = MineScreens.openMine("13800000103")
        mine.showSubmitDialog()
        waitFor { main.supportFragmentManager.findFragmentByTag("SubmitFragment") != null }
        val dialog = (main.supportFragmentManager.findFragmentByTag("SubmitFragment") as SubmitDialogFragment).requireDialog()
        // The first tap has both fields untouched and must stop at the product check.
        dialog.requireViewById<View>(R.id.btnSub).performClick()
        assertEquals("请输入您的产品或服务！", ShadowToast.getTextOfLatestToast())
        dialog.requireViewById<TextView>(R.id.etNeed).text = "想注册一个服装商标"
        // The phone is cleared explicitly so the phone check is reached.
        dialog.requireViewById<TextView>(R.id.etPhone).text = ""
        dialog.requireViewById<View>(R.id.btnSub).performClick()
        assertEquals("请输入您的手机号！", ShadowToast.getTextOfLatestToast())
        dialog.requireViewById<TextView>(R.id.etPhone).text = "13800000103"
        dialog.requireViewById<View>(R.id.btnSub).performClick()
        // The success dialog is matched by its simple class name, as its class is not imported
        // here.
        waitFor { main.supportFragmentManager.fragments.any { it.javaClass.simpleName == "SuccessDialogFragment" } }
    }
}

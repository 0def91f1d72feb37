/*
 * Checks the material list: it first loads two entries, and selecting tab index 3 reloads it as
 * type 6 with one entry. Tapping that entry opens FileHtmlActivity with a link to a PDF file on
 * the test backend.
 */
package com.aldavik.derivative.mine

import androidx.recyclerview.widget.RecyclerView
import com.aldavik.derivative.AppTestSupport
import com.aldavik.derivative.AppTestSupport.waitFor
import com.aldavik.derivative.R
import com.aldavik.derivative.common.widget.MTabLayout
import com.aldavik.derivative.ui.html.FileHtmlActivity
import com.aldavik.derivative.ui.mine.material.MaterialActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MaterialTest {

    @After
    fun signOut() = AppTestSupport.closeAll()

    @Test
    fun tabsListTheirFilesAndAFileOpensAsPdf() {
        val (main, mine) = MineScreens.openMine("13800000601")
        mine.toMaterial()
        val material = MineScreens.follow(main, MaterialActivity::class.java)
        // The adapter fills asynchronously after the activity's delayed work, so the count is
        // waited for.
        waitFor { material.mAdapter.data.size == 2 }
        assertEquals(listOf("用户资质（企业）", "用户资质（个人）"), material.mAdapter.data.map { it.file_type_name })

        // Tab index 3 must set materialType to "6" and reload the list.
        material.requireViewById<MTabLayout>(R.id.tabLayout).getTabAt(3).select()  // 营业执照: type 6
        waitFor { material.mAdapter.data.size == 1 }
        assertEquals("6", material.materialType)

        val list = material.requireViewById<RecyclerView>(R.id.recyclerView)
        // The list needs a layout pass with the new data before a view holder exists at position
        // 0.
        waitFor { list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val file = MineScreens.follow(material, FileHtmlActivity::class.java)
        // The expected link is built from backend.url(), so it follows whatever base URL the test
        // backend has.
        assertEquals(AppTestSupport.backend.url() + "files/商标设计申请书草稿.pdf", file.intent.getStringExtra("link"))
        // the page shows the file's title; the PDF view is handed the link (Robolectric has no PdfRenderer to draw pages)
        assertTrue(AppTestSupport.texts(file).contains("设计稿"))
    }
}

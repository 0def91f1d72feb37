/*
 * Walks the app's launch path under Robolectric and records each screen. start opens the launch
 * intent, accepts the agreement dialog, taps each bottom tab of MainActivity and follows any chain
 * of activities a tap starts. open builds each activity from its started intent, and settle gives
 * pending work 1.5 s to reach the screen. show saves a numbered PNG, with any dialog drawn over a
 * dimmed screen, and prints the visible texts.
 */
package com.aldavik.derivative

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.aldavik.derivative.ui.ActivityManager
import com.aldavik.derivative.ui.main.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * Starts the app (README, "Start the app"): MyApplication, the manifest's launcher activity with the launch intent, the
 * backend stand-in; prints the screen on top with its texts and saves target/app-start/NN-name.png for each screen.
 * Run it with `mvn -B -q test -Dtest=AppStart` (its name keeps it out of the normal test run).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
class AppStart {
    private val app = RuntimeEnvironment.getApplication()
    private val out = File("target/app-start").apply { mkdirs() }
    /**
     * Counts screenshots so the file names, 01 onward, sort in the order they were taken.
     */
    private var shot = 0

    @Test
    fun start() {
        println("backend stand-in at ${AppTestSupport.backend.url()}")
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = open(launch)
        show(splash, "splash-agreement", ShadowDialog.getLatestDialog())

        println("> tap 同意 (agree)")
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_positive)!!.performClick()
        AppTestSupport.waitFor(5000) { shadowOf(app).peekNextStartedActivity() != null }
        // Robolectric only records a started intent, so the activity is built from it here.
        val main = open(shadowOf(app).nextStartedActivity) as MainActivity
        settle()
        show(main, "main-home")

        val tabs = listOf(main.mBinding.tvSale to "main-sale", main.mBinding.tvService to "main-service", main.mBinding.tvMine to "main-mine")
        for ((tab, name) in tabs) {
            println("> tap ${tab.text}")
            // The label may lack the click listener, so the walk climbs its parents to the first
            // view that has one; first throws if none does.
            generateSequence(tab as View) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
            settle()
            // nextStartedActivity takes the recorded intent off the queue, so each one is opened
            // once.
            var next = shadowOf(app).nextStartedActivity
            if (next == null) show(main, name)
            // Mine asks for a login: the one-tap page, with no carrier here, hands over to the SMS login
            while (next != null) {
                val screen = open(next)
                next = shadowOf(app).nextStartedActivity
                // Only the last screen of a chain is saved, named after the tab and that
                // activity's class; the ones before it are just printed.
                if (next == null) show(screen, name.replace("main-", "") + "-" + screen.javaClass.simpleName)
                else println("> ${screen.javaClass.simpleName} opens ${next.component!!.className}")
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun open(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
            .also { settle() }

    /** Runs the main looper for a while so network answers reach the screen. */
    private fun settle() {
        val end = System.currentTimeMillis() + 1500
        // The condition only turns true once 1500 ms have passed, so settle always waits the full
        // time.
        AppTestSupport.waitFor { System.currentTimeMillis() > end }
    }

    private fun show(activity: Activity, name: String, dialog: Dialog? = null) {
        // The printed top comes from the app's activity list, falling back to the given activity
        // when that list is empty.
        val top = ActivityManager.activities.lastOrNull() ?: activity
        val texts = AppTestSupport.texts(activity).toMutableList()
        if (activity is FragmentActivity) println("fragments: " + activity.supportFragmentManager.fragments.filter { it.isVisible }.map { it.javaClass.simpleName })
        dialog?.window?.decorView?.let { collect(it, texts) }
        val decor = activity.window.decorView
        // The decor must already be laid out; a zero width or height makes createBitmap throw.
        val bmp = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bmp)
        decor.draw(canvas)
        dialog?.window?.decorView?.let { d ->
            canvas.drawColor(Color.argb(120, 0, 0, 0))
            canvas.save()
            canvas.translate((decor.width - d.width) / 2f, (decor.height - d.height) / 2f)
            d.draw(canvas)
            canvas.restore()
        }
        val file = File(out, "%02d-%s.png".format(++shot, name))
        file.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== on top: ${top.javaClass.name}${if (dialog != null) " + dialog" else ""}  -> ${file.path}")
        println(texts.joinToString(" | "))
    }

    private fun collect(view: View, texts: MutableList<String>) {
        // Hidden or gone views and all their children are skipped.
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotEmpty()) texts.add(view.text.toString())
        if (view is android.view.ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), texts)
    }
}

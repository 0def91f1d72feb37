/*
 * Hosts four tab fragments in one container and switches between them from the bottom bar, LiveBus
 * events and H5 wake-up links. initView builds the fragment map, reusing any fragments the manager
 * restored, then selects tab 0. setSelect sends each switch through a login gate for tab 3, greys
 * every tab, then hides the visible fragment and shows or adds the chosen one. The position field
 * holds the current tab, so tapping it again scrolls to top instead of switching. The screen also
 * handles double-back exit, blocks multi-touch and reacts to permission results for request codes
 * 100 and 101.
 */
package com.aldavik.derivative.ui.main

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.luck.picture.lib.utils.ToastUtils
import com.aldavik.derivative.R
import com.aldavik.derivative.base.BaseAppLife
import com.aldavik.derivative.common.ScrollToTop
import com.aldavik.derivative.common.bus.LiveBus
import com.aldavik.derivative.common.utils.selected
import com.aldavik.derivative.common.utils.showToast
import com.aldavik.derivative.common.utils.bar.StateAppBar
import com.aldavik.derivative.common.utils.bar.SystemBarUtils
import com.aldavik.derivative.sort.UserInfoStore
import com.aldavik.derivative.ui.ActivityManager
import com.aldavik.derivative.ui.home.HomeFragment
import com.aldavik.derivative.ui.login.auth.AuthLoginActivity
import com.aldavik.derivative.ui.mine.MineFragment
import com.aldavik.derivative.ui.order.OrderHtmlActivity
import com.aldavik.derivative.ui.sale.SaleFragment
import com.aldavik.derivative.ui.service.ServiceFragment
import dagger.hilt.android.AndroidEntryPoint
import com.aldavik.derivative.databinding.ActivityMainBinding

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity<MainViewModel, ActivityMainBinding>() {

    /**
     * Time of the last back press that showed the exit toast; it starts at 0, so the first press
     * always toasts and never exits.
     */
    private var previousTimeMillis: Long = 0

    /**
     * Index of the shown tab; -1 before the first setSelect, so setSelect(0) in initView is not
     * taken for a repeat tap.
     */
    private var position: Int = -1

    /**
     * Tab index to fragment, assigned once in initView; setSelect and showFragment read it, so
     * they must not run before that.
     */
    private lateinit var fragments: Map<Int, Fragment>

    override fun getLayoutId() = R.layout.activity_main

    override fun viewModelClass() = MainViewModel::class.java

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Tells any observer of main_start that this screen has started.
        LiveBus.getLiveData<Boolean>("main_start").post(true)
        StateAppBar.translucentStatusBar(this, true)
        mBinding.activity = this
        // Built before setSelect(0) because showFragment reads this map.
        fragments = mapOf(
            0 to createFragment(HomeFragment::class.java),
            1 to createFragment(SaleFragment::class.java),
            2 to createFragment(ServiceFragment::class.java),
            3 to createFragment(MineFragment::class.java)
        )
        setSelect(0)
        // Called here as well as in onNewIntent, so a link that launched the activity fresh is
        // handled too.
        takeH5WakeUp()
    }

    // Brought forward by a start from another screen; a link that woke the app while it was open waits here.
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        takeH5WakeUp()
    }

    /**
     * Acts only when the pending wake-up value has path order; any other path does nothing.
     */
    private fun takeH5WakeUp() {
        // Opened from an H5 page: reopen the order page with the passed parameters
        BaseAppLife.eventViewModel.getH5WakeUpValue {
            if (it.path == "order") {
                // Any open order page is finished first, so only the newly started one remains.
                ActivityManager.activities.forEach {
                    if (it.javaClass.simpleName == "OrderHtmlActivity") {
                        it.finish()
                    }
                }
                // Example: url a/b with data {id=5, t=2} ends in a/b?id=5&t=2; empty data leaves
                // the trailing question mark.
                var url = "https://h5.brand-shop.example/${it.url}?"
                // Each entry of data is appended as key=value after the "?", joined with "&".
                url += it.data.entries.joinToString("&") { "${it.key}=${it.value}" }
                ActivityManager.start(
                    OrderHtmlActivity::class.java,
                    mapOf(
                        "url" to url,
                    )
                )
            }
        }
    }

    override fun observe() {
        super.observe()
        // Whatever the current tab, this event returns to tab 0.
        LiveBus.getLiveData<Boolean>("user_login_out_to_home").observe(this) {
            setSelect(0)
        }
        // Badge rule: 0 or less hides it; 1 to 99 shows the number with all corners rounded; above
        // 99, e.g. 150, shows 99+ and sets only three corners.
        LiveBus.getLiveData<Int>("msg_count").observe(this) {
            if (it > 0) {
                mBinding.clsNum.visibility = View.VISIBLE
                mBinding.clsNum.text = it.toString()
                if (it > 99) {
                    mBinding.clsNum.text = "99+"
                    mBinding.clsNum.delegate.setCornerRadius_BR(100)
                    mBinding.clsNum.delegate.setCornerRadius_TL(100)
                    mBinding.clsNum.delegate.setCornerRadius_TR(100)
                } else {
                    mBinding.clsNum.delegate.setCornerRadius(100)
                }
            } else {
                mBinding.clsNum.visibility = View.GONE
            }
        }
        // Lets other code switch tab by index under the same rules as a tap, including the login
        // gate for tab 3.
        LiveBus.getLiveData<Int>("change_tab").observe(this) {
            setSelect(it)
        }
    }

    fun setSelect(id: Int) {
        // A repeat selection of the current tab does not switch; it calls scrollToTop if that
        // fragment implements ScrollToTop.
        if (position==id){
            if(fragments[id] is ScrollToTop){
                (fragments[id] as ScrollToTop).scrollToTop()
            }
            return
        }
        // When not logged in, checkUserLogin opens the login screen and this returns before any
        // styling, so the old tab stays selected.
        if (id == 3) {
            if (!checkUserLogin()) {
                return
            }
        }
        // All four tabs go grey first; showFragment then highlights only the chosen one.
        resetImgColor()
        showFragment(id)
        // Set only after a successful switch, so a refused or repeated call leaves it unchanged.
        position = id
    }

    private fun resetImgColor() {
        mBinding.arvHome.selected(false)
        mBinding.arvSale.selected(false)
        mBinding.arvService.selected(false)
        mBinding.arvMine.selected(false)
        mBinding.tvHome.setTextColor(resources.getColor(R.color.colorPrimaryGrey))
        mBinding.tvSale.setTextColor(resources.getColor(R.color.colorPrimaryGrey))
        mBinding.tvService.setTextColor(resources.getColor(R.color.colorPrimaryGrey))
        mBinding.tvMine.setTextColor(resources.getColor(R.color.colorPrimaryGrey))
    }

    /**
     * Returns a fragment of exactly this class if the manager already holds one, e.g. after the
     * activity is recreated, so no duplicate is added; otherwise it makes a new instance. Any
     * other class throws.
     */
    private fun createFragment(clazz: Class<out Fragment>): Fragment {
        return supportFragmentManager.fragments.firstOrNull {
            it.javaClass == clazz
        } ?: when (clazz) {
            HomeFragment::class.java -> HomeFragment.newInstance()
            SaleFragment::class.java -> SaleFragment.newInstance()
            ServiceFragment::class.java -> ServiceFragment.newInstance()
            MineFragment::class.java -> MineFragment.newInstance()
            else -> throw IllegalArgumentException("argument ${clazz.simpleName} is illegal")
        }
    }

    private fun showFragment(id: Int) {
        // Finds the visible tab fragment; fragments that are not in the map are left alone.
        val old = supportFragmentManager.fragments.firstOrNull {
            it.isVisible && fragments.values.contains(it)
        }
        val new = fragments[id]
        val transaction = supportFragmentManager.beginTransaction()
        if (old != null && old.isVisible) {
            transaction.hide(old)
        }
        if (new != null) {
            if (new.isAdded) {
                transaction.show(new)
            } else {
                // The first showing of a tab adds it to the container; later showings only show
                // it, so its state is kept.
                transaction.add(R.id.container, new)
            }
        }
        // Commits even after state is saved, so a late LiveBus event does not throw, at the cost
        // that the change may be lost on restore.
        transaction.commitAllowingStateLoss()
        // Each case sets the same status bar mode and highlights one tab; an id outside 0 to 3
        // hides the current tab, shows nothing and highlights none.
        when (id) {
            0 -> {
                SystemBarUtils.setStatusBarDarkMode(this, false)
                mBinding.arvHome.selected(true)
                mBinding.tvHome.setTextColor(resources.getColor(R.color.colorPrimary))
            }
            1 -> {
                SystemBarUtils.setStatusBarDarkMode(this, false)
                mBinding.arvSale.selected(true)
                mBinding.tvSale.setTextColor(resources.getColor(R.color.colorPrimary))
            }
            2 -> {
                SystemBarUtils.setStatusBarDarkMode(this, false)
                mBinding.arvService.selected(true)
                mBinding.tvService.setTextColor(resources.getColor(R.color.colorPrimary))
            }
            3 -> {
                SystemBarUtils.setStatusBarDarkMode(this, false)
                mBinding.arvMine.selected(true)
                mBinding.tvMine.setTextColor(resources.getColor(R.color.colorPrimary))
            }
        }

    }

    override fun onBackPressed() {
        val currentTimeMillis = System.currentTimeMillis()
        // Presses at 10000 and 11500 ms differ by 1500, so the second one exits; a second press at
        // 12500 ms would toast again and restart the window.
        if (currentTimeMillis - previousTimeMillis < 2000) {
            super.onBackPressed()
        } else {
            showToast(this, R.string.press_again_to_exit)
            previousTimeMillis = currentTimeMillis
        }
    }

    // Multi-touch gestures are swallowed
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.pointerCount > 1) {
            return true
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Runs then and returns true when logged in; otherwise it opens the login screen and returns
     * false without calling then.
     */
    fun checkUserLogin(then: (() -> Unit)? = null): Boolean {
        if (UserInfoStore.isLogin) {
            then?.invoke()
            return true
        }
        ActivityManager.start(AuthLoginActivity::class.java)
        return false
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        Log.d("TAG", "onRequestPermissionsResult: "+Gson().toJson(grantResults))
        // Request 100 shows a toast when nothing was granted, or when something was granted but
        // the permission list lacks either storage name; otherwise nothing happens.
        if (requestCode == 100) {
            if (grantResults.contains(PackageManager.PERMISSION_GRANTED)) {
                if (permissions.contains("android.permission.READ_EXTERNAL_STORAGE") && permissions.contains(
                        "android.permission.READ_MEDIA_IMAGES"
                    )
                ) {
                } else {
                    ToastUtils.showToast(this, "您未允许相册权限！")
                }
            }else{
                ToastUtils.showToast(this, "您尚未打开相册和相机权限，请到设置中打开权限！")
            }
        }
        // Request 101 follows the same pattern for the camera permission.
        if (requestCode == 101) {
            if (grantResults.contains(PackageManager.PERMISSION_GRANTED)) {
                if (permissions.contains("android.permission.CAMERA")) {
                } else {
                    ToastUtils.showToast(this, "您未允许相机权限！")
                }
            }else{
                ToastUtils.showToast(this, "您尚未打开相册和相机权限，请到设置中打开权限！")
            }
        }
    }
}

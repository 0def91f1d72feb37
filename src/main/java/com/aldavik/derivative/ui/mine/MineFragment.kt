/*
 * Drives the account screen: it shows the stored user name and avatar, badge counts for messages
 * and for orders in four states, a savings line, and entry points to other screens. In onResume it
 * reads UserInfoStore and, for a signed-in user, asks MineViewModel for order counts, savings and
 * message counts; observe() turns each LiveData reply into view changes. Changing the avatar runs
 * through setPhoto, a permission check, a single-image picker, onActivityResult and upLoadFile,
 * and ends in the uploadResult observer, which saves the new URL. LiveBus links this screen to
 * others through the "msg_count", "submit_need" and "user_login_out" keys.
 */
package com.aldavik.derivative.ui.mine

import android.Manifest
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.interfaces.OnPermissionsInterceptListener
import com.luck.picture.lib.interfaces.OnRequestPermissionListener
import com.luck.picture.lib.utils.ToastUtils
import com.aldavik.derivative.R
import com.aldavik.derivative.base.UserApplife
import com.aldavik.derivative.common.ChangeValueListener
import com.aldavik.derivative.common.GlideCompressEngine
import com.aldavik.derivative.common.GlideEngine
import com.aldavik.derivative.common.ImageFileCropEngine
import com.aldavik.derivative.common.WeiXinCommon
import com.aldavik.derivative.common.bus.LiveBus
import com.aldavik.derivative.common.utils.checkPermission
import com.aldavik.derivative.common.utils.formatChannel
import com.aldavik.derivative.common.utils.isWeChatInstalled
import com.aldavik.derivative.common.widget.CircleTransform
import com.aldavik.derivative.databinding.FragmentMineBinding
import com.aldavik.derivative.sort.UserInfoStore
import com.aldavik.derivative.ui.ActivityManager
import com.aldavik.derivative.ui.html.HtmlActivity
import com.aldavik.derivative.ui.main.dialog.ConfirmDialogFragment
import com.aldavik.derivative.ui.main.dialog.SubmitDialogFragment
import com.aldavik.derivative.ui.main.dialog.SuccessDialogFragment
import com.aldavik.derivative.ui.main.pop.PermissionActivity
import com.aldavik.derivative.ui.main.pop.PermissionPopupWindow
import com.aldavik.derivative.ui.mine.collection.CollectionActivity
import com.aldavik.derivative.ui.mine.invoice.InvoiceHtmlActivity
import com.aldavik.derivative.ui.mine.material.MaterialActivity
import com.aldavik.derivative.ui.mine.msg.MsgActivity
import com.aldavik.derivative.ui.mine.setting.SettingActivity
import com.aldavik.derivative.ui.order.OrderHtmlActivity

import dagger.hilt.android.AndroidEntryPoint

import java.io.File

/**
 * The Hilt base class supplies mBinding and mViewModel, built from getLayoutId and viewModelClass,
 * and the initView and observe hooks overridden below.
 */
@AndroidEntryPoint
class MineFragment : Hilt_MineFragment<MineViewModel, FragmentMineBinding>() {


    override fun getLayoutId(): Int = R.layout.fragment_mine

    override fun viewModelClass(): Class<MineViewModel> = MineViewModel::class.java

    companion object {
        /**
         * Takes no arguments, so the fragment needs no bundle to restore itself.
         */
        fun newInstance(): MineFragment = MineFragment()
    }

    override fun initView() {
        super.initView()
        // Gives the layout's binding expressions this fragment, so they can call its public
        // no-argument methods and toOrder.
        mBinding.fragment = this@MineFragment

        // The message badge starts from the count cached in UserApplife by an earlier msgCount
        // reply, so it shows before any new request returns. Zero or less hides it. 1 to 99 shows
        // the number with every corner rounded. Above 99, for example 150, it shows "99+" with
        // only three corners set.
        if (UserApplife.msgCount > 0) {
            mBinding.clsNum.visibility = View.VISIBLE
            mBinding.clsNum.text = UserApplife.msgCount.toString()
            if (UserApplife.msgCount > 99) {
                mBinding.clsNum.text = "99+"
                mBinding.clsNum.delegate.cornerRadius_BR = 100
                mBinding.clsNum.delegate.cornerRadius_TL = 100
                mBinding.clsNum.delegate.cornerRadius_TR = 100
            } else {
                mBinding.clsNum.delegate.cornerRadius = 100
            }
        } else {
            mBinding.clsNum.visibility = View.GONE
        }

    }


    override fun onResume() {
        super.onResume()
        // This runs on every resume, not only once, so a name or avatar changed on another screen
        // shows up when the user comes back.
        mBinding.tvUserName.text = UserInfoStore.userName
        mBinding.avatar = UserInfoStore.avatar
        // A failed or empty avatar load falls back to the default mine photo, and both are cropped
        // to a circle.
        Glide.with(this)
            .load(mBinding.avatar).error(R.drawable.icon_mine_photo).transform(CircleTransform()).into(
                mBinding.ivPortrait
            )

        // The three requests are sent only when a token is stored. Without one, the badges and
        // savings line keep whatever state they last had.
        if (UserInfoStore.token.isNotEmpty()) {
            mViewModel.getOrderCount(UserInfoStore.userId)
            mViewModel.getSaveMoney(UserInfoStore.userId)
            mViewModel.getMsgCount_2()
        }


    }


    override fun observe() {
        super.observe()
        // submitting drives the shared loading dialog: true shows it and false dismisses it.
        mViewModel.submitting.observe(viewLifecycleOwner) {
            if (it) {
                showDialog()
            } else {
                dismissDialog()
            }
        }
        mViewModel.modifydStatus.observe(viewLifecycleOwner) {
            if (it) {
                ToastUtils.showToast(requireContext(), "修改成功!")
            }
        }
        mViewModel.uploadStatus.observe(viewLifecycleOwner) {
            if (it) {
                ToastUtils.showToast(requireContext(), "头像上传成功!")
            }
        }
        // Only the first uploaded file counts. Its URL updates the binding and UserInfoStore and
        // is sent through modifyUser under the stored login name before the portrait is reloaded.
        // An empty list changes nothing.
        mViewModel.uploadResult.observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) {
                mBinding.avatar = it[0].fileUrl

                UserInfoStore.avatar = it[0].fileUrl
                mViewModel.modifyUser(UserInfoStore.loginName, it[0].fileUrl)
                Glide.with(this)
                    .load(mBinding.avatar).error(R.drawable.icon_mine_photo)
                    .transform(CircleTransform()).into(
                        mBinding.ivPortrait
                    )
            }
        }
        // true opens the success dialog, and false shows a short failure toast.
        mViewModel.submitStatus.observe(viewLifecycleOwner) {
            if (it) {
                showSuccessDialog()
            } else {
                Toast.makeText(requireContext(), "提交失败！", Toast.LENGTH_SHORT).show()
            }
        }

        // Each of the four order badges follows the same rule, using the same field names that
        // toOrder puts in its query. For example, wait_pay 0 hides the badge, 5 shows "5", and 120
        // shows "99+" with three rounded corners.
        mViewModel.orderCount.observe(viewLifecycleOwner) {
            mBinding.waitNum.visibility = if (it.wait_pay > 0) View.VISIBLE else View.GONE
            mBinding.waitNum.text = it.wait_pay.toString()
            if (it.wait_pay > 99) {
                mBinding.waitNum.text = "99+"
                mBinding.waitNum.delegate.cornerRadius_BR = 100
                mBinding.waitNum.delegate.cornerRadius_TL = 100
                mBinding.waitNum.delegate.cornerRadius_TR = 100
            } else {
                mBinding.waitNum.delegate.cornerRadius = 100
            }
            mBinding.improveNum.visibility =
                if (it.wait_improve > 0) View.VISIBLE else View.GONE
            mBinding.improveNum.text = it.wait_improve.toString()
            if (it.wait_improve > 99) {
                mBinding.improveNum.text = "99+"
                mBinding.improveNum.delegate.cornerRadius_BR = 100
                mBinding.improveNum.delegate.cornerRadius_TL = 100
                mBinding.improveNum.delegate.cornerRadius_TR = 100
            } else {
                mBinding.improveNum.delegate.cornerRadius = 100
            }
            mBinding.ingNum.visibility = if (it.in_process > 0) View.VISIBLE else View.GONE
            mBinding.ingNum.text = it.in_process.toString()
            if (it.in_process > 99) {
                mBinding.ingNum.text = "99+"
                mBinding.ingNum.delegate.cornerRadius_BR = 100
                mBinding.ingNum.delegate.cornerRadius_TL = 100
                mBinding.ingNum.delegate.cornerRadius_TR = 100
            } else {
                mBinding.ingNum.delegate.cornerRadius = 100
            }
            mBinding.completeNum.visibility = if (it.finish > 0) View.VISIBLE else View.GONE
            mBinding.completeNum.text = it.finish.toString()
            if (it.finish > 99) {
                mBinding.completeNum.text = "99+"
                mBinding.completeNum.delegate.cornerRadius_BR = 100
                mBinding.completeNum.delegate.cornerRadius_TL = 100
                mBinding.completeNum.delegate.cornerRadius_TR = 100
            } else {
                mBinding.completeNum.delegate.cornerRadius = 100
            }
        }


        // A money value of exactly zero switches to the welcome-back slogan and hides the amount
        // and its unit label. Any other value, negative ones included, is shown as is with the
        // savings slogan.
        mViewModel.saveMoney.observe(viewLifecycleOwner) {
            if (it.money == 0) {
                mBinding.tvSlogn.text = getString(R.string.mine_welcome_back)
                mBinding.tvSaveMoney.visibility = View.GONE
                mBinding.tvYuan.visibility = View.GONE
            } else {
                mBinding.tvSlogn.text = getString(R.string.mine_welcome_save)
                mBinding.tvSaveMoney.text = it.money.toString()
                mBinding.tvSaveMoney.visibility = View.VISIBLE
                mBinding.tvYuan.visibility = View.VISIBLE
            }
        }

        // The count of every entry is added up. For example, entries of 3, 0 and 4 give 7. The
        // total and the full list go into UserApplife, which initView reads the next time the view
        // is built.
        mViewModel.msgCount.observe(viewLifecycleOwner) {
            var total = 0
            it.forEach {
                total += it.count
            }

            UserApplife.msgCount = total
            UserApplife.msgCountInfo = it
            if (total > 0) {
                // The total is broadcast only when it is positive, so a zero total is never posted
                // and other listeners keep their last value. This fragment also listens on
                // "msg_count", so a positive total updates the badge twice.
                LiveBus.post<Int>("msg_count", total)
            }

            // Unlike initView, this path writes the total as a plain number, without the "99+"
            // cap.
            if (UserApplife.msgCount > 0) {
                mBinding.clsNum.visibility = View.VISIBLE
                mBinding.clsNum.text = UserApplife.msgCount.toString()
            } else {
                mBinding.clsNum.visibility = View.GONE
            }

        }

        // The event carries a map with "phone" and "need" keys. A missing key becomes the text
        // "null" through toString, and that text is sent as it is. The request is posted with type
        // "1", and a footprint is recorded with a channel-prefixed label.
        LiveBus.observe<Map<String, String>>(
            "submit_need",
            this@MineFragment
        ) {
            mViewModel.submitPost(
                "1",
                it["phone"].toString(),
                it["need"].toString()
            )
            mViewModel.footPrint(
                "edit", it["need"].toString(),
                "${requireContext().formatChannel()}_发起需求", "", "发起需求"
            )
        }

        // This reacts to every post on the key, including the one from this fragment's own
        // msgCount observer.
        LiveBus.observe<Int>(
            "msg_count",
            this@MineFragment
        ) {
            if (it > 0) {
                mBinding.clsNum.visibility = View.VISIBLE
                mBinding.clsNum.text = it.toString()
            } else {
                mBinding.clsNum.visibility = View.GONE
            }
        }

    }

    fun setting() {
        ActivityManager.start(SettingActivity::class.java)

    }

    fun collect() {
        ActivityManager.start(CollectionActivity::class.java)
    }

    /**
     * The type selects the query value. 1 to 4 append wait_pay, wait_improve, in_process and
     * finish. 0, or any other number, leaves "type=" empty. For example, toOrder(2) opens the list
     * with type=wait_improve.
     */
    fun toOrder(type: Int) {
        var url = "https://h5.mall.example/pages/subPack/order/list?current=0&type="

        when (type) {
            0 -> {
                url += ""
            }

            1 -> {
                url += "wait_pay"
            }

            2 -> {
                url += "wait_improve"
            }

            3 -> {
                url += "in_process"
            }

            4 -> {
                url += "finish"
            }
        }
        // OrderHtmlActivity receives the address under the "url" key.
        ActivityManager.start(
            OrderHtmlActivity::class.java,
            mapOf(
                "url" to url
            )
        )
    }

    /**
     * The invoice page address is passed under the same "url" key that toOrder uses.
     */
    fun toInvoice() {
        ActivityManager.start(
            InvoiceHtmlActivity::class.java,
            mapOf(
                "url" to "https://h5.mall.example/pages/subPack/invoices/index?type=1"
            )
        )
    }

    fun toMsg() {
        ActivityManager.start(MsgActivity::class.java)

    }

    /**
     * HtmlActivity takes its extras as "title" and "link", unlike the "url" key used by the order
     * and invoice screens.
     */
    fun toAbout() {
        ActivityManager.start(
            HtmlActivity::class.java,
            mapOf(
                Pair("title", getString(R.string.mine_about)),
                Pair(
                    "link",
                    "https://h5.mall.example/pages/subPack/introduce/index"
                )
            )
        )
    }

    fun toMaterial() {
        ActivityManager.start(MaterialActivity::class.java)
    }

    fun showOutLoginConfirmDialog() {
        // Logging out is only posted on LiveBus here, so the actual sign-out happens wherever
        // "user_login_out" is observed.
        ConfirmDialogFragment.newInstance(
            "退出登录", "是否退出登录？",
            object : ChangeValueListener {
                // Only "ok" posts logout; "cancel" leaves the user signed in.
                override fun changeValue(value: String, type: Int) {
                    if (value == "ok") LiveBus.post<Boolean>("user_login_out", true)
                }

            }
        ).show(requireActivity().supportFragmentManager)
    }


    /**
     * Getting a picture takes three stages. If neither READ_EXTERNAL_STORAGE nor READ_MEDIA_IMAGES
     * is granted, the popup is shown and both are requested under code 100. If storage is granted
     * but the device is API 33 or later without READ_MEDIA_IMAGES, only that one is requested.
     * Otherwise the picker opens. A code-100 result can call setPhoto again through
     * onRequestPermissionsResult.
     */
    fun setPhoto() {
        //检查相机权限
        val cameraBoolean = checkPermission(
            requireActivity(),
            Manifest.permission.CAMERA,
        )
        //检查读写权限
        val checkPermission = checkPermission(
            requireActivity(),
            Manifest.permission.READ_EXTERNAL_STORAGE,
        )
        val checkPermission33 = checkPermission(
            requireActivity(),
            Manifest.permission.READ_MEDIA_IMAGES
        )
        if (!checkPermission && !checkPermission33) {
            //需要申请权限
            showPermissionPop()
            ActivityCompat.shouldShowRequestPermissionRationale(
                requireActivity(),
                Manifest.permission.READ_MEDIA_IMAGES
            )

            ActivityCompat.shouldShowRequestPermissionRationale(
                requireActivity(),
                Manifest.permission.READ_EXTERNAL_STORAGE
            )

            // Code 100 is the only request code that onRequestPermissionsResult acts on.
            ActivityCompat.requestPermissions(
                requireActivity(),
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.READ_MEDIA_IMAGES
                ),
                100
            )
        } else {

            // READ_MEDIA_IMAGES exists only from API 33. Below that, a granted storage permission
            // is enough to reach the picker.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !checkPermission33) {
                ActivityCompat.shouldShowRequestPermissionRationale(
                    requireActivity(),
                    Manifest.permission.READ_MEDIA_IMAGES
                )
                ActivityCompat.requestPermissions(
                    requireActivity(),
                    arrayOf(Manifest.permission.READ_MEDIA_IMAGES),
                    100
                )
            } else {
                // Single-image pick with crop and compress; the request code CHOOSE_REQUEST must match the
                // check in onActivityResult.
                val picSelector = PictureSelector.create(
                    this@MineFragment
                )
                // The picker opens on images only, shows a camera tile, loads thumbnails with
                // Glide, allows one selection, and runs the crop and compress engines before
                // returning through forResult.
                picSelector
                    .openGallery(SelectMimeType.ofImage())
                    .setImageEngine(
                        GlideEngine.getInstance()
                    )
                    .isDisplayCamera(true)
                    .setPermissionsInterceptListener(object :
                        OnPermissionsInterceptListener {
                        // The picker asks through this hook instead of requesting on its own; only
                        // the camera case is requested, and any array without CAMERA is answered
                        // at once with its current grant state.
                        override fun requestPermission(
                            fragment: Fragment?,
                            permissionArray: Array<out String>?,
                            call: OnRequestPermissionListener?
                        ) {
                            // The requested permission array is logged as JSON.
                            Log.d("TAG", "requestPermission: ${Gson().toJson(permissionArray)}")
                            // The non-null assertion throws if the picker passes a null array.
                            if (permissionArray!!.contains(Manifest.permission.CAMERA)) {
                                if (!checkPermission(
                                        requireActivity(),
                                        Manifest.permission.CAMERA,
                                    )
                                ) {
                                    // When the camera is not granted, PermissionActivity is opened
                                    // and CAMERA is requested under code 101, and the picker's
                                    // callback is not called on this path.
                                    ActivityManager.start(PermissionActivity::class.java)
                                    ActivityCompat.shouldShowRequestPermissionRationale(
                                        requireActivity(),
                                        Manifest.permission.CAMERA,
                                    )
                                    ActivityCompat.requestPermissions(
                                        requireActivity(),
                                        arrayOf(
                                            Manifest.permission.CAMERA,
                                        ),
                                        101
                                    )
                                } else {
                                    call?.onCall(permissionArray, true)
                                }
                            } else {
                                call?.onCall(
                                    permissionArray,
                                    permissionArray.all { checkPermission(requireActivity(), it) }
                                )
                            }
                        }

                        // This reports whether every permission the picker asks about is granted.
                        override fun hasPermissions(
                            fragment: Fragment?,
                            permissionArray: Array<out String>?
                        ): Boolean {

                            // A null array falls back to whether the camera alone is granted.
                            return permissionArray?.all { checkPermission(requireActivity(), it) }
                                ?: checkPermission(
                                    requireActivity(),
                                    Manifest.permission.CAMERA
                                )

                        }
                    })
                    .setMaxSelectNum(1)
                    .setCropEngine(
                        ImageFileCropEngine.getInstance()
                    )
                    .setCompressEngine(
                        GlideCompressEngine.getInstance()
                    )
                    .forResult(PictureConfig.CHOOSE_REQUEST)
            }
        }
    }

    //图片选择
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            Log.d("TAG", "onActivityResult: $requestCode")
            // Only CHOOSE_REQUEST is read here; other codes that return RESULT_OK are ignored.
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // The picker's result list is read from the returned intent. Only the first entry
                // is used, since at most one can be chosen.
                val mResults = PictureSelector.obtainSelectorList(data)
                if (mResults.isNotEmpty()) {
                    val localMedia = mResults[0]
                    val path: String
                    // A cropped or compressed image is taken from compressPath, and any other
                    // image from its real path.
                    if (localMedia.isCut || localMedia.isCompressed) {
                        path = localMedia.compressPath
                    } else {
                        // 原图地址
                        path = localMedia.realPath
                    }
                    //图片
                    val file = File(path)
                    // The upload result comes back through the uploadResult observer, which sets
                    // the new avatar.
                    mViewModel.upLoadFile(file)
                }
            }
        }
    }

    /**
     * The popup is created lazily by showPermissionPop and reused, so it stays null until the
     * first full permission request.
     */
    private var permissionPopupWindow: PermissionPopupWindow? = null
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 100) {
            // The API 33 branch of setPhoto requests 100 without showPermissionPop, so the popup
            // may never have been created and is dismissed only when present.
            permissionPopupWindow?.dismiss()
            // A single granted entry is enough to take this branch. setPhoto runs again only when
            // READ_EXTERNAL_STORAGE was among the requested permissions, so a request for
            // READ_MEDIA_IMAGES alone ends in a toast.
            if (grantResults.contains(PackageManager.PERMISSION_GRANTED)) {
                if (permissions.contains(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    setPhoto()
                } else {
                    ToastUtils.showToast(requireActivity(), "您未允许相册权限！")
                }
                if (!permissions.contains(Manifest.permission.CAMERA)) {
                    ToastUtils.showToast(requireActivity(), "您未允许相机权限！")
                }
            } else {
                // This branch also covers an empty grantResults array, since contains then returns
                // false.
                ToastUtils.showToast(requireActivity(), "您尚未打开相册和相机权限，请到设置中打开权限！")
            }
        }
    }

    /**
     * The popup is anchored to llScreen. It is not shown again while already showing, so repeated
     * requests do not stack popups.
     */
    fun showPermissionPop() {
        if (permissionPopupWindow == null) {
            permissionPopupWindow = PermissionPopupWindow(
                requireActivity(),
            )
        }
        if (!permissionPopupWindow!!.isShowing) permissionPopupWindow?.let {
            it.showPopup(
                mBinding.llScreen
            )
        }
    }

    //提交需求弹窗
    fun showSubmitDialog() {

        // The dialog is created with type 2, and its listener ignores every value and type passed
        // to it.
        SubmitDialogFragment.newInstance(2,
            "免费快速找标",
            "一键提交专业咨询师帮你忙",
            changeValueListener = object : ChangeValueListener {
                override fun changeValue(value: String, type: Int) {
                }
            }).show(requireActivity().supportFragmentManager)

    }

    //微信客服
    fun toCustomer() {
        // The customer-service hand-off through WeiXinCommon starts only when isWeChatInstalled is
        // true. Otherwise a toast asks the user to install the app.
        if (isWeChatInstalled(requireActivity())) {
            WeiXinCommon.initWX(requireActivity())
        } else {
            ToastUtils.showToast(requireActivity(), "此功能需要您安装微信！")
        }

    }

    //提交成功弹窗
    fun showSuccessDialog() {
        // This dialog is opened from the submitStatus observer when a need submission succeeds.
        SuccessDialogFragment.newInstance("发起需求提交成功")
            .show(requireActivity().supportFragmentManager)
    }
}

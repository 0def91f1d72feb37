/*
 * Runs the first step of an AI trademark registration flow. It reads a QueryResultsScreenInfo from
 * the launching intent and shows a commitment dialog that closes the screen when it is closed or
 * cancelled. It then lets the user pick a trademark type, name, description and picture. The
 * picture comes either from the view model's getTmPic, as a Base64 result seen in observe, or from
 * a gallery or camera pick returned in onActivityResult. Only a pick records localPicPath, which
 * ChoseTmType and nextStep read to decide whether a picture was uploaded. nextStep validates the
 * inputs, copies them into screenInfo and starts AIStepTwoActivity with it.
 */
package com.aldavik.derivative.ui.tmregister.ai

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Base64
import android.view.View
import androidx.core.app.ActivityCompat
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.utils.ToastUtils
import com.aldavik.derivative.R
import com.aldavik.derivative.bean.QueryResultsScreenInfo
import com.aldavik.derivative.common.ChangeValueListener
import com.aldavik.derivative.common.GlideCompressEngine
import com.aldavik.derivative.common.GlideEngine
import com.aldavik.derivative.common.utils.checkPermission
import com.aldavik.derivative.common.utils.selected
import com.aldavik.derivative.common.utils.showToast
import com.aldavik.derivative.databinding.ActivityAiStepOneBinding
import com.aldavik.derivative.ui.ActivityManager
import com.aldavik.derivative.ui.main.dialog.ProtocolDialogFragment
import com.aldavik.derivative.ui.main.pop.PermissionPopupWindow
import com.aldavik.derivative.ui.main.pop.PhotoCheckPopupWindow
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileInputStream

@AndroidEntryPoint
class AIStepOneActivity : Hilt_AIStepOneActivity<AIStepViewModel, ActivityAiStepOneBinding>() {
    /**
     * Replaced in initData by the intent's "data" extra. It carries keyWord in, and tmDescribe,
     * tmType and localPicPath out to the next step.
     */
    var screenInfo = QueryResultsScreenInfo()
    /**
     * Holds the bitmap currently shown in tmPic, from either the fetched Base64 image or a picked
     * file, and is handed to the preview popup.
     */
    lateinit var tmPicBp: Bitmap
    private var permissionPopupWindow: PermissionPopupWindow? = null
    private var photoCheckPopupWindow: PhotoCheckPopupWindow? = null
    /**
     * Changed only through ChoseTmType; nextStep sends it on as a string.
     */
    var tmType = 1//商标类型默认1文字，3文字图形，2图形
    override fun getLayoutId(): Int {
        return R.layout.activity_ai_step_one
    }

    override fun viewModelClass(): Class<AIStepViewModel> {
        return AIStepViewModel::class.java
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding.activity = this
        // In type 1 the description holds generated prefill text, so focusing the field clears it
        // for the user's own wording. Types 2 and 3 keep the text, and type 2 disables the field
        // anyway.
        mBinding.tmDescribe.setOnFocusChangeListener(object : View.OnFocusChangeListener {
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                if (hasFocus) {
                    if (tmType == 1) {
                        mBinding.tmDescribe.setText("")
                    }
                }
            }
        })
        //商标注册承诺书
        showOrotocolDialog()
        mBinding.tmPic.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
              // tmPicBp is lateinit and only set once a picture has been fetched or picked, so
              // tapping before that does nothing.
              if (this@AIStepOneActivity::tmPicBp.isInitialized) {
                  showCheckPhotoPop(tmPicBp)
              }
            }

        })
    }

    override fun initData() {
        super.initData()
        // The screen requires a "data" extra of this type; a missing one throws here because of
        // the non-null assertion.
        screenInfo = getParcelable(
            this,
            "data",
            QueryResultsScreenInfo::class.java
        )!!
        mBinding.info = screenInfo
        // ChoseTmType on the next line rewrites this text for the default type 1, building it from
        // tmName, which it first sets to keyWord.
        mBinding.tmDescribe.setText("该商标文字为：" + screenInfo.keyWord)
        ChoseTmType(tmType)
        // The fetch starts as soon as data loads; its result arrives in the tmPic observer.
        mViewModel.getTmPic(screenInfo.keyWord)
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : Parcelable> getParcelable(
        activity: Activity,
        name: String,
        clazz: Class<T>
    ): T? {
        // API 33 and above use the typed getParcelable overload. Older versions fetch an untyped
        // Parcelable and cast it, and the safe cast yields null on a type mismatch.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            activity.intent.extras?.getParcelable(name, clazz)!!
        } else {
            val parcelable = activity.intent.extras?.getParcelable<Parcelable>(name)
            parcelable as? T
        }
    }

    override fun observe() {
        super.observe()
        val viewModel = mViewModel
        // The view model's submitting flag drives the loading dialog for the picture request.
        viewModel.submitting.observe(this) { submitting ->
            if (submitting) {
                showDialog()
            } else {
                dismissDialog()
            }
        }
        viewModel.tmPic.observe(this) { pic ->
            mBinding.llPic.visibility = View.VISIBLE
            mBinding.llPicNoData.visibility = View.GONE
            // The fetched picture is a Base64 string: it is decoded to bytes, then to a bitmap.
            val decode=Base64.decode(pic,Base64.DEFAULT)
            val bitmap =
                BitmapFactory.decodeByteArray(decode, 0, decode.size)
            tmPicBp = bitmap
            mBinding.tmPic.setImageBitmap(bitmap)
            // Clearing the path means a fetched image never counts as an upload. For example, if
            // the user picks a photo and then taps the AI button in type 1, the path is emptied,
            // so switching to type 2 shows the no-data area and nextStep asks for a picture.
            screenInfo.localPicPath = ""
        }
    }

    fun setPhoto() {
        // The picker opens when at least one of the two permissions is already held; otherwise the
        // branch below requests both.
        val selfPermission = checkPermission(
            this,
            Manifest.permission.CAMERA
        )
        val selfPermission1 = checkPermission(
            this,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
        if (selfPermission || selfPermission1) {

            // Opens a single-image gallery with a camera entry and compression. The selection
            // comes back in onActivityResult under CHOOSE_REQUEST.
            PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.getInstance())
                .isDisplayCamera(true)
                .setMaxSelectNum(1)
                .setCompressEngine(GlideCompressEngine.getInstance())
                // 图片选择请求码
                .forResult(PictureConfig.CHOOSE_REQUEST)
        } else {
            // Shows the explanation popup over llScreen before the system request.
            // onRequestPermissionsResult dismisses it when request code 100 returns.
            showPermissionPop()
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.CAMERA
                )
            ) {

            }
            // 申请权限
            ActivityCompat.requestPermissions(
                this,
                arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ),
                100
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // 图片选择结果回调
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                val selectList = PictureSelector.obtainSelectorList(data)
                if (selectList.isNotEmpty()) {
                    val media = selectList[0]
                    var path = ""
                    // A cropped or compressed result lives at compressPath; otherwise the original
                    // realPath is read.
                    path = if (media.isCut || media.isCompressed) {
                        media.compressPath
                    } else {
                        media.realPath
                    }
                    val file = File(path)
                    try {
                        // The stream is closed by use. A read failure is caught and logged,
                        // leaving the current picture and path unchanged.
                        val bitmap = FileInputStream(path).use {
                            BitmapFactory.decodeStream(it)
                        }
                        tmPicBp = bitmap
                        // Recording the path marks a real upload, which types 2 and 3 and nextStep
                        // require.
                        screenInfo.localPicPath = path
                        mBinding.tmPic.setImageBitmap(bitmap)
                        mBinding.llPic.visibility = View.VISIBLE
                        mBinding.llPicNoData.visibility = View.GONE
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 检查是否是相机权限的请求码
        if (requestCode == 100) {
            // The non-null assertion relies on showPermissionPop having created the popup before
            // the request was made.
            permissionPopupWindow!!.dismiss()
            // If any permission was granted, setPhoto runs again and rechecks the permissions
            // before opening the picker.
            if (grantResults.contains(PackageManager.PERMISSION_GRANTED)) {
                if (permissions.contains(Manifest.permission.CAMERA)) {
                    setPhoto()
                } else {
                    ToastUtils.showToast(this@AIStepOneActivity, "您未允许相机权限！")
                }
            } else {
                ToastUtils.showToast(
                    this@AIStepOneActivity,
                    "您已经拒绝相机权限，请到设置中打开权限！"
                )
            }
        }
    }

    fun showPermissionPop() {
        // Both popups are created once and reused; the isShowing check keeps them from being shown
        // twice.
        if (permissionPopupWindow == null) {
            permissionPopupWindow = PermissionPopupWindow(this)
        }
        if (!permissionPopupWindow!!.isShowing)
            permissionPopupWindow!!.showPopup(mBinding.llScreen)
    }

    /**
     * All three selectors are cleared first, then one is marked. A type outside 1 to 3 still sets
     * tmType but leaves every selector unselected and the other fields unchanged.
     */
    fun ChoseTmType(type: Int) {
        tmType = type
        mBinding.choseChar.selected(false)
        mBinding.chosePic.selected(false)
        mBinding.choseCharPic.selected(false)
        when (type) {
            1 -> {
                mBinding.tmDescribe.isEnabled = true
                mBinding.tmName.setText(screenInfo.keyWord)
                mBinding.choseChar.selected(true)
                // Reads tmName after it has just been set to keyWord, so the description repeats
                // the keyword.
                mBinding.tmDescribe.setText("该商标文字为：" + mBinding.tmName.text)
                mBinding.btnAIPIC.visibility = View.VISIBLE
                mBinding.llPic.visibility = View.VISIBLE
                mBinding.llPicNoData.visibility = View.GONE
            }

            2 -> {
                mBinding.tmDescribe.isEnabled = false
                // Type 2 uses a fixed name and a disabled description. The AI button is hidden, so
                // only an uploaded picture can satisfy it.
                mBinding.tmName.setText("图形")
                mBinding.chosePic.selected(true)
                mBinding.tmDescribe.setText("该商标为：" + mBinding.tmName.text + "商标")
                mBinding.btnAIPIC.visibility = View.GONE
                if (!screenInfo.localPicPath.isNullOrEmpty()) {
                    mBinding.llPic.visibility = View.VISIBLE
                    mBinding.llPicNoData.visibility = View.GONE
                }else{
                    mBinding.llPic.visibility = View.GONE
                    mBinding.llPicNoData.visibility = View.VISIBLE
                }
            }

            3 -> {
                mBinding.tmDescribe.isEnabled = true
                mBinding.tmName.setText(screenInfo.keyWord)
                mBinding.choseCharPic.selected(true)
                // Type 3 starts with an empty description and a hint, so nextStep rejects it until
                // the user types.
                mBinding.tmDescribe.setText("")
                mBinding.tmDescribe.setHint("请清晰准确的描述商标中包含的文字")
                mBinding.btnAIPIC.visibility = View.GONE
                if (!screenInfo.localPicPath.isNullOrEmpty()) {
                    mBinding.llPic.visibility = View.VISIBLE
                    mBinding.llPicNoData.visibility = View.GONE
                }else{
                    mBinding.llPic.visibility = View.GONE
                    mBinding.llPicNoData.visibility = View.VISIBLE
                }
            }
        }
    }

    fun getTmPic() {
        // The trimmed name must be non-empty, but the request still sends screenInfo.keyWord, not
        // the edited name.
        if (mBinding.tmName.text.trim().isNotEmpty()) {
            mViewModel.getTmPic(screenInfo.keyWord)
        } else {
            showToast(this, "请输入需注册的商标名称,有图样的按图样填写")
        }
    }

    //下一步
    fun nextStep() {
        // Checks run in order: name, description, then an uploaded picture. For example, type 1
        // with no upload passes all three, while type 3 with text but only a fetched image stops
        // at the third.
        if (mBinding.tmName.text.length == 0) {
            showToast(this, "请输入需注册的商标名称,有图样的按图样填写")
            return
        }
        if (mBinding.tmDescribe.text.length == 0) {
            showToast(this, "请清晰准确的描述商标中包含的文字")
            return
        }
        if (screenInfo.localPicPath.isNullOrEmpty() && tmType != 1) {
            showToast(this, "请上传商标图片")
            return
        }
        screenInfo.tmDescribe = mBinding.tmDescribe.text.toString()
        screenInfo.tmType = tmType.toString()
        // Passes the updated screenInfo under "data", the same key initData reads.
        ActivityManager.start(
            AIStepTwoActivity::class.java,
            mapOf("data" to screenInfo)
        )
    }

    //----------------------------商标注册承诺书---------------------------
    fun showOrotocolDialog() {
        val dialogFragment =
            ProtocolDialogFragment.newInstance(
                "商标注册承诺书",
                "https://files.example/agreement/tm_registration.html",
                object : ChangeValueListener {
                    // A value of "close" or "cancel" finishes this activity; any other value
                    // leaves the screen open.
                    override fun changeValue(value: String, type: Int) {
                        if (value.equals("close")) {
                            finish()
                        } else if (value.equals("cancel")) {
                            finish()
                        }
                    }

                })
        dialogFragment.show(supportFragmentManager)
    }

    fun showCheckPhotoPop(bp: Bitmap) {
        if (photoCheckPopupWindow == null) {
            photoCheckPopupWindow = PhotoCheckPopupWindow(this)
        }

        if (!photoCheckPopupWindow!!.isShowing) {
            photoCheckPopupWindow!!.showPopup(mBinding.llScreen)
        }
        // The bitmap is set on every call, even when the popup is already showing, so the preview
        // always reflects the latest image.
        photoCheckPopupWindow!!.setData(bp)
    }
}

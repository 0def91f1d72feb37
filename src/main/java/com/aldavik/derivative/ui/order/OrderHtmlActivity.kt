/*
 * Shows an order web page in a JS-bridge WebView, hands it the stored user info, and carries out
 * the actions the page raises as LiveBus events. Closing, reloading on return, paying and
 * uploading each arrive under their own LiveBus key. An upload runs in order: "web_upload" stores
 * source_type, openAlbum asks for permissions or opens the picker, onActivityResult passes the
 * chosen file to the view model, and uploadResult is sent back to the page. The backList flag
 * links "web_to_resume" to a single reload of url in the next onResume.
 */
package com.aldavik.derivative.ui.order

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import androidx.core.app.ActivityCompat
import com.google.gson.Gson
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.utils.ToastUtils
import com.aldavik.derivative.R
import com.aldavik.derivative.bean.PayInfo
import com.aldavik.derivative.common.GlideCompressEngine
import com.aldavik.derivative.common.GlideEngine
import com.aldavik.derivative.common.WeiXinCommon
import com.aldavik.derivative.common.bus.LiveBus
import com.aldavik.derivative.common.dsbridge.JsApi
import com.aldavik.derivative.common.dsbridge.OnReturnValue
import com.aldavik.derivative.common.utils.checkPermission
import com.aldavik.derivative.databinding.ActivityOrderHtmlBinding
import com.aldavik.derivative.sort.UserInfoStore
import com.aldavik.derivative.ui.ActivityManager
import com.aldavik.derivative.ui.main.pop.PermissionPopupWindow
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

@AndroidEntryPoint
class OrderHtmlActivity : Hilt_OrderHtmlActivity<OrderViewModel, ActivityOrderHtmlBinding>() {

    /**
     * Page address from the "url" extra; onResume reloads it when backList is set and it is not
     * empty.
     */
    var url: String = ""

    /**
     * Value from the latest "web_upload" event, kept until the picker returns and then sent with
     * the chosen file.
     */
    var source_type: String = ""

    /**
     * One-shot flag: "web_to_resume" sets it and the next onResume clears it.
     */
    var backList:Boolean = false

    override fun getLayoutId(): Int {
        return R.layout.activity_order_html
    }

    override fun viewModelClass(): Class<OrderViewModel> {
        return OrderViewModel::class.java
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // The "url" extra is required; if it is absent, `!!` throws a NullPointerException.
        url = intent.getStringExtra("url")!!
        if(intent.getStringExtra("from") != null && intent.getStringExtra("from") == "pay"){
            // Coming from payment: close every activity between the first and the last one
            for ((index,item) in ActivityManager.getActivities().withIndex()){
                // Only the first and last entries are kept: with 4 activities, indices 1 and 2 are
                // finished; with 2 or fewer, none are.
                if(index != 0 && index != ActivityManager.getActivities().size - 1){
                    item.finish()
                }
            }
        }
        // Makes the JsApi methods callable from the page under an empty namespace.
        mBinding.webView.addJavascriptObject(JsApi(this),"")
        mBinding.webView.loadUrl(url)
        // Sends the stored user info as JSON to the page's "userLogin" handler; the page's reply
        // is only logged.
        mBinding.webView.callHandler("userLogin", arrayOf(Gson().toJson(UserInfoStore.getUserInfo())),
            object : OnReturnValue<String> {
                override fun onValue(retValue: String) {
                    Log.d("retValue", "onValue: $retValue")
                }
            })

        mBinding.tvTest.setOnClickListener {
        }
    }

    override fun onResume() {
        super.onResume()
        Log.d("TAG", "onResume: $backList")
        if(backList){
            // The flag is cleared before reloading, so later resumes do not reload again until the
            // page sets it once more.
            backList = false
            if(url.isNotEmpty()){
                mBinding.webView.loadUrl(url)
            }

        }
    }

    override fun observe() {
        super.observe()
        mViewModel.apply {
            submitting.observe(this@OrderHtmlActivity) {
                // While a request is in progress, the loading dialog is shown.
                if (it) {
                    showDialog()
                } else {
                    dismissDialog()
                }
            }

            uploadStatus.observe(this@OrderHtmlActivity){
                if(it){
                    ToastUtils.showToast(this@OrderHtmlActivity,"上传成功!")
                }
            }

            uploadResult.observe(this@OrderHtmlActivity){
                // Sends the upload result as JSON to the page's "userUploadFile" handler.
                mBinding.webView.callHandler("userUploadFile", arrayOf(Gson().toJson(it)),
                    object : OnReturnValue<String> {
                        override fun onValue(retValue: String) {
                            Log.d("retValue", "onValue: $retValue")
                        }
                    })
            }

            LiveBus.get<Boolean>("web_callback").observe(this@OrderHtmlActivity){
                Log.d("TAG", "observe: $it")
                // Any value on "web_callback" closes this screen.
                finish()
            }

            LiveBus.get<String>("web_upload").observe(this@OrderHtmlActivity){
                source_type = it
                openAlbum()
            }

            LiveBus.get<Boolean>("web_to_resume").observe(this@OrderHtmlActivity){
                backList = true
                Log.d("TAG", "observe: $backList")
            }

            LiveBus.get<String>("web_to_pay").observe(this@OrderHtmlActivity){
                Log.d("TAG", "observe: $it")
                val payInfo = Gson().fromJson(it, PayInfo::class.java)
                // Example: packNo "P1", price "9.9" and merchId "M2" give the path
                // "/pages/paymentCenter/index?packageNo=P1&price=9.9&merchId=M2".
                WeiXinCommon.initApplet(this@OrderHtmlActivity,"/pages/paymentCenter/index?packageNo=${payInfo.packNo}&price=${payInfo.price}&merchId=${payInfo.merchId}")
            }
        }
    }

    override fun finish() {
        super.finish()
    }

    fun openAlbum(){
        val cameraPermission = checkPermission(this@OrderHtmlActivity, Manifest.permission.CAMERA)
        val storagePermission = checkPermission(this@OrderHtmlActivity, Manifest.permission.READ_EXTERNAL_STORAGE)
        // Requests permissions with code 100, which onRequestPermissionsResult matches. The popup
        // is shown beside the system dialog.
        if (!cameraPermission && !storagePermission) {
            showPermissionPop()
            ActivityCompat.shouldShowRequestPermissionRationale(this@OrderHtmlActivity, Manifest.permission.CAMERA)
            ActivityCompat.requestPermissions(this@OrderHtmlActivity, arrayOf(Manifest.permission.CAMERA,Manifest.permission.READ_EXTERNAL_STORAGE),100
            )
        }else{
            // Opens the picker for one image, with a camera tile and compression. The result comes
            // back to onActivityResult under CHOOSE_REQUEST.
            PictureSelector.create(this@OrderHtmlActivity)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.getInstance())
                .isDisplayCamera(true)
                .setMaxSelectNum(1)
                .setCompressEngine(GlideCompressEngine.getInstance())
                .forResult(PictureConfig.CHOOSE_REQUEST)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST){
            val selectList = PictureSelector.obtainSelectorList(data)
            if(selectList.isNotEmpty()) {
                // Only the first entry is read, because selection is limited to one. An image that
                // is neither cropped nor compressed uses realPath; otherwise compressPath is used.
                val path = if (!selectList[0].isCut && !selectList[0].isCompressed) {
                    selectList[0].realPath
                } else {
                    selectList[0].compressPath
                }
                val file = File(path)
                // Uploads the file tagged with the source_type from the latest "web_upload" event.
                mViewModel.upLoadFile(file,source_type)
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if(requestCode == 100){
            // Relies on openAlbum having created the popup through showPermissionPop before the
            // request was made.
            permissionPopupWindow!!.dismiss()
            // If none of the permissions was granted, the page is told through "noPermissions". If
            // at least one was granted, openAlbum runs again, since CAMERA is always among those
            // requested. Example: camera denied and storage granted leads to openAlbum again.
            if(!grantResults.contains(PackageManager.PERMISSION_GRANTED)){
                mBinding.webView.callHandler("noPermissions", arrayOf("您已经拒绝相机权限，请到设置中打开权限！"),
                    object : OnReturnValue<String> {
                        override fun onValue(retValue: String) {
                            Log.d("retValue", "onValue: $retValue")
                        }
                    })
            }else{
                if(permissions.contains(Manifest.permission.CAMERA)){
                    openAlbum()
                }else{
                    ToastUtils.showToast(this@OrderHtmlActivity,"您未允许相机权限！")
                }
            }
        }
    }

    /**
     * Created on first use and reused for later requests.
     */
    private var permissionPopupWindow: PermissionPopupWindow? = null

    fun showPermissionPop(){
        if(permissionPopupWindow == null){
            permissionPopupWindow = PermissionPopupWindow(this@OrderHtmlActivity)
        }
        // Skips showing the popup when it is already visible.
        if(permissionPopupWindow?.isShowing == false){
            permissionPopupWindow?.showPopup(mBinding.webContainer)
        }
    }

}

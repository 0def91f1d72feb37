package com.aldavik.derivative.common

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import com.luck.picture.lib.config.CustomIntentKey
import com.luck.picture.lib.engine.CropFileEngine

/**
 * PictureSelector 的裁剪引擎. The crop library (ucrop) is not available, so the picture is handed
 * back uncropped, as if the crop had been confirmed unchanged.
 */
class ImageFileCropEngine private constructor() : CropFileEngine {

    override fun onStartCrop(
        fragment: Fragment, srcUri: Uri, destinationUri: Uri, dataSource: ArrayList<String>, requestCode: Int
    ) {
        // The result is delivered at once with srcUri as the output, so the selector keeps the
        // original file. destinationUri is never written.
        fragment.onActivityResult(
            requestCode, Activity.RESULT_OK, Intent().putExtra(CustomIntentKey.EXTRA_OUTPUT_URI, srcUri)
        )
    }

    companion object {
        private val engine: ImageFileCropEngine by lazy { ImageFileCropEngine() }

        @JvmStatic
        fun getInstance() = engine
    }
}

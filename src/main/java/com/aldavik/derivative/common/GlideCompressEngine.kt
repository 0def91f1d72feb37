/*
 * PictureSelector calls onStartCompress with the chosen pictures, and Luban compresses them. Each
 * result goes back through the callback as a pair of the source key and a path. One shared
 * instance is handed out by getInstance.
 */
package com.aldavik.derivative.common

import android.content.Context
import android.net.Uri
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener
import java.io.File

/**
 * PictureSelector 的压缩引擎(Luban): pictures under 100 KB are passed on as they are.
 */
class GlideCompressEngine private constructor() : CompressFileEngine {

    override fun onStartCompress(
        context: Context, source: ArrayList<Uri>, call: OnKeyValueResultCallbackListener
    ) {
        // The whole source list is loaded at once, and launch starts the work. Luban then reports
        // once per picture, keyed by that picture's source string.
        Luban.with(context).load(source).ignoreBy(100)
            .setCompressListener(object : OnNewCompressListener {
                override fun onStart() {}

                override fun onSuccess(source: String, compressFile: File) {
                    // The callback maps the source key to the absolute path of the compressed
                    // file.
                    call.onCallback(source, compressFile.absolutePath)
                }

                override fun onError(source: String, e: Throwable) {
                    // The original picture is used when it cannot be compressed.
                    call.onCallback(source, null)
                }
            }).launch()
    }

    companion object {
        /**
         * by lazy is synchronized by default, so concurrent first calls still create a single
         * instance.
         */
        private val engine: GlideCompressEngine by lazy { GlideCompressEngine() }

        @JvmStatic
        fun getInstance() = engine
    }
}

/*
 * Glide transformation that crops a picture to its centred square and paints it as an antialiased
 * circle on a bitmap from the pool. The constant ID feeds the disk cache key, equality and hash
 * together, so Glide treats every instance as the same transformation.
 */
package com.aldavik.derivative.common.widget

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * Glide 圆形图片: the largest centred circle of the picture.
 */
class CircleTransform : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // Example: a 400×300 bitmap gives size 300, x 50 and y 0, so the middle 300×300 square is
        // kept; outWidth and outHeight do not affect the result.
        val size = minOf(toTransform.width, toTransform.height)
        val x = (toTransform.width - size) / 2
        val y = (toTransform.height - size) / 2
        val squared = Bitmap.createBitmap(toTransform, x, y, size, size)
        val result = pool.get(size, size, Bitmap.Config.ARGB_8888)
        val paint = Paint().apply {
            shader = BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
            isAntiAlias = true
        }
        // With radius size/2 centred at (r, r), the circle touches all four edges of the square,
        // so the shader never samples outside the bitmap.
        val r = size / 2f
        Canvas(result).drawCircle(r, r, r, paint)
        return result
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID.toByteArray())
    }

    override fun equals(other: Any?) = other is CircleTransform

    override fun hashCode() = ID.hashCode()

    companion object {
        private const val ID = "com.aldavik.derivative.common.widget.CircleTransform"
    }
}

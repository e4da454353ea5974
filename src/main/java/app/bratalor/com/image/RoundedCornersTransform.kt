/*
 * Crops a bitmap, centred, to the output's aspect ratio and paints it with rounded corners,
 * leaving chosen corners square. The radius and the four corner flags are set before Glide uses
 * the transform. The same values drive equals, hashCode and the disk cache key, so two instances
 * with equal settings count as one transformation. transform takes its output bitmap from the pool
 * captured in the constructor.
 */
package app.bratalor.com.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import com.bumptech.glide.Glide
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.nio.ByteBuffer
import java.security.MessageDigest

/**
 * 圆角边框
 */
class RoundedCornersTransform : BitmapTransformation {
    /**
     * Pool from Glide's singleton for this context; transform uses it for the output bitmap.
     */
    private val bitmapPool: BitmapPool
    /**
     * Radius in output pixels, as the caller gives it.
     */
    private var radius: Float = 0.toFloat()
    private val transformId = "com.bumptech.glide.load.resource.bitmap.FillSpace"

    /**
     * Encoded once with Glide's key charset and fed first into every disk cache key.
     */
    private val idBytes = transformId.toByteArray(Key.CHARSET)

    /**
     * Each flag is false until setRoundedCorners runs, so by default all four corners are drawn
     * square.
     */
    private var roundTopLeft: Boolean = false
    private var roundTopRight: Boolean = false
    private var roundBottomLeft: Boolean = false
    private var roundBottomRight: Boolean = false

    constructor(context: Context, radius: Float) {
        bitmapPool = Glide.get(context).bitmapPool
        this.radius = radius
    }

    /**
     * The key is the fixed id bytes plus the radius as 4 big-endian bytes, e.g. 12f gives 41 40 00
     * 00, then one byte per corner flag, so transforms that differ only in corners do not match.
     */
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(idBytes)

        val radiusData = ByteBuffer.allocate(4).putFloat(radius).array()
        messageDigest.update(radiusData)
        messageDigest.update(corners().map { (if (it) 1 else 0).toByte() }.toByteArray())
    }

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {

        var width = 0
        var height = 0

        var widthP = outWidth
        var heightP = outHeight

        // For a wide output, the crop takes the full source width and gets its height from the
        // ratio. For example, output 200x100 on a 1000x800 source gives 1000x500 with dy 150.
        if (widthP > heightP) {
            heightP = (1.0f * outHeight / outWidth * toTransform.width).toInt()
            widthP = toTransform.width

            // When the ratio needs more height than the source has, the crop fits by height
            // instead. For example, output 400x100 on 1000x200 gives 800x200 with dx 100.
            if (heightP > toTransform.height) {
                heightP = toTransform.height
                widthP = (1.0f * outWidth / outHeight * toTransform.height).toInt()
            }

            width = widthP
            height = heightP

        } else if (widthP < heightP) {
            // A tall output mirrors the wide case: full source height and width from the ratio.
            // For example, output 100x200 on 1000x800 gives 400x800 with dx 300.
            widthP = (1.0f * outWidth / outHeight * toTransform.height).toInt()
            heightP = toTransform.height

            // When the crop is too wide for the source, it falls back to full width. For example,
            // output 100x400 on 200x1000 gives 200x800 with dy 100.
            if (widthP > toTransform.width) {
                widthP = toTransform.width
                heightP = (1.0f * outHeight / outWidth * toTransform.width).toInt()
            }

            width = widthP
            height = heightP
        } else {
            // A square output uses the shorter source side for both sides, e.g. 1000x800 gives
            // 800x800 with dx 100, and 800x1000 gives 800x800 with dy 100.
            width = Math.min(toTransform.width, toTransform.height)
            height = width
        }


        //调整圆角的弧度
        val radius = this.radius * (1.0f * height / outHeight)

        // The radius was just rescaled from output to crop pixels, so 12 at outHeight 100 with a
        // 500-high crop becomes 60. The field keeps the given value for the key and later uses.
        var source = bitmapPool.get(width, height, Bitmap.Config.ARGB_8888)
        // If the pool gives back null, a fresh ARGB_8888 bitmap of the crop size is allocated.
        if (source == null) {
            source = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        }
        // Canvas over the output bitmap, so its width and height equal the crop size.
        val matrix = Canvas(source)
        val paint = Paint()
        // In every branch the crop fits inside the source, so CLAMP never has to extend edge
        // pixels.
        val shader = BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)

        // Shifting the shader by minus half the leftover centres the crop. For example, with dx
        // 100, output x 0 reads source x 100.
        var dx = (toTransform.width - width) / 2
        var dy = (toTransform.height - height) / 2
        if (dx != 0 || dy != 0) {
            val shaderMatrix = Matrix()
            shaderMatrix.setTranslate((-dx).toFloat(), (-dy).toFloat())
            shader.setLocalMatrix(shaderMatrix)
        }
        paint.setShader(shader)
        paint.isAntiAlias = true
        val rectF = RectF(0f, 0f, matrix.width.toFloat(), matrix.height.toFloat())
        // Rounds all four corners first.
        matrix.drawRoundRect(rectF, radius, radius, paint)
        // Each unrounded corner is refilled with a radius-sized square drawn with the same shader.
        // That square covers the curve with the image's own pixels, so the corner looks square.
        if (!roundTopLeft) {
            matrix.drawRect(0f, 0f, radius, radius, paint)
        }
        if (!roundTopRight) {
            matrix.drawRect(matrix.width - radius, 0f, matrix.width.toFloat(), radius, paint)
        }
        if (!roundBottomLeft) {
            matrix.drawRect(0f, matrix.height - radius, radius, matrix.height.toFloat(), paint)
        }
        if (!roundBottomRight) {
            matrix.drawRect(matrix.width - radius, matrix.height - radius, matrix.width.toFloat(), matrix.height.toFloat(), paint)
        }

        return source
    }

    /**
     * 设置四个角是否保持圆角，为 false 的角画成直角
     */
    fun setRoundedCorners(roundTopLeft: Boolean, roundTopRight: Boolean, roundBottomLeft: Boolean, roundBottomRight: Boolean) {

        this.roundTopLeft = roundTopLeft
        this.roundTopRight = roundTopRight
        this.roundBottomLeft = roundBottomLeft
        this.roundBottomRight = roundBottomRight
    }

    /**
     * Fixed order of top-left, top-right, bottom-left, bottom-right, shared by the key bytes,
     * equals and hashCode.
     */
    private fun corners() = listOf(roundTopLeft, roundTopRight, roundBottomLeft, roundBottomRight)

    /**
     * Radius and corner flags are compared.
     */
    override fun equals(o: Any?): Boolean {
        return o is RoundedCornersTransform && radius == o.radius && corners() == o.corners()
    }

    /**
     * Mixes the id string's hash, the radius and the flag list's hash, matching the fields that
     * equals compares.
     */
    override fun hashCode(): Int {
        return com.bumptech.glide.util.Util.hashCode(transformId.hashCode(), com.bumptech.glide.util.Util.hashCode(radius, corners().hashCode()))
    }
}

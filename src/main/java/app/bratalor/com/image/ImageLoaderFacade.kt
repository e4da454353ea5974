/*
 * Gives the app a single entry point for image loading and for saving an ImageView's picture to
 * the device gallery. It holds one ImageLoader in a mutable field and forwards each load call to
 * it unchanged. The only additions are overloads that set the placeholder id to 0. setLoaderType
 * must run before any load call, because the field starts null and each forward dereferences it
 * with !!, which throws a NullPointerException.
 */
package app.bratalor.com.image

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import java.io.File

object ImageLoaderFacade {
    private var loader: ImageLoader? = null

    /**
     * Every type value, 1 or otherwise, installs a new GlideImageLoader and replaces any earlier
     * one.
     */
    fun setLoaderType(type: Int) {
        when (type) {
            1 -> loader = GlideImageLoader()
            else -> loader = GlideImageLoader()
        }
    }

    /**
     * Expects the view to show a BitmapDrawable and returns if its bitmap is null. The bitmap is
     * inserted into MediaStore images with a fixed title and an empty description, and a media
     * scanner broadcast is then sent.
     */
    fun saveImageToGallery(context: Context, view: ImageView) {
        val bmp: Bitmap = (view.drawable as BitmapDrawable).bitmap ?: return
        val fileName = System.currentTimeMillis().toString() + ".png"
        val file = File(fileName)
        MediaStore.Images.Media.insertImage(context.contentResolver, bmp, "DemoappCode", "")
        // 最后通知图库更新
        val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        val uri = Uri.fromFile(file)
        intent.data = uri
        context.sendBroadcast(intent)
    }

    fun loadResource(view: ImageView, resId: Int) {
        loader!!.loadResource(view, resId)
    }

    fun loadBackground(context: Context?, view: View?, url: String?) {
        loader!!.loadBackground(context, view, url)
    }

    /**
     * 加载普通图片
     */
    fun loadImage(context: Context?, view: ImageView?, url: String?) {
        // Passes 0 as the placeholder and error id.
        loadImageWithPlaceholder(context, view, url, 0)
    }

    /**
     * 加载普通图片
     */
    fun loadImageWithPlaceholder(context: Context?, view: ImageView?, url: String?, defaultResId: Int) {
        loader!!.loadImageWithPlaceholder(context, view, url, defaultResId)
    }

    /**
     * 加载圆形头像
     */
    fun loadCircleImage(context: Context?, view: ImageView?, url: String?, defaultResId: Int) {
        loader!!.loadCircleImage(context, view, url, defaultResId)
    }

    /**
     * 加载圆角图片
     */
    fun loadRoundedImage(
            context: Context?, view: ImageView?, url: String?,
            defaultResId: Int, roundedCornersRadius: Float,
            topLeft: Boolean, topRight: Boolean, bottomLeft: Boolean,
            bottomRight: Boolean
    ) {
        loader!!.loadRoundedImage(
                context, view, url, defaultResId, roundedCornersRadius,
                topLeft, topRight, bottomLeft, bottomRight
        )
    }

    /**
     * 加载图片，支持用户处理加载完成的图片
     */
    fun loadBitmap(context: Context?, imgUrl: String?, callback: GlideImageLoader.Callback?) {
        loader!!.loadBitmap(context, imgUrl, callback)
    }
}

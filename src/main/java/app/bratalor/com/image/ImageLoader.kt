/*
 * Declares the image loading calls that ImageLoaderFacade forwards, with GlideImageLoader as the
 * implementation the facade creates. Nullable arguments let callers pass whatever they hold, and
 * the implementation decides what to skip.
 */
package app.bratalor.com.image

import android.content.Context
import android.view.View
import android.widget.ImageView

interface ImageLoader {

    fun loadRoundedImage(
            context: Context?,
            target: ImageView?,
            url: String?,
            defaultResId: Int,
            roundedCornersRadius: Float,
            topLeft: Boolean,
            topRight: Boolean,
            bottomLeft: Boolean,
            bottomRight: Boolean
    )

    fun loadImageWithPlaceholder(
            context: Context?,
            target: ImageView?,
            url: String?,
            defaultResId: Int)

    /**
     * The callback type is GlideImageLoader's nested interface, so any other implementation must
     * still use it.
     */
    fun loadBitmap(context: Context?, imgUrl: String?, callback: GlideImageLoader.Callback?)

    fun loadBackground(context: Context?, view: View?, url: String?)

    fun loadCircleImage(context: Context?, target: ImageView?, url: String?, defaultResId: Int)

    /**
     * Takes non-null arguments and a local drawable resource id instead of a URL.
     */
    fun loadResource(view: ImageView, resId: Int)
}

/*
 * Loads remote images into views through Glide, behind the ImageLoader interface. Every URL method
 * first returns silently when the context, the target or the URL is null or empty. It also returns
 * when the context is a destroyed Activity, and otherwise builds a Glide request inside a try
 * block that only logs failures. Placeholder and error drawables share one resource id. Two nested
 * targets take the result where no ImageView does: ViewBackgroundTarget sets a view background,
 * and BitmapCallbackTarget hands a Bitmap to a Callback.
 */
package app.bratalor.com.image

import android.annotation.TargetApi
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import app.bratalor.com.LogUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class GlideImageLoader : ImageLoader {

    /**
     * Reports true only for a non-null Activity on API 17 or later whose isDestroyed is set. Below
     * API 17 every activity counts as alive, so the load goes ahead.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    private fun isActivityDestroyed(activity: Activity?): Boolean {
        return activity != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed
    }

    /**
     * Decodes as a Bitmap so the RoundedCornersTransform, a BitmapTransformation, runs on it. The
     * four flags decide which corners stay round.
     */
    override fun loadRoundedImage(
            context: Context?,
            target: ImageView?,
            url: String?,
            defaultResId: Int,
            roundedCornersRadius: Float,
            topLeft: Boolean,
            topRight: Boolean,
            bottomLeft: Boolean,
            bottomRight: Boolean
    ) {
        // A null or empty URL returns before any request, so the view keeps whatever it already
        // shows and no placeholder is set.
        if (context == null || target == null || TextUtils.isEmpty(url)) {
            return
        }

        try {
            // No request is started for an activity that is already destroyed.
            if (context is Activity && isActivityDestroyed(context)) {
                return
            }
            // A new transform is built on each call. setRoundedCorners runs before the transform
            // goes into the options, because the flags feed its equals, hashCode and disk cache
            // key.
            val rounded = RoundedCornersTransform(context, roundedCornersRadius)
            rounded.setRoundedCorners(topLeft, topRight, bottomLeft, bottomRight)
            val options = RequestOptions()
                    .placeholder(defaultResId)
                    .error(defaultResId)
                    .transform(rounded)
            Glide.with(context).asBitmap().load(url).apply(options).into(target)
        } catch (e: Exception) {
            // Any exception from building or starting the request is logged and swallowed, and the
            // caller gets no signal.
            LogUtil.info(e)
        }

    }

    override fun loadImageWithPlaceholder(
            context: Context?, view: ImageView?, url: String?,
            defaultResId: Int
    ) {
        if (context == null || view == null || TextUtils.isEmpty(url)) {
            return
        }

        try {
            if (context is Activity && isActivityDestroyed(context)) {
                return
            }

            // Loads through Glide's default Drawable path with no transformation.
            Glide.with(context)
                    .load(url)
                    .placeholder(defaultResId)
                    .error(defaultResId)
                    .into(view)
        } catch (e: Exception) {
            LogUtil.info(e)
        }

    }

    /**
     * There is no view here, so only the context and URL are checked. BitmapCallbackTarget is
     * built with no size, so CustomTarget asks for the original size.
     */
    override fun loadBitmap(context: Context?, imgUrl: String?, callback: Callback?) {
        if (context == null || TextUtils.isEmpty(imgUrl)) {
            return
        }

        try {
            if (context is Activity && isActivityDestroyed(context)) {
                return
            }

            Glide.with(context)
                    .asBitmap()
                    .load(imgUrl)
                    .into(BitmapCallbackTarget(callback))
        } catch (e: Exception) {
            LogUtil.info(e)
        }

    }

    /**
     * Passes 0 as the placeholder and error id.
     */
    override fun loadBackground(context: Context?, view: View?, url: String?) {
        loadBackgroundWithPlaceholder(context, view, url, 0)
    }

    override fun loadCircleImage(context: Context?, view: ImageView?, url: String?, defaultResId: Int) {
        if (context == null || view == null || TextUtils.isEmpty(url)) {
            return
        }

        try {
            if (context is Activity && isActivityDestroyed(context)) {
                return
            }
            // CircleCrop is applied through these options before the placeholder and error ids are
            // added to the same request.
            val options = RequestOptions.bitmapTransform(CircleCrop())

            Glide.with(context).load(url).apply(options).placeholder(defaultResId).error(defaultResId).into(view)
        } catch (e: Exception) {
            LogUtil.info(e)
        }

    }

    /**
     * Unlike the other methods, this one has no null, empty or destroyed-activity check and no try
     * block. Glide.with(view) takes its lifecycle from the view's host.
     */
    override fun loadResource(view: ImageView, resId: Int) {
        Glide.with(view).load(resId).into(view)
    }

    /**
     * Public but not part of ImageLoader; loadBackground reaches it with 0 as the placeholder id.
     */
    fun loadBackgroundWithPlaceholder(
            context: Context?, view: View?, url: String?,
            defaultResId: Int
    ) {
        if (context == null || view == null || TextUtils.isEmpty(url)) {
            return
        }

        try {
            if (context is Activity && isActivityDestroyed(context)) {
                return
            }

            Glide.with(context)
                    .load(url)
                    .placeholder(defaultResId)
                    .error(defaultResId)
                    .into(ViewBackgroundTarget(view))
        } catch (e: Exception) {
            LogUtil.info(e)
        }

    }

    /**
     * Sets the loaded Drawable as the view's background. Clearing the request leaves that
     * background in place, since onLoadCleared does nothing.
     */
    class ViewBackgroundTarget(private val view: View) : CustomTarget<Drawable>() {

        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            // Assigning background calls setBackground, which exists from API 16; older versions
            // use the deprecated setBackgroundDrawable.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                view.background = resource
            } else {
                view.setBackgroundDrawable(resource)
            }
        }

        override fun onLoadCleared(placeholder: Drawable?) {

        }
    }

    /**
     * Bridges Glide's target callbacks to a Callback: a decoded Bitmap goes to complete, and a
     * failed load goes to failure.
     */
    internal class BitmapCallbackTarget(private val callback: Callback?) :
            CustomTarget<Bitmap>() {

        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            callback!!.complete(resource)
        }

        override fun onLoadFailed(errorDrawable: Drawable?) {
            callback!!.failure()
        }

        /**
         * Clearing reports nothing; a load that fails reaches onLoadFailed instead.
         */
        override fun onLoadCleared(placeholder: Drawable?) {
        }
    }

    /**
     * Receives the outcome of a loadBitmap request: the Bitmap on success, or a call to failure.
     */
    interface Callback {
        fun complete(bitmap: Bitmap)

        fun failure()
    }
}

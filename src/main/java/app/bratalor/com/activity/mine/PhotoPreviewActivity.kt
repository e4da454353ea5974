/*
 * Shows one image full screen from the "imagePath" extra and closes with a zoom-out transition
 * when the image is tapped or back is pressed.
 */
package app.bratalor.com.activity.mine

import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent

import app.bratalor.com.R
import app.bratalor.com.activity.BaseVBActivity
import app.bratalor.com.databinding.ActivityPhotoPreviewBinding

import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide

@Route(path = "/bratalor//PhotoPreviewActivity")
class PhotoPreviewActivity : BaseVBActivity<ActivityPhotoPreviewBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        overridePendingTransition(R.anim.zoom_in, R.anim.hold)
        // With no extras the method returns early, so no image is loaded and tapping does not
        // close the screen.
        val bundle = intent.extras ?: return
        val imagePath = bundle.getString("imagePath", "")
        // A missing key falls back to the empty default, so an empty or absent path skips loading.
        if (!TextUtils.isEmpty(imagePath)) {
            Glide.with(this).load(imagePath).into(binding.imageView)
        }
        binding.imageView.setOnClickListener {
            finish()
            overridePendingTransition(R.anim.zoom_in, R.anim.zoom_out)
        }
    }

    /**
     * 捕获返回按钮点击事件
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Only the down half of a back press is handled, so finish runs once and the custom exit
        // animation is set right after it.
        return if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            finish()
            overridePendingTransition(R.anim.zoom_in, R.anim.zoom_out)
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }
}

/*
 * Shows the online-service page with a logo, a QR code image and a prompt, all loaded after one
 * page-info request. A long press on the QR code saves it to the gallery and gives haptic
 * feedback. It then plays a three-stage animation chained through listeners: shrink, hold, then
 * shrink away while sliding down and fading. A toast appears when the last stage ends.
 */
package app.bratalor.com.activity.mine.more

import android.os.Bundle
import android.view.HapticFeedbackConstants
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation
import app.bratalor.com.R
import app.bratalor.com.activity.BaseVBActivity
import app.bratalor.com.databinding.LayoutOnlineServiceBinding
import app.bratalor.com.image.ImageLoaderFacade
import app.bratalor.com.model.OnlineServiceModel
import app.bratalor.com.net.request.ReqParam
import app.bratalor.com.net.retrofit.HttpManager
import app.bratalor.com.net.retrofit.HttpResultCallBack
import app.bratalor.com.util.StatusBarUtil
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/bratalor//OnLineServiceActivity")
class OnLineServiceActivity : BaseVBActivity<LayoutOnlineServiceBinding>() {

    private fun initPageData(m: OnlineServiceModel?) {
        m?.also {
            ImageLoaderFacade.loadImageWithPlaceholder(this, binding.logoIcon, it.logoIcon, R.mipmap.ic_bratalor_logo_small)
            ImageLoaderFacade.loadImageWithPlaceholder(this, binding.qrCode, it.getqRCodeImg(), R.mipmap.ic_bratalor_logo_small)
            binding.content.text = it.codeScanningPrompt

            /**
             * 长按 保存二维码
             */
            binding.qrCode.setOnLongClickListener {
                ImageLoaderFacade.saveImageToGallery(this, binding.qrCode)
                it.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
                startAnimation()
                false
            }
        }
    }


    /**
     * 保存到相册的动画
     */
    private fun startAnimation() {
        /**
         * 缩放动画
         */
        val animSet = ScaleAnimation(1.0f, 0.8f, 1.0f, 0.8f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        /**
         * 透明度动画
         */
        val alpha = AlphaAnimation(1f, 0.0f)

        /**
         * 缩放
         */
        val scaleAnim = ScaleAnimation(0.8f, 0.8f, 0.8f, 0.8f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)

        /**
         * 缩放
         */
        val tranScaleAnim = ScaleAnimation(0.8f, 0.0f, 0.8f, 0.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)

        /**
         * 位移动画
         */
        val translateAnimation = TranslateAnimation(Animation.ABSOLUTE, 0.0f, Animation.ABSOLUTE, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.8f)

        /**
         * 缩放+位移+透明度动画组合
         */
        val animationSet = AnimationSet(false)
        // The final set uses shareInterpolator false and runs three parts together from the 80%
        // state: scale 0.8 to 0, a drop of 0.8 of the view's own height, and a fade. With
        // durations of 600, 600 and 500 ms, the view is fully transparent at 500 ms and the set
        // ends at 600 ms.
        animationSet.addAnimation(tranScaleAnim)
        animationSet.addAnimation(translateAnimation)
        animationSet.addAnimation(alpha)


        // Stage one scales from full size to 80% about the view centre over 400 ms; its end starts
        // the hold stage.
        animSet.duration = 400
        animSet.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                binding.qrCode.startAnimation(scaleAnim)
            }

            override fun onAnimationStart(animation: Animation?) {
            }
        })

        // Stage two scales 0.8 to 0.8, keeping the shrunken look for 400 ms before the final set
        // starts.
        scaleAnim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                binding.qrCode.startAnimation(animationSet)
            }

            override fun onAnimationStart(animation: Animation?) {
            }
        })

        // Only the scale part carries the toast listener, so the message appears when the 600 ms
        // shrink ends, after the whole set has finished.
        tranScaleAnim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                showToast("已保存到相册")
            }

            override fun onAnimationStart(animation: Animation?) {
            }
        })



        // All durations are set here, before the first start. The later stages are started only
        // from listeners, so their values are in place by the time they run.
        scaleAnim.duration = 400
        tranScaleAnim.duration = 600
        translateAnimation.duration = 600
        alpha.duration = 500
        // The total run is 400 + 400 + 600 = 1400 ms from the press to the toast.
        binding.qrCode.startAnimation(animSet)
    }


    private fun requestHttp() {
        showProgress()
        requestData(HttpManager.getHttpService().getOnLineServicePageInfo(ReqParam(this)), object : HttpResultCallBack<OnlineServiceModel>() {
            override fun onFailure(statusCode: Int, throwable: Throwable?) {
                closeProgress()
                reportNetError()
            }

            override fun onResponse(m: OnlineServiceModel?, code: Int, message: String?) {
                closeProgress()
                // Only code 1 binds the page; other codes show the server message and the spinner
                // is already closed either way.
                if (code == 1) {
                    initPageData(m)
                } else {
                    showToast(message)
                }
            }
        })
    }


    override fun initView(savedInstanceState: Bundle?) {
        StatusBarUtil.setStatusBarColor(this, true, R.color.colorMainBg)
        binding.back.setOnClickListener { backUp() }
        requestHttp()
    }


}

/*
 * Loads the current user's home data when the view is set up and fills in the avatar, name, id,
 * day count and daily message. requestHttp shows a progress indicator, and each callback closes it
 * before doing anything else. A code-1 response goes to initPageData, other codes show the server
 * message, and failures report a network error. The back button calls backUp.
 */
package app.bratalor.com.activity.mine

import android.os.Bundle

import app.bratalor.com.R
import app.bratalor.com.activity.BaseVBActivity
import app.bratalor.com.databinding.LayoutUserHomeBinding
import app.bratalor.com.image.ImageLoaderFacade
import app.bratalor.com.model.UserHomeModel
import app.bratalor.com.net.request.ReqParam
import app.bratalor.com.net.retrofit.HttpManager
import app.bratalor.com.net.retrofit.HttpResultCallBack
import app.bratalor.com.view.ProtocolTextHelper

import com.alibaba.android.arouter.facade.annotation.Route
import com.qmuiteam.qmui.util.QMUIStatusBarHelper

@Route(path = "/bratalor//UserHomeActivity")
class UserHomeActivity : BaseVBActivity<LayoutUserHomeBinding>() {

    private fun initPageData(m: UserHomeModel?) {
        // A null body leaves the layout's default content in place; the progress indicator has
        // already been closed.
        if (m == null) return
        ImageLoaderFacade.loadCircleImage(
            this, binding.avatar,
            m.headImage, R.drawable.user_default
        )
        binding.userName.text = m.nickName
        binding.userID.text = m.userIdExplain
        // The day count goes through highlightDigits instead of being set as plain text.
        binding.userDays.text = ProtocolTextHelper.highlightDigits(m.userDays)
        binding.userMessageTitle.text = m.dailyMessage
        binding.userMessageContent.text = m.dailyMessageData
    }

    /**
     * 请求用户主页数据
     */
    private fun requestHttp() {
        showProgress(this)
        requestData(HttpManager.getHttpService().getUserHomePageData(ReqParam(this)), object : HttpResultCallBack<UserHomeModel?>() {

            override fun onFailure(statusCode: Int, throwable: Throwable?) {
                super.onFailure(statusCode, throwable)
                reportNetError()
                // Closing the indicator here as well means a failed request does not leave it on
                // screen.
                closeProgress()
            }

            override fun onResponse(m: UserHomeModel?, code: Int, message: String?) {
                closeProgress()
                // Only code 1 fills the page; any other code keeps the current views and shows the
                // message.
                if (code == 1) {
                    initPageData(m)
                } else {
                    showToast(message)
                }
            }
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        QMUIStatusBarHelper.translucent(this)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        binding.back.setOnClickListener { backUp() }
        requestHttp()
    }
}

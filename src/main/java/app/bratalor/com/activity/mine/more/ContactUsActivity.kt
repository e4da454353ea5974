/*
 * Shows the contact page: initView sets the back button and loads page info. A successful response
 * fills the labels, the rounded shop image and the two service rows. The phone row opens a confirm
 * dialog whose message and button texts all come from the same model, and confirming opens the
 * dialer with the shop number.
 */
package app.bratalor.com.activity.mine.more

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import app.bratalor.com.R
import app.bratalor.com.activity.BaseVBActivity
import app.bratalor.com.databinding.LayoutContactUsBinding
import app.bratalor.com.dialog.MessageDialog
import app.bratalor.com.image.ImageLoaderFacade
import app.bratalor.com.model.ContactUsModel
import app.bratalor.com.net.request.ReqParam
import app.bratalor.com.net.retrofit.HttpManager
import app.bratalor.com.net.retrofit.HttpResultCallBack
import app.bratalor.com.router.ARouterHelper
import app.bratalor.com.util.StatusBarUtil
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/bratalor//ContactUsActivity")
class ContactUsActivity : BaseVBActivity<LayoutContactUsBinding>() {

    private fun initPageData(m: ContactUsModel?) {
        // Nothing is bound for a null model, so the call and online rows get no listeners and stay
        // inert.
        m?.also {
            binding.titleTv.text = it.contactUsDesc
            binding.phoneTitle.text = it.contactNumberDesc
            binding.onlineTitle.text = it.onlineServiceDesc
            binding.shopTitle.text = it.shopDesc
            // getDimension returns the round_corner_default dimension already converted to pixels
            // for this device.
            ImageLoaderFacade.loadRoundedImage(this, binding.shopImage, it.shopImg, R.mipmap.ic_bratalor_logo_small, resources.getDimension(R.dimen.round_corner_default), true, true, true, true)

            binding.shopAddressTitle.text = it.shopAdressDesc
            binding.shopAddress.text = it.shopAdress
            binding.shopPhoneTitle.text = it.shopPhoneDesc
            binding.shopPhone.text = it.shopPhone

            // The click parameter is named _ so that it inside still refers to the model. The
            // dialog message is the call prompt and the shop phone on two lines.
            binding.serviceCallLayout.setOnClickListener { _ ->
                MessageDialog(this).createWithButtons("", it.callDesc + "\n" + it.shopPhone, it.cancelCallDesc, DialogInterface.OnClickListener { dialog, _ ->
                    dialog.dismiss()
                }, it.doCallDesc, DialogInterface.OnClickListener { dialog, _ ->
                    //调用拨号键盘
                    dialog.dismiss()
                    // ACTION_DIAL only opens the dialer with the number filled in, so the user
                    // still places the call and no call permission is needed.
                    startActivity(Intent(Intent.ACTION_DIAL, Uri.parse(("tel:" + m.shopPhone))))
                }).show()
            }


            binding.serviceOnLineLayout.setOnClickListener { _ ->
                ARouterHelper.getInstance().setPath("/bratalor//OnLineServiceActivity").go(this)
            }

        }
    }


    private fun requestHttp() {
        showProgress()
        requestData(HttpManager.getHttpService().getContactUsPageInfo(ReqParam(this)), object : HttpResultCallBack<ContactUsModel>() {
            override fun onFailure(statusCode: Int, throwable: Throwable?) {
                super.onFailure(statusCode, throwable)
                closeProgress()
                reportNetError()
            }

            override fun onResponse(m: ContactUsModel?, code: Int, message: String?) {
                closeProgress()
                // Code 1 fills the page; other codes show the returned message and leave the
                // layout as it was.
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

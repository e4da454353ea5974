/*
 * Builds the About screen: initView wires the click handlers, then fires two independent requests.
 * One fills titles, logo and agreement links from the page-info response; the other sets the
 * update status text. Tapping the update row hands control to UpdateAppManager, which is created
 * in initView. When a result with request code 887 comes back, the same manager's fileName is
 * handed to InstallApk. Other rows route to sibling screens through ARouter or open the app's
 * store listing.
 */
package app.bratalor.com.activity.mine.more

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import app.bratalor.com.LogUtil
import app.bratalor.com.R
import app.bratalor.com.activity.BaseVBActivity
import app.bratalor.com.activity.mine.more.update.InstallApk
import app.bratalor.com.activity.mine.more.update.UpdateAppManager
import app.bratalor.com.databinding.LayoutAboutBinding
import app.bratalor.com.image.ImageLoaderFacade
import app.bratalor.com.model.AboutUsModel
import app.bratalor.com.model.VersionInfoModel
import app.bratalor.com.net.request.ReqParam
import app.bratalor.com.net.retrofit.HttpManager
import app.bratalor.com.net.retrofit.HttpResultCallBack
import app.bratalor.com.router.ARouterHelper
import app.bratalor.com.util.StatusBarUtil
import com.alibaba.android.arouter.facade.annotation.Route
import java.io.File

@Route(path = "/bratalor//AboutActivity")
class AboutActivity : BaseVBActivity<LayoutAboutBinding>(), View.OnClickListener {

    /**
     * Assigned in initView before any click can reach onClick, so the update row and
     * onActivityResult can rely on it being set.
     */
    private lateinit var updateManager: UpdateAppManager

    /**
     * 版本更新
     */
    private fun checkVersion() {
        requestData(
            HttpManager.getHttpService().checkVersion(ReqParam(this)),
            object : HttpResultCallBack<VersionInfoModel>() {
                override fun onResponse(m: VersionInfoModel?, code: Int, message: String?) {
                    // The new-version text needs both code 1 and a status other than 1. A response
                    // with any other code reads as already up to date, whatever its status.
                    if (code == 1 && m?.status != 1) {
                        binding.updateState.text = "发现新版本"
                    } else {
                        binding.updateState.text = "当前已是最新版本"
                    }
                }
            })
    }


    private fun initPageData(m: AboutUsModel?) {
        // A null model leaves the labels as laid out and installs no listeners on the two
        // agreement rows, so those rows do nothing until a successful load.
        m?.also {
            binding.titleTv.text = it.aboutBratalor
            binding.checkUpdate.text = it.checkVersionDesc
            binding.versionExplain.text = it.versionDesc
            binding.commentTv.text = it.goodEvaluationDesc
            binding.privacyPolicy.text = it.privacyPolicy
            binding.userAgreement.text = it.userAgreement



            ImageLoaderFacade.loadImageWithPlaceholder(this, binding.logoIcon, it.logoIcon, R.mipmap.ic_bratalor_logo_small)

            binding.privacyAgreementLayout.setOnClickListener {
                // The route path comes straight from the model's URL field, captured when the
                // response arrives.
                ARouterHelper.getInstance().setPath(m.privacyPolicyUrl).go(this)
            }

            binding.userAgreementLayout.setOnClickListener {
                ARouterHelper.getInstance().setPath(m.agreementUrl).go(this)
            }
        }

    }


    private fun requestHttp() {
        // Each path of the callback below closes this spinner, failure as well as response.
        showProgress()
        requestData(HttpManager.getHttpService().getAboutUsPageInfo(ReqParam(this)), object : HttpResultCallBack<AboutUsModel>() {
            override fun onFailure(statusCode: Int, throwable: Throwable?) {
                super.onFailure(statusCode, throwable)
                closeProgress()
                reportNetError()
            }

            override fun onResponse(m: AboutUsModel?, code: Int, message: String?) {
                closeProgress()
                // Only code 1 fills the page; any other code shows the server's message instead.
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
        binding.back.setOnClickListener(this)
        binding.updateLayout.setOnClickListener(this)
        binding.releaseLayout.setOnClickListener(this)
        binding.privacySettingLayout.setOnClickListener(this)
        binding.commentLayout.setOnClickListener(this)
        requestHttp()

        updateManager = UpdateAppManager(this)
        checkVersion()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Installs the file UpdateAppManager recorded in fileName, passing its shared isForce
        // flag; resultCode and data are not checked.
        if (requestCode == 887) {
            val apk = InstallApk(this)
            apk.install(File(updateManager.fileName), UpdateAppManager.isForce)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.back -> backUp()
            R.id.release_layout -> ARouterHelper.getInstance().setPath("/bratalor//VersionExplainActivity").go(this)
            R.id.privacy_setting_layout -> ARouterHelper.getInstance().setPath("/bratalor//PrivacySettingActivity").go(this)
            R.id.update_layout -> updateManager.checkUpdateInfo(true)
            R.id.comment_layout -> {
                try {
                    // Points the store at this app's own listing by appending the runtime package
                    // name.
                    val uri = Uri.parse("market://details?id=" + packageName)
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    LogUtil.error(e)
                    showToast("哎呀~没找到应用市场呢")
                }
            }
        }
    }
}

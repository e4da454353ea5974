/*
 * Handles the password step of login for a phone number taken from the fragment arguments. The
 * next button is enabled only while the input holds text. A login request goes out only after the
 * agreement is accepted, either through the checkbox or by confirming AgreementDialog, which also
 * starts the request. The forgot-password link moves on to AuthCodeFragment in reset mode. All
 * texts come from the host activity's pageModel, so the fragment relies on being hosted by
 * LoginOrRegisterActivity.
 */
package app.bratalor.com.activity.login

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import app.bratalor.com.R
import app.bratalor.com.analytics.StatisticsFacade
import app.bratalor.com.databinding.FragmentPasswordBinding
import app.bratalor.com.model.LoginResult
import app.bratalor.com.net.request.ReqParam
import app.bratalor.com.net.retrofit.HttpManager
import app.bratalor.com.net.retrofit.HttpResultCallBack
import app.bratalor.com.util.codec.MobileEncoder
import app.bratalor.com.view.ProtocolTextHelper

class PasswordFragment : ProcessFragment<FragmentPasswordBinding>(), View.OnClickListener{

    /**
     * Records which transformation the eye button applied last. While it is false, the next tap
     * reveals the text.
     */
    private var passwordVisible = false
    /**
     * Gates requestLogin. It is set by the checkbox toggle or by confirming the agreement dialog.
     */
    private var agreementChecked = false

    private lateinit var phoneNum : String
    override fun initView(savedInstanceState: Bundle?) {
        if (arguments != null) {
            // Uses an empty default when the "phoneNum" key is absent.
            phoneNum = requireArguments().getString("phoneNum", "")
        }
        // Stays disabled until the watcher below sees text.
        binding.nextStep.isEnabled = false
        binding.input.setOnClickListener { StatisticsFacade.trackClick(activity, "050003", "\u8f93\u5165\u767b\u5f55\u5bc6\u7801", "1", "", "") }
        binding.input.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // For example, typing "a" enables the button, and deleting it leaves an empty
                // Editable that disables the button again.
                binding.nextStep.isEnabled = !TextUtils.isEmpty(s)
            }
        })
        binding.passwordVisible.setOnClickListener(this)
        binding.forgetPassword.setOnClickListener(this)
        binding.nextStep.setOnClickListener(this)
        binding.agreementCheckbox.setOnClickListener(this)
        initViewData()
    }
    private fun initViewData(){
        // This cast requires the host activity to be LoginOrRegisterActivity.
        val pageModel = (activity as LoginOrRegisterActivity).pageModel
        binding.title.setText(pageModel.loginInputPwd)
        binding.input.setHint(pageModel.loginInputPwdTip)
        binding.forgetPassword.setText(pageModel.loginForgetPwd)
        binding.nextStep.setText(pageModel.loginButton)
        ProtocolTextHelper.bindProtocolText(activity,binding.agreementText,pageModel.protocolInfo, this)
    }

    private fun requestLogin(){
        // Both callbacks call closeProgress, so the indicator is cleared on success and on failure
        // alike.
        showProgress()
        val passwd = binding.input.text.toString()
        val param = ReqParam(activity)
        // The phone number and the password both go through MobileEncoder.encode before being put
        // under "mobile" and "passwd".
        param.put("mobile", MobileEncoder.encode(activity, phoneNum))
        param.put("passwd", MobileEncoder.encode(activity, passwd))
        requestData(HttpManager.getHttpService().requestLogin(param), object : HttpResultCallBack<LoginResult?>() {
            override fun onResponse(o: LoginResult?, code: Int, msg: String?) {
                closeProgress()
                // The server message is toasted whatever the code, so failed logins show it too.
                showToast(msg)
                // Only code 1 counts as success. pageMD runs first, and registerOrLoginSuccess
                // runs only when a result body with appUserId is present.
                if (code == 1) {
                    pageMD()
                    if (o != null) {
                        LoginUtil.registerOrLoginSuccess(activity, o.appUserId)
                    }
                }
            }

            override fun onFailure(statusCode: Int, responseString: Throwable?) {
                super.onFailure(statusCode, responseString)
                closeProgress()
                // Runs after the base failure handling and after the progress indicator is closed.
                reportNetError()
            }
        })
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.forget_password -> {
                val bundle = Bundle()
                bundle.putString("phoneNum", phoneNum)
                // Uses the same key that LoginOrRegisterActivity reads when choosing
                // forgot-password tracking codes. False marks this as a reset, not a registration.
                bundle.putBoolean("isRegister", false)
                toNextFragment(AuthCodeFragment(), bundle)
            }
            R.id.password_visible -> {
                StatisticsFacade.trackClick(activity, "050003", "\u8f93\u5165\u767b\u5f55\u5bc6\u7801", "4", "", "")
                // PasswordTransformationMethod masks the text and HideReturnsTransformationMethod
                // shows it plainly. The eye icon is swapped to match.
                if (passwordVisible) {
                    passwordVisible = false
                    binding.input.setTransformationMethod(PasswordTransformationMethod.getInstance())
                    binding.passwordVisible.setImageResource(R.mipmap.eyes_s)
                } else {
                    passwordVisible = true
                    binding.input.setTransformationMethod(HideReturnsTransformationMethod.getInstance())
                    binding.passwordVisible.setImageResource(R.mipmap.eyes_o)
                }
            }
            R.id.next_step -> {
                StatisticsFacade.trackClick(activity, "050003", "\u8f93\u5165\u767b\u5f55\u5bc6\u7801", "3", "", "")
                if (agreementChecked) {
                    requestLogin()
                } else {
                    StatisticsFacade.trackClick(activity, "050003", "\u8f93\u5165\u767b\u5f55\u5bc6\u7801", "6", "", "")
                    val pageModel = (activity as LoginOrRegisterActivity).pageModel
                    AgreementDialog.Builder(activity,this)
                        .setTitle(pageModel.loginTipsTitle)
                        .setContent(pageModel.loginTipsAgreement)
                        .setButtonText(pageModel.loginTipsButton)
                        .setProtocolInfo(pageModel.protocolInfo)
                        .setOnClickListener { di, which ->
                            di.dismiss()
                            StatisticsFacade.trackClick(activity, "050003", "\u8f93\u5165\u767b\u5f55\u5bc6\u7801", "7", "", "")
                            agreementChecked = true
                            binding.agreementCheckbox.setImageResource(R.mipmap.pro_choose)
                            requestLogin()
                        }.create().show()
                }
            }
            R.id.agreement_checkbox -> {
                StatisticsFacade.trackClick(activity, "050003", "\u8f93\u5165\u767b\u5f55\u5bc6\u7801", "2", "", "")
                // Only the flag and the icon change here. Ticking the box does not start a login.
                if (agreementChecked) {
                    agreementChecked = false
                    binding.agreementCheckbox.setImageResource(R.mipmap.pro)
                } else {
                    agreementChecked = true
                    binding.agreementCheckbox.setImageResource(R.mipmap.pro_choose)
                }
            }
        }
    }
}

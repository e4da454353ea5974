/*
 * Handles the phone-number step of login or registration. It loads page text from the server into
 * the activity's shared pageModel and enables the next button only for an 11-character number,
 * which it then encodes and sends to loginOrRegister. Response code 1 opens AuthCodeFragment in
 * register mode, 2 opens PasswordFragment, and any other code shows the server message. A phone
 * number from the activity intent pre-fills the input, and the WeChat button hands off to
 * WechatLoginHelper.
 */
package app.bratalor.com.activity.login

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import app.bratalor.com.analytics.StatisticsFacade
import app.bratalor.com.databinding.FragmentLoginBinding
import app.bratalor.com.model.BaseModel
import app.bratalor.com.model.LoginOrRegisterText
import app.bratalor.com.net.request.ReqParam
import app.bratalor.com.net.retrofit.HttpManager
import app.bratalor.com.net.retrofit.HttpResultCallBack
import app.bratalor.com.util.codec.MobileEncoder

class LoginFragment : ProcessFragment<FragmentLoginBinding>() {
    private fun initViewData(){
        val pageModel = (activity as LoginOrRegisterActivity).pageModel
        binding.loginTitle.text = pageModel.loginTitle
        binding.input.hint = pageModel.mobileInput
        binding.nextStep.text = pageModel.nextButton
        binding.loginMode.text = pageModel.loginMode
    }

    private fun login(phoneNum: String) {
        showProgress()
        val param = ReqParam(
            activity)
        param.put("mobile", MobileEncoder.encode(activity, phoneNum))
        requestData(HttpManager.getHttpService().loginOrRegister(param), object: HttpResultCallBack<BaseModel>() {
            override fun onFailure(statusCode: Int, throwable: Throwable?) {
                super.onFailure(statusCode, throwable)
                closeProgress()
                reportNetError()
            }

            // Each next fragment receives the number exactly as typed. Only the AuthCodeFragment
            // bundle carries isRegister = true.
            override fun onResponse(m: BaseModel?, code: Int, message: String?) {
                closeProgress()
                if (code == 1) {
                    val bundle = Bundle()
                    bundle.putString("phoneNum", phoneNum)
                    bundle.putBoolean("isRegister", true)
                    toNextFragment(AuthCodeFragment(), bundle)
                } else if (code == 2) {
                    val bundle = Bundle()
                    bundle.putString("phoneNum", phoneNum)
                    toNextFragment(PasswordFragment(), bundle)
                } else {
                    showToast(message)
                }
            }
        })
    }

    /**
     * Only a non-null model replaces the activity's pageModel and refreshes the texts. There is no
     * onFailure override here, so failures go to the base callback's onFailure and the existing
     * pageModel stays in use.
     */
    private fun requestPageText() {
        requestData(HttpManager.getHttpService().getLoginOrRegisterText(
            ReqParam(activity)),
            object : HttpResultCallBack<LoginOrRegisterText>() {
                override fun onResponse(m: LoginOrRegisterText?, code: Int, message: String?) {
                    if (m != null) {
                        (activity as LoginOrRegisterActivity).pageModel = m
                        initViewData()
                    }
                }
            }
        )
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        requestPageText()
        binding.nextStep.isEnabled = false
        val phoneNum = activity.intent.getStringExtra("phoneNum")
        // The text watcher is attached after this prefill, so it does not fire for it. The button
        // is therefore enabled directly, whatever the length of the passed number.
        if (!TextUtils.isEmpty(phoneNum)) {
            binding.input.setText(phoneNum)
            binding.input.setSelection(binding.input.text.length)
            binding.nextStep.isEnabled = true
        }
        binding.input.setOnClickListener {
            StatisticsFacade.trackClick(activity, "050001", "登录注册", "1", "", "")
        }
        binding.input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Only exactly eleven characters enable the button, so a ten-character entry stays
                // disabled. The content is not otherwise checked before sending.
                binding.nextStep.isEnabled = !TextUtils.isEmpty(s) && s?.length == 11
            }
        })
        binding.nextStep.setOnClickListener {
            StatisticsFacade.trackClick(activity, "050001", "登录注册", "2", "", "")
            login(binding.input.text.toString())
        }
        binding.weixin.setOnClickListener {
            WechatLoginHelper.getInstance().loginToWx(activity)
        }
    }
}

/*
 * Email edit screen opened by UserInfoActivity with request code 102 and the current address as
 * the extra "mail". The input uses an email keyboard, is capped at 50 characters, and is
 * pre-filled with the cursor at the end. Save checks the text and sends it as "email" to
 * updateUserInfo. On code 1 it returns the address tagged 102 and closes; any other code only
 * shows the server message and keeps the screen open.
 */
package app.bratalor.com.activity.mine.userinfo

import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.widget.Toast
import app.bratalor.com.activity.BaseVBActivity
import app.bratalor.com.databinding.ActivityUserMailBinding
import app.bratalor.com.model.BaseModel
import app.bratalor.com.net.request.ReqParam
import app.bratalor.com.net.retrofit.HttpManager
import app.bratalor.com.net.retrofit.HttpResultCallBack
import app.bratalor.com.prefs.UserSession
import com.alibaba.android.arouter.facade.annotation.Route
import java.util.regex.Matcher
import java.util.regex.Pattern

@Route(path = "/bratalor//UserMailActivity")
class UserMailActivity : BaseVBActivity<ActivityUserMailBinding>(){
    override fun initView(savedInstanceState: Bundle?) {
        binding.input.getEditText()?.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        binding.input.setHint("请输入邮箱")
        binding.input.getEditText()?.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(50))
        binding.input.setText(intent.getStringExtra("mail") ?: "")
        binding.input.setSelection(binding.input.getText().length)
        binding.back.setOnClickListener{
            backUp()
        }
        binding.save.setOnClickListener {
            requestHttp(binding.input.getText().toString())
        }
    }

    /**
     * The whole string must match. It needs word characters, optionally joined by '-', '+' or '.',
     * then '@', then a domain of word parts joined by '-' or '.' with at least one dot before the
     * last part. An address with no dot after '@' therefore fails.
     */
    private fun isEmail(email: String): Boolean {
        if ("" == email) {
            return false
        }
        //\w:字母或数字的字符串
        val p: Pattern = Pattern.compile("\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*")
        val m: Matcher = p.matcher(email)
        return m.matches()
    }

    private fun requestHttp(mail:String){
        // The empty check runs first, so blank input gets the prompt text rather than the format
        // error.
        if (TextUtils.isEmpty(mail)){
            showToast("请输入邮箱")
            return
        }
        if (!isEmail(mail)){
            showToast("请输入正确邮箱")
            return
        }
        showProgress(this)
        val reqParam = ReqParam(this)
        reqParam.put("userId", UserSession.getUserId())
        reqParam.put("email",mail)
        requestData(HttpManager.getHttpService().updateUserInfo(reqParam),
                object : HttpResultCallBack<BaseModel>(){
                    override fun onFailure(statusCode: Int, throwable: Throwable?) {
                        super.onFailure(statusCode, throwable)
                        closeProgress()
                        reportNetError()
                    }

                    override fun onResponse(model: BaseModel?, code: Int, message: String?) {
                        closeProgress()
                        Toast.makeText(this@UserMailActivity, message, Toast.LENGTH_SHORT).show()
                        if (code == 1){
                            val bundle = Bundle()
                            bundle.putString("mail",mail)
                            xBackForResult(102,bundle)
                            finish()
                        }
                    }
                })
    }
}

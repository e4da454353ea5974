/*
 * Nickname edit screen opened by UserInfoActivity with request code 103 and the current name as
 * the extra "nickname". The input is capped at 15 characters and pre-filled with the cursor at the
 * end. Save rejects empty text and sends the nickname as "name" to updateUserInfo, showing the
 * server message for any response. On code 1 it posts EventMessage(1102), returns the nickname
 * tagged 103 and closes.
 */
package app.bratalor.com.activity.mine.userinfo

import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.widget.Toast
import app.bratalor.com.activity.BaseVBActivity
import app.bratalor.com.databinding.ActivityUserNicknameBinding
import app.bratalor.com.model.BaseModel
import app.bratalor.com.model.EventMessage
import app.bratalor.com.net.request.ReqParam
import app.bratalor.com.net.retrofit.HttpManager
import app.bratalor.com.net.retrofit.HttpResultCallBack
import app.bratalor.com.prefs.UserSession
import com.alibaba.android.arouter.facade.annotation.Route
import org.greenrobot.eventbus.EventBus

@Route(path = "/bratalor//UserNickNameActivity")
class UserNickNameActivity :BaseVBActivity<ActivityUserNicknameBinding>(){
    override fun initView(savedInstanceState: Bundle?) {
        binding.input.setHint("请输入昵称")
        binding.input.getEditText()?.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(15))
        binding.input.setText(intent.getStringExtra("nickname") ?: "")
        binding.input.setSelection(binding.input.getText().length)
        binding.back.setOnClickListener {
            backUp()
        }
        binding.save.setOnClickListener {
            requestHttp(binding.input.getText().toString())
        }
    }

    private fun requestHttp(nickname:String){
        // Only empty text is rejected; text made of spaces passes TextUtils.isEmpty and goes to
        // the server.
        if (TextUtils.isEmpty(nickname)){
            Toast.makeText(this,"请输入昵称",Toast.LENGTH_SHORT).show()
            return
        }
        showProgress(this)
        val reqParam = ReqParam(this)
        reqParam.put("userId", UserSession.getUserId())
        reqParam.put("name",nickname)
        requestData(HttpManager.getHttpService().updateUserInfo(reqParam),
                object : HttpResultCallBack<BaseModel>(){
                    override fun onFailure(statusCode: Int, throwable: Throwable?) {
                        super.onFailure(statusCode, throwable)
                        closeProgress()
                        reportNetError()
                    }

                    override fun onResponse(model: BaseModel?, code: Int, message: String?) {
                        Toast.makeText(this@UserNickNameActivity, message, Toast.LENGTH_SHORT).show()
                        closeProgress()
                        if (code == 1){
                            // UserInfoActivity posts the same 1102 event after a successful avatar
                            // upload.
                            EventBus.getDefault().post(EventMessage(1102))
                            val bundle = Bundle()
                            bundle.putString("nickname",nickname)
                            xBackForResult(103,bundle)
                            finish()
                        }
                    }
                })
    }
}

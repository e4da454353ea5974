/*
 * Profile settings screen that loads the current user's info, shows it, and lets the user edit the
 * avatar, nickname, gender, birthday and email. requestHttp fetches the page data, and
 * responseSuccess fills the labels and caches the UserInfo and the birthday string. Gender,
 * nickname and email are edited in child screens opened for result with codes 101, 103 and 102.
 * onActivityResult saves the returned gender itself, while the other two codes trigger a fresh
 * fetch. The birthday is picked on this screen and saved in onDatePicked, and a picked photo
 * arrives in takeSuccess and is uploaded as the avatar.
 */
package app.bratalor.com.activity.mine.userinfo

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import app.bratalor.com.R
import app.bratalor.com.activity.mine.BaseVBTakePhotoActivity
import app.bratalor.com.databinding.ActivityUserinfoBinding
import app.bratalor.com.image.ImageLoaderFacade
import app.bratalor.com.image.TakePhotoHelper
import app.bratalor.com.model.BaseModel
import app.bratalor.com.model.EventMessage
import app.bratalor.com.model.UserInfo
import app.bratalor.com.net.request.HttpResult
import app.bratalor.com.net.request.ReqParam
import app.bratalor.com.net.retrofit.HttpCallBack
import app.bratalor.com.net.retrofit.HttpManager
import app.bratalor.com.net.retrofit.HttpResultCallBack
import app.bratalor.com.net.retrofit.UploadPictureUtil
import app.bratalor.com.prefs.UserSession
import app.bratalor.com.util.StatusBarUtil
import app.bratalor.com.router.ARouterHelper
import app.bratalor.com.view.calendar.CalendarUtil
import app.bratalor.com.view.wheelview.LongRangeDatePicker
import app.bratalor.com.view.wheelview.listener.OnDatePickedListener
import com.alibaba.android.arouter.facade.annotation.Route
import java.io.File
import java.util.Calendar
import org.devio.takephoto.model.TResult
import org.greenrobot.eventbus.EventBus
import retrofit2.Call
import retrofit2.Response

/**
 * 个人设置
 */
@Route(path = "/bratalor//UserInfoActivity")
class UserInfoActivity : BaseVBTakePhotoActivity<ActivityUserinfoBinding>(), View.OnClickListener,OnDatePickedListener{

    private lateinit var takePhotoHelper: TakePhotoHelper
    /**
     * Set only in responseSuccess. The nickname and email taps check isInitialized and do nothing
     * until a fetch has returned a non-null body.
     */
    private lateinit var userInfo: UserInfo
    /**
     * Seeds the date picker and is the value the label falls back to when a birthday save fails.
     * It is kept in year-month-day form because the birthday tap splits it on '-'.
     */
    private var birthdayStr = "1991-11-11"

    override fun initView(savedInstanceState: Bundle?) {
        StatusBarUtil.setStatusBarColor(this, true, R.color.status_bar_light)
        takePhotoHelper = TakePhotoHelper()
        binding.back.setOnClickListener(this)
        binding.avatarLayout.setOnClickListener(this)
        binding.birthdayLayout.setOnClickListener(this)
        binding.nickNameLayout.setOnClickListener(this)
        binding.genderLayout.setOnClickListener(this)
        binding.mailLayout.setOnClickListener(this)
        requestHttp()
    }

    /**
     * Maps the label from UserGenderActivity to the "sex" request value. The genderMale label
     * gives 1, the genderFemale label gives 0, and anything else, including the empty default from
     * onActivityResult, gives -1.
     */
    private fun getSexInt(sexStr:String):Int{
        if (sexStr == "男"){
            return 1
        }
        if (sexStr == "女"){
            return 0
        }
        return -1
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The child screens' cancel and back paths finish without setting a result, so data is
        // null and the labels stay as they are.
        if (data == null){
            return
        }
        val bundle = data.extras
        if (bundle == null){
            return
        }
        when(requestCode){
            101 -> {
                // The label is shown at once, before updateSexInfo reports back from the server.
                val sex = bundle.getString("gender","")
                binding.genderTv.text = sex
                updateSexInfo(getSexInt(sex))
            }
            // The mail (102) and nickname (103) screens have already saved on the server, so the
            // bundle is ignored and the whole profile is fetched again.
            102 -> {
                requestHttp()
            }
            103 -> {
                requestHttp()
            }
        }
    }

    /**
     * Progress is closed on both outcomes. Only code 1 reaches responseSuccess; any other code
     * shows the server message.
     */
    private fun requestHttp(){
        showProgress(this)
        val reqParam = ReqParam(this)
        reqParam.put("userId", UserSession.getUserId())
        mAppNetWorkRequest.addMainSubscription(
                HttpManager.getHttpService().getUserPageInfo(reqParam),
                object : HttpResultCallBack<UserInfo>(){
                    override fun onFailure(statusCode: Int, throwable: Throwable?) {
                        super.onFailure(statusCode, throwable)
                        closeProgress()
                        reportNetError()
                    }

                    override fun onResponse(info: UserInfo?, code: Int, message: String?) {
                        closeProgress()
                        if (code == 1){
                            responseSuccess(info)
                        } else {
                            showToast(message)
                        }
                    }
                }
        )
    }

    /**
     * A null body leaves the screen and the cached userInfo untouched. Titles come from the
     * server, and each empty value falls back to a prompt text in its label.
     */
    private fun responseSuccess(userInfo: UserInfo?){
        if (userInfo == null){
            return
        }
        this.userInfo = userInfo
        binding.headTv.text = userInfo.headImageTitle
        binding.nickNameTitle.text = userInfo.nameTitle
        if (!TextUtils.isEmpty(userInfo.name)){
            binding.nicknameTv.text = userInfo.name
        } else {
            binding.nicknameTv.text = "请输入昵称"
        }
        binding.genderTitle.text = userInfo.sexTitle
        if (!TextUtils.isEmpty(userInfo.sex)){
            binding.genderTv.text = userInfo.sex
        } else {
            binding.genderTv.text = "请选择性别"
        }
        binding.birthdayTitle.text = userInfo.birthdayTitle
        if (!TextUtils.isEmpty(userInfo.birthday)){
            binding.birthdayTv.text = userInfo.birthday
        } else {
            binding.birthdayTv.text = "请输入生日"
        }
        binding.mailTitle.text = userInfo.emailTitle
        if (!TextUtils.isEmpty(userInfo.email)){
            binding.mailTv.text = userInfo.email
        } else {
            binding.mailTv.text = "请输入邮箱"
        }
        // An empty birthday from the server still replaces birthdayStr with "", and the picker
        // then opens on today's date.
        if (userInfo.birthday != null){
            birthdayStr = userInfo.birthday
        }
        ImageLoaderFacade.loadCircleImage(this,binding.avatar,userInfo.headImage,R.drawable.user_default)
    }

    /**
     * The server message is shown whatever the code, and genderTv already holds the new label set
     * in onActivityResult.
     */
    private fun updateSexInfo(sex:Int){
        val reqParam = ReqParam(this)
        reqParam.put("userId", UserSession.getUserId())
        reqParam.put("sex",sex)
        showProgress(this)
        mAppNetWorkRequest.addMainSubscription(HttpManager.getHttpService().updateUserInfo(reqParam),
                object : HttpResultCallBack<BaseModel>(){
                    override fun onFailure(statusCode: Int, throwable: Throwable?) {
                        super.onFailure(statusCode, throwable)
                        closeProgress()
                        reportNetError()
                    }

                    override fun onResponse(model: BaseModel?, code: Int, message: String?) {
                        closeProgress()
                        Toast.makeText(this@UserInfoActivity, message, Toast.LENGTH_SHORT).show()
                    }
                })
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.back ->{
                backUp()
            }
            R.id.avatarLayout -> {
                // Starts the compressed photo flow; the picked image comes back through the
                // takeSuccess override.
                takePhotoHelper.takePhotoCompressed(this,takePhoto)
            }
            R.id.nickNameLayout -> {
                // The current nickname comes from userInfo, so a tap before the first successful
                // load is ignored.
                if (!::userInfo.isInitialized) return
                ARouterHelper.getInstance().setPath("/bratalor//UserNickNameActivity")
                        .addParam("nickname",userInfo.name)
                        .goForResult(this,103)
            }
            R.id.genderLayout -> {
                ARouterHelper.getInstance().setPath("/bratalor//UserGenderActivity")
                        .goForResult(this,101)
            }
            R.id.birthdayLayout -> {
                val datePicker = LongRangeDatePicker(this)
                if (!TextUtils.isEmpty(birthdayStr)){
                    // The default "1991-11-11" splits into 1991, 11 and 11 for year, month and
                    // day.
                    val list = birthdayStr.split("-")
                    datePicker.setSelectedDate(list[0].toInt(),
                            list[1].toInt(),
                            list[2].toInt())
                } else {
                    // Calendar.MONTH is zero-based, so adding 1 gives the 1–12 month that the
                    // other branch passes.
                    val calendar: Calendar = Calendar.getInstance()
                    datePicker.setSelectedDate(
                            calendar.get(Calendar.YEAR),
                            calendar.get(Calendar.MONTH) + 1,
                            calendar.get(Calendar.DAY_OF_MONTH))
                }
                datePicker.setOnDatePickedListener(this)
                datePicker.wheelLayout.setResetWhenLinkage(false)
                datePicker.show()
            }
            R.id.mailLayout -> {
                if (!::userInfo.isInitialized) return
                ARouterHelper.getInstance().setPath("/bratalor//UserMailActivity")
                        .addParam("mail",userInfo.email)
                        .goForResult(this,102)
            }
        }
    }

    override fun takeSuccess(result: TResult?) {
        if (result == null){
            return
        }
        // Only the first image's compressed path is uploaded.
        val imagePath = result.getImages()[0].compressPath
        uploadHeadImage(imagePath)
    }

    private fun uploadHeadImage(compressPath:String){
        showProgress(this)
        val file = File(compressPath)
        // A missing file closes the progress and returns without a message.
        if (!file.exists()){
            closeProgress()
            return
        }
        UploadPictureUtil.uploadUserHeadImage(this,file,
                object : HttpCallBack<BaseModel>(){
                    override fun onFailure(call: Call<HttpResult<BaseModel>>, t: Throwable) {
                        super.onFailure(call, t)
                        closeProgress()
                        reportNetError()
                    }
                    override fun onResponse(call: Call<HttpResult<BaseModel>>, response: Response<HttpResult<BaseModel>>) {
                        closeProgress()
                        // Success needs a 2xx HTTP status and code 1 in the body. The avatar is
                        // then reloaded from the local compressed file rather than fetched again,
                        // after EventMessage(1102) is posted on the default EventBus.
                        if (response.isSuccessful){
                            val result = response.body()
                            if (result != null && result.code == 1){
                                EventBus.getDefault().post(EventMessage(1102))
                                ImageLoaderFacade.loadCircleImage(this@UserInfoActivity,binding.avatar,compressPath,R.drawable.user_default)
                            } else {
                                showToast(result?.msg)
                            }
                        } else {
                            reportNetError()
                        }
                    }
                })
    }

    /**
     * The formatted date is shown before the server call. On code 1 birthdayStr takes the new
     * date; on any other code the label goes back to the previous birthdayStr.
     */
    override fun onDatePicked(year: Int, month: Int, day: Int) {
        val dateStr = CalendarUtil.formatDate(year, month, day)
        binding.birthdayTv.text = dateStr
        val reqParam = ReqParam(this)
        reqParam.put("userId", UserSession.getUserId())
        reqParam.put("birthday",dateStr)
        showProgress(this)
        mAppNetWorkRequest.addMainSubscription(HttpManager.getHttpService().updateUserInfo(reqParam),
                object : HttpResultCallBack<BaseModel>(){
                    override fun onFailure(statusCode: Int, throwable: Throwable?) {
                        super.onFailure(statusCode, throwable)
                        closeProgress()
                        reportNetError()
                    }
                    override fun onResponse(model: BaseModel?, code: Int, message: String?) {
                        closeProgress()
                        showToast(message)
                        if (code == 1){
                            birthdayStr = dateStr
                        } else {
                            binding.birthdayTv.text = birthdayStr
                        }
                    }
                })
    }
}

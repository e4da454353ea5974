/*
 * Lets the user pick or take a photo for the pet with petId and upload it as the pet's avatar.
 * Capture goes through the base take-photo activity, which calls takeSuccess. That hands the
 * compressed file to uploadHeadImage. Only a response with code 1 sets selectedAvatar, which the
 * save button requires before it opens PetInfoActivity.
 */
package app.bratalor.com.activity.mine.pet

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import app.bratalor.com.R
import app.bratalor.com.activity.MainTabActivity
import app.bratalor.com.activity.mine.BaseVBTakePhotoActivity
import app.bratalor.com.databinding.ActivityPetAvatarBinding
import app.bratalor.com.image.ImageLoaderFacade
import app.bratalor.com.image.TakePhotoHelper
import app.bratalor.com.model.BaseModel
import app.bratalor.com.model.EventMessage
import app.bratalor.com.net.request.HttpResult
import app.bratalor.com.net.retrofit.HttpCallBack
import app.bratalor.com.net.retrofit.UploadPictureUtil
import app.bratalor.com.router.ARouterHelper
import com.alibaba.android.arouter.facade.annotation.Route
import org.devio.takephoto.model.TResult
import org.greenrobot.eventbus.EventBus
import retrofit2.Call
import retrofit2.Response
import java.io.File

@Route(path = "/bratalor//PetAvatarActivity")
class PetAvatarActivityVB : BaseVBTakePhotoActivity<ActivityPetAvatarBinding>(),
    View.OnClickListener {

  /**
   * -1 is both the initial value and the fallback when the intent carries no petId extra. It is
   * passed to the upload and to PetInfoActivity unchanged.
   */
  private var petId: Long = -1
  private lateinit var takePhotoHelper: TakePhotoHelper
  private var selectedAvatar = false

  override fun initView(savedInstanceState: Bundle?) {
    takePhotoHelper = TakePhotoHelper()
    petId = intent.getLongExtra("petId", -1)
    binding.back.setOnClickListener(this)
    binding.addPhoto.setOnClickListener(this)
    binding.save.setOnClickListener(this)
  }

  override fun onClick(v: View?) {
    when (v?.id) {
      R.id.back -> {
        // Back always opens MainTabActivity before leaving, rather than returning to whatever
        // screen launched this one.
        val intent = Intent(this, MainTabActivity::class.java)
        startActivity(intent)
        backUp()
      }
      R.id.add_photo -> {
        takePhotoHelper.takePhotoCompressed(this, takePhoto)
      }
      R.id.save -> {
        if (selectedAvatar) {
          // Opens the pet info page for the same petId and finishes this screen, so back from
          // there does not return here.
          ARouterHelper.getInstance().setPath("/bratalor//PetInfoActivity")
              .addParam("petId", petId)
              .go(this)
          finish()
        } else showToast("请先添加头像照片")
      }
    }
  }

  override fun onKeyDown(
    keyCode: Int,
    event: KeyEvent
  ): Boolean {
    // Only the back key's down event is handled. Every other key returns false without calling
    // super.
    return if (keyCode == KeyEvent.KEYCODE_BACK && event.action
        == KeyEvent.ACTION_DOWN
    ) {
      val intent = Intent(this, MainTabActivity::class.java)
      startActivity(intent)
      backUp()
      true
    } else false
  }

  override fun takeSuccess(result: TResult?) {
    if (result == null) return
    //压缩路径上传
    val compressPath = result.images?.get(0)?.compressPath
    uploadHeadImage(compressPath!!)
  }

  private fun uploadHeadImage(compressPath: String) {
    // The progress dialog is shown before the file check, so the missing-file branch must close it
    // itself.
    showProgress(this@PetAvatarActivityVB)
    val file = File(compressPath)
    if (!file.exists()) {
      closeProgress()
      return
    }
    UploadPictureUtil.uploadPetHeadImage(this, petId, file,
        object : HttpCallBack<BaseModel?>() {
          override fun onFailure(
            call: Call<HttpResult<BaseModel?>?>,
            t: Throwable
          ) {
            super.onFailure(call, t)
            closeProgress()
            reportNetError()
          }

          override fun onResponse(
            call: Call<HttpResult<BaseModel?>?>,
            response: Response<HttpResult<BaseModel?>?>
          ) {
            // The dialog is closed first so that every response path, success or error, leaves it
            // dismissed.
            closeProgress()
            if (response.isSuccessful) {
              val result: HttpResult<BaseModel?>? = response.body()
              // Success needs both an HTTP 2xx status and a body code of exactly 1. Any other code
              // shows the server's msg, or null when there is no body.
              if (result != null && result.code == 1) {
                selectedAvatar = true
                ImageLoaderFacade.loadRoundedImage(this@PetAvatarActivityVB,
                    binding.addPhoto, compressPath,
                    R.mipmap.default_pet_head, resources.getDimension(R.dimen.small_radius), true,
                    true, true, true)
                // Posts event 1103 on the default EventBus only after a successful upload.
                EventBus.getDefault().post(EventMessage(1103))
              } else {
                showToast(if (result != null) result.msg else null)
              }
            } else {
              reportNetError()
            }
          }
        })
  }
}

/*
 * Shows one pet's profile loaded from the server and lets the user edit each field, change the
 * avatar, manage a photo grid and delete the pet. initView reads the pet id and calls requestHttp,
 * whose successful response goes to successResult; that fills the views and rebuilds mDataList,
 * which GridAdapter draws. Each text field is edited in PetUpdateActivity: the request code sent
 * from onClick comes back in onActivityResult, which updates the view and saves that one field
 * through updatePetInfo. Photo results reach takeSuccess, which uses the takeAvatar flag set
 * before the picker opened to choose between the avatar upload and the grid upload. After a grid
 * photo is uploaded or deleted, the list is fetched again, and requestHttp closes the progress
 * dialog that the upload or delete opened.
 */
package app.bratalor.com.activity.mine.pet

import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import app.bratalor.com.R
import app.bratalor.com.activity.mine.BaseVBTakePhotoActivity
import app.bratalor.com.databinding.ActivityPetInfoBinding
import app.bratalor.com.dialog.MessageDialog
import app.bratalor.com.prefs.UserSession
import app.bratalor.com.image.ImageLoaderFacade
import app.bratalor.com.image.TakePhotoHelper
import app.bratalor.com.model.BaseModel
import app.bratalor.com.model.EventMessage
import app.bratalor.com.model.PetInfo
import app.bratalor.com.model.PictureModel
import app.bratalor.com.net.request.HttpResult
import app.bratalor.com.net.request.ReqParam
import app.bratalor.com.net.retrofit.HttpCallBack
import app.bratalor.com.net.retrofit.HttpManager
import app.bratalor.com.net.retrofit.HttpResultCallBack
import app.bratalor.com.net.retrofit.UploadPictureUtil
import app.bratalor.com.router.ARouterHelper
import app.bratalor.com.view.calendar.CalendarUtil
import app.bratalor.com.view.wheelview.LongRangeDatePicker
import app.bratalor.com.view.wheelview.listener.OnDatePickedListener
import com.alibaba.android.arouter.facade.annotation.Route
import org.devio.takephoto.model.TResult
import org.greenrobot.eventbus.EventBus
import retrofit2.Call
import retrofit2.Response
import java.io.File
import java.util.ArrayList
import java.util.Calendar

@Route(path = "/bratalor//PetInfoActivity")
class PetInfoActivityVB : BaseVBTakePhotoActivity<ActivityPetInfoBinding>(), View.OnClickListener, OnDatePickedListener {
    /**
     * Created in initView before any click can reach it; onClick and the grid's add cell both use
     * it to open the photo picker.
     */
    private lateinit var takePhotoHelper: TakePhotoHelper
    /**
     * Set only by successResult from the server's pet type, so it stays uninitialized until the
     * first successful load.
     */
    private lateinit var petType: String
    /**
     * Replaced in initView by the "petId" intent extra, which falls back to the same 5 when the
     * extra is absent.
     */
    private var petId: Long = 5
    /**
     * Set to true by the avatar row and to false by the grid's add cell just before the picker
     * opens; takeSuccess reads it to decide where the picked images go.
     */
    private var takeAvatar: Boolean = false
    /**
     * Caps the grid: an add cell is appended only while the list is below this size, and the
     * number of images the picker may return is derived from it.
     */
    private val pictureMaxSize = 100 //上传图片最大上限

    private lateinit var adapter: GridAdapter

    /**
     * The adapter must exist before bindView attaches it to the grid, and petId must be read
     * before requestHttp sends it.
     */
    override fun initView(savedInstanceState: Bundle?) {
        takePhotoHelper = TakePhotoHelper()
        adapter = GridAdapter()
        bindView()
        petId = intent.getLongExtra("petId", 5)
        requestHttp(true)
    }

    private fun bindView() {

        // View.setOnScrollChangeListener exists only from API 23, so on older devices the header
        // simply does not move.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // parallax: the header image moves at half the scroll speed
            binding.scrollView.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                binding.petBackImage.translationY =
                    -scrollY / 2F
            }
        }


        binding.pictureGridView.adapter = adapter

        binding.back.setOnClickListener(this)

        binding.avatarLayout.setOnClickListener(this)
        binding.nickNameLayout.setOnClickListener(this)
        binding.breedLayout.setOnClickListener(this)
        binding.genderLayout.setOnClickListener(this)
        binding.sterilizationLayout.setOnClickListener(this)
        binding.birthdayLayout.setOnClickListener(this)
        binding.weightLayout.setOnClickListener(this)
        binding.deletePet.setOnClickListener(this)
    }

    /**
     * Request codes pair with onActivityResult: 104 is name, 103 is breed, 102 is sex and
     * sterilization, and 101 is weight. The "action" values 101, 102, 103 and 105 tell
     * PetUpdateActivity which editor to show.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.back -> backUp()
            R.id.avatar_layout -> {
                takeAvatar = true
                takePhotoHelper.takePhotoCompressed(this, takePhoto)
            }
            R.id.nick_name_layout -> ARouterHelper.getInstance().setPath("/bratalor//PetUpdateActivity")
                    .addParam("action", 101)
                    .addParam("name", binding.name.text)
                    .goForResult(this, 104)

            R.id.breed_layout -> {
                // Reading petType before the first load would throw
                // UninitializedPropertyAccessException, so the breed row does nothing until the
                // pet has loaded.
                if (!::petType.isInitialized) return
                ARouterHelper.getInstance().setPath("/bratalor//PetUpdateActivity")
                        .addParam("action", 102)
                        .addParam("breed", binding.breed.text)
                        .addParam("type", petType)
                        .goForResult(this, 103)
            }
            // The gender and sterilization rows open the same editor because both are stored as
            // the single combined sex code that getPetSex builds.
            R.id.gender_layout -> {
                ARouterHelper.getInstance().setPath("/bratalor//PetUpdateActivity")
                        .addParam("action", 103)
                        .addParam("sex", getPetSex(binding.sex.text.toString(), binding.sterilization.text.toString()))
                        .goForResult(this, 102)
            }
            R.id.sterilization_layout -> {
                ARouterHelper.getInstance().setPath("/bratalor//PetUpdateActivity")
                        .addParam("action", 103)
                        .addParam("sex", getPetSex(binding.sex.text.toString(), binding.sterilization.text.toString()))
                        .goForResult(this, 102)
            }
            R.id.birthday_layout -> {
                val picker = LongRangeDatePicker(this)
                val birthdayStr = binding.birthdayTv.text
                // A stored birthday is split on dashes into year, month and day. For example,
                // "2020-05-17" selects 2020, 5, 17 in the picker.
                if (!TextUtils.isEmpty(birthdayStr)) {
                    val dateArr = birthdayStr.split("-")
                    picker.setSelectedDate(
                            dateArr[0].toInt(), dateArr[1].toInt(),
                            dateArr[2].toInt()
                    )
                } else {
                    // With no birthday yet, the picker starts on today. Calendar.MONTH is
                    // zero-based, so 1 is added to match the picker's 1-based month.
                    val calendar = Calendar.getInstance()
                    picker.setSelectedDate(
                            calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,
                            calendar.get(Calendar.DAY_OF_MONTH)
                    )
                }
                picker.setOnDatePickedListener(this)
                picker.wheelLayout.setResetWhenLinkage(false)
                picker.show()
            }
            R.id.weight_layout -> {
                ARouterHelper.getInstance().setPath("/bratalor//PetUpdateActivity")
                        .addParam("action", 105)
                        .addParam("weight", binding.weight.text)
                        .goForResult(this, 101)
            }
            R.id.delete_pet -> {
                val dialog = MessageDialog(this)
                dialog.createWithButtons("提示", "确认删除此宠物？", "取消", DialogInterface.OnClickListener { di, i -> di.dismiss() }, "确认", DialogInterface.OnClickListener { di, i ->
                    di.dismiss()
                    // The pet is deleted only through the confirm button; cancel just dismisses
                    // the dialog.
                    deletePet()
                }).show()
            }
        }
    }

    /**
     * Shows the server's message whatever the result. Only on code 1 does it post
     * EventMessage(1103) and leave the screen through backUp.
     */
    private fun deletePet() {
        showProgress(this)
        val param = ReqParam(this)
        param.put("userId", UserSession.getUserId())
        param.put("petId", petId)
        requestData(HttpManager.getHttpService().deletePetInfo(param),
                object : HttpResultCallBack<BaseModel>() {
                    override fun onFailure(statusCode: Int, throwable: Throwable?) {
                        super.onFailure(statusCode, throwable)
                        closeProgress()
                        reportNetError()
                    }

                    override fun onResponse(data: BaseModel?, code: Int, msg: String?) {
                        closeProgress()
                        showToast(msg)
                        if (code == 1) {
                            EventBus.getDefault().post(EventMessage(1103))
                            backUp()
                        }
                    }
                })
    }


    // combines sex and sterilization into one code (1-4), -1 if unknown
    private fun getPetSex(sex: String, sterilization: String): Int {
        // Worked example: sex "MM" with sterilization "是" gives 4. getPetSexStr and
        // getPetSterilizationStr turn the code back into the two strings.
        when {
            "GG" == sex && "否" == sterilization -> return 1
            "MM" == sex && "否" == sterilization -> return 2
            "GG" == sex && "是" == sterilization -> return 3
            "MM" == sex && "是" == sterilization -> return 4
            else -> return -1
        }
    }

    /**
     * showPg is false when a photo upload or delete calls this after opening its own progress
     * dialog; either callback here then closes that dialog.
     */
    private fun requestHttp(showPg: Boolean) {
        if (showPg) {
            showProgress(this)
        }
        val param = ReqParam(this)
        param.put("userId", UserSession.getUserId())
        param.put("petId", petId)
        requestData(HttpManager.getHttpService().queryPetInfo(param), object : HttpResultCallBack<PetInfo>() {
            override fun onFailure(statusCode: Int, throwable: Throwable?) {
                super.onFailure(statusCode, throwable)
                closeProgress()
                reportNetError()
            }

            override fun onResponse(data: PetInfo?, code: Int, msg: String?) {
                closeProgress()
                if (code == 1) {
                    successResult(data)
                } else {
                    showToast(msg)
                }
            }

        })
    }

    /**
     * Delete mode for the grid. A long press on any photo toggles it. While it is on, photo cells
     * show a delete icon and taps on photos or the add cell do nothing.
     */
    var deletable = false
    /**
     * Holds the pet's photos, possibly followed by one empty PictureModel that acts as the add
     * cell; GridAdapter reads it directly.
     */
    private var mDataList: MutableList<PictureModel> = ArrayList()

    /**
     * A null body returns early and leaves every view as it was, including the grid.
     */
    private fun successResult(m: PetInfo?) {
        if (m == null) return

        petType = m.type
        binding.avatarTitle.text = m.headImageTitle
        ImageLoaderFacade.loadCircleImage(this, binding.avatar, m.headImage, R.drawable.default_pet_image)
        binding.nameTitle.text = m.nameTitle
        binding.name.text = m.name
        binding.breedTitle.text = m.breedTitle
        binding.breed.text = m.breed
        binding.sexTitle.text = m.sexTitle
        binding.sex.text = m.sex
        binding.sterilizationTitle.text = m.sterilizationTitle
        binding.sterilization.text = m.sterilization
        binding.birthdayTitle.text = m.birthdayTitle
        binding.birthdayTv.text = m.birthday
        binding.weight.text = m.weight
        binding.weightTitle.text = m.weightTitle

        // The list is rebuilt from the server's photo list. An add cell is appended only while
        // fewer than 100 items are present, so a pet with 100 photos has no add cell.
        mDataList.clear()
        mDataList.addAll(m.photoList)
        // With no photos there is nothing to delete, so delete mode is switched off. It is not
        // reset when photos remain.
        if (mDataList.size == 0) deletable = false

        // trailing empty item is the "add picture" cell
        if (mDataList.size < pictureMaxSize) mDataList.add(PictureModel())
        adapter.notifyDataSetChanged()
    }

    /**
     * Grid adapter over mDataList. Recycled item views keep their MyViewHolder in the view tag,
     * and the click listeners are set again on every bind so they capture the current position.
     */
    inner class GridAdapter : BaseAdapter() {
        override fun getCount(): Int = mDataList.size

        override fun getItem(position: Int): Any {
            return mDataList[position]
        }

        override fun getItemId(position: Int): Long = position.toLong()

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
            val holder: MyViewHolder
            val v: View?
            if (convertView == null) {
                // A new item view is inflated and its holder is stored in the tag; the recycled
                // branch reads the holder back from that tag.
                holder = MyViewHolder()
                v = layoutInflater.inflate(R.layout.item_pet_picture, parent, false)
                holder.imageView = v!!.findViewById(R.id.image)
                holder.deleteView = v.findViewById(R.id.delete)
                v?.tag = holder
            } else {
                v = convertView
                holder = convertView.tag as MyViewHolder
            }

            // An empty imageUrl marks the add cell, so the delete icon only ever appears on real
            // photos, and only in delete mode.
            if (deletable && !TextUtils.isEmpty(mDataList[position].imageUrl)) {
                holder.deleteView.visibility = View.VISIBLE
            } else {
                holder.deleteView.visibility = View.GONE
            }

            if (!TextUtils.isEmpty(mDataList[position].imageUrl)) {
                ImageLoaderFacade.loadRoundedImage(this@PetInfoActivityVB, holder.imageView, mDataList[position].imageUrl,
                        R.drawable.cover_place_bg, resources.getDimension(R.dimen.dp_4), true, true, true, true)

                // Outside delete mode, a tap opens the full-size preview of this photo's URL.
                holder.imageView.setOnClickListener {
                    if (!deletable) {
                        ARouterHelper.getInstance()
                                .setPath("/bratalor//PhotoPreviewActivity")
                                .addParam("imagePath", mDataList[position].imageUrl)
                                .go(this@PetInfoActivityVB)
                    }
                }
                // Toggles delete mode for the whole grid and redraws every cell. Returning true
                // consumes the long press, so no click follows it.
                holder.imageView.setOnLongClickListener {
                    deletable = !deletable
                    notifyDataSetChanged()
                    true
                }

                holder.deleteView.setOnClickListener {
                    val dialog = MessageDialog(this@PetInfoActivityVB)
                    dialog.createWithButtons("提示", "确认删除此照片？", "取消", DialogInterface.OnClickListener { di, i -> di.dismiss() },
                            "确认", DialogInterface.OnClickListener { di, i ->
                        di.dismiss()
                        // Uses the photoId of the item at this cell's position once the user
                        // confirms.
                        deletePicture(mDataList[position].photoId)
                    }).show()

                }
            } else {
                // This is the add cell. Its tap opens the picker in grid mode, with takeAvatar set
                // to false, unless delete mode is on.
                ImageLoaderFacade.loadResource(holder.imageView, R.drawable.album_add_pic)
                holder.imageView.setOnClickListener {
                    if (!deletable) {
                        takeAvatar = false
                        // mDataList.size includes the add cell, so 1 is added back. For example, 3
                        // photos plus the add cell gives size 4, and the limit is 100 - 4 + 1 =
                        // 97, which is 100 - 3.
                        takePhotoHelper.takePhotoWithLimit(
                            this@PetInfoActivityVB,
                            takePhoto,
                            pictureMaxSize - mDataList.size + 1
                        )
                    }
                }
            }
            return v
        }

        inner class MyViewHolder {
            lateinit var imageView: ImageView
            lateinit var deleteView: ImageView
        }

    }

    /**
     * Sends the single id as a one-item photoIdList of PictureModel with only photoId set. On code
     * 1 the progress stays open and requestHttp(false) reloads the grid and closes it; otherwise
     * the server message is shown.
     */
    private fun deletePicture(photoId: Long) {
        showProgress(this)
        val options = ArrayList<PictureModel>()
        val model = PictureModel()
        model.photoId = photoId
        options.add(model)

        val param = ReqParam(this)
        param.put("photoIdList", options)
        requestData(HttpManager.getHttpService().deletePicture(param),
                object : HttpResultCallBack<BaseModel>() {
                    override fun onFailure(statusCode: Int, throwable: Throwable?) {
                        super.onFailure(statusCode, throwable)
                        closeProgress()
                        reportNetError()
                    }

                    override fun onResponse(data: BaseModel?, code: Int, msg: String?) {
                        if (code == 1) {
                            requestHttp(false)
                        } else {
                            closeProgress()
                            showToast(msg)
                        }
                    }
                })
    }

    /**
     * Uploads every picked file for this pet. There are three failure paths: transport failure, a
     * non-2xx HTTP reply, or a body that is missing or has a code other than 1. On success the
     * grid is reloaded through requestHttp(false), which closes the progress.
     */
    private fun uploadPetPicture(images: List<File>) {
        showProgress(this)
        UploadPictureUtil.uploadPetPictures(this, petId, images, object : HttpCallBack<BaseModel>() {
            override fun onFailure(call: Call<HttpResult<BaseModel>>, t: Throwable) {
                super.onFailure(call, t)
                closeProgress()
                reportNetError()
            }


            override fun onResponse(call: Call<HttpResult<BaseModel>>, response: Response<HttpResult<BaseModel>>) {
                if (response.isSuccessful) {
                    val result = response.body()
                    if (result != null && result.code == 1) {
                        requestHttp(false)
                    } else {
                        closeProgress()
                        showToast(result?.msg)
                    }
                } else {
                    closeProgress()
                    reportNetError()
                }

            }
        })
    }

    /**
     * Sends userId and petId plus one field as key and value. Callers have already put the new
     * value on screen. The reply posts EventMessage(1103) and shows the message whatever the code,
     * and the pet is not reloaded.
     */
    private fun updatePetInfo(infoTitle: String, infoContent: String) {
        showProgress(this)
        val param = ReqParam(this)
        param.put("userId", UserSession.getUserId())
        param.put("petId", petId)
        param.put(infoTitle, infoContent)
        requestData(HttpManager.getHttpService().updatePetInfo(param), object : HttpResultCallBack<PetInfo>() {
            override fun onFailure(statusCode: Int, throwable: Throwable?) {
                super.onFailure(statusCode, throwable)
                closeProgress()
                reportNetError()
            }

            override fun onResponse(data: PetInfo?, code: Int, msg: String?) {
                EventBus.getDefault().post(EventMessage(1103))
                closeProgress()
                showToast(msg)
            }

        })
    }

    /**
     * If the compressed file is missing, the progress closes with no message. On success the
     * avatar is redrawn from the local compressed path rather than fetched again.
     */
    private fun uploadHeadImage(compressPath: String) {
        showProgress(this)
        val file = File(compressPath)
        if (!file.exists()) {
            closeProgress()
            return
        }
        UploadPictureUtil.uploadPetHeadImage(this, petId, file, object : HttpCallBack<BaseModel>() {
            override fun onFailure(call: Call<HttpResult<BaseModel>>, t: Throwable) {
                super.onFailure(call, t)
                closeProgress()
                reportNetError()
            }

            override fun onResponse(call: Call<HttpResult<BaseModel>>, response: Response<HttpResult<BaseModel>>) {
                closeProgress()
                if (response.isSuccessful) {
                    val result = response.body()
                    if (result != null && result.code == 1) {
                        EventBus.getDefault().post(EventMessage(1103))
                        ImageLoaderFacade.loadCircleImage(this@PetInfoActivityVB, binding.avatar, compressPath, R.drawable.default_pet_image)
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
     * Results with no intent or no extras are ignored. resultCode is not checked, so any result
     * that carries extras is applied and saved.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data == null) return
        val extras = data.extras ?: return
        when (requestCode) {
            101 -> {
                val petWeight = extras.getString("petWeight", "")
                binding.weight.text = petWeight
                updatePetInfo("weight", petWeight)
            }
            102 -> {
                // The combined code comes back from the editor. A missing value gives -1, which
                // the two helpers show as "MM" and "否" and which is still sent to the server.
                val sex = extras.getInt("sex", -1)
                binding.sex.text = getPetSexStr(sex)
                binding.sterilization.text = getPetSterilizationStr(sex)
                updatePetInfo("sex", sex.toString())
            }
            103 -> {
                val petBreed = extras.getString("breed", "")
                binding.breed.text = petBreed
                updatePetInfo("breed", petBreed)
            }

            104 -> {
                val petName = extras.getString("name", "")
                binding.name.text = petName
                updatePetInfo("name", petName)
            }
        }
    }

    /**
     * The picked date is formatted by CalendarUtil, shown, and saved right away as the birthday
     * field.
     */
    override fun onDatePicked(year: Int, month: Int, day: Int) {
        val str = CalendarUtil.formatDate(year, month, day)
        binding.birthdayTv.text = str
        updatePetInfo("birthday", str)
    }

    /**
     * In avatar mode only the first image's compressed path is used. In grid mode every returned
     * image's compressed path becomes a file for uploadPetPicture.
     */
    override fun takeSuccess(result: TResult?) {
        if (result == null) return
        if (takeAvatar) {
            val compressPath = result.images?.get(0)?.compressPath
            uploadHeadImage(compressPath!!)
        } else {
            val fileList = ArrayList<File>()
            for (image in result.images) {
                fileList.add(File(image.compressPath))
            }
            uploadPetPicture(fileList)

        }
    }

    /**
     * 1 and 3 give "GG"; every other code, including -1, gives "MM".
     */
    private fun getPetSexStr(sex: Int): String {
        when (sex) {
            1, 3 -> return "GG"
            else -> return "MM"
        }
    }

    /**
     * 3 and 4 give "是"; every other code gives "否". For example, code 3 shows as "GG" with
     * sterilization "是".
     */
    private fun getPetSterilizationStr(sex: Int): String {
        when (sex) {
            3, 4 -> return "是"
            else -> return "否"
        }
    }
}

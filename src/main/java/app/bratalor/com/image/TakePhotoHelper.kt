/*
 * Drives photo picking through the TakePhoto library. A bottom sheet offers two sources, a storage
 * permission request gates the choice, and the caller's TakePhoto is configured for compression
 * and options before the pick or capture starts. takePhotoCompressed leads to the cropping paths
 * with small compression. takePhotoWithLimit leads to plain capture or multi-select with normal
 * compression. Results arrive through the caller's TakePhoto, and the context must be a
 * FragmentActivity, since the click handler casts it.
 */
package app.bratalor.com.image

import android.Manifest
import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Environment
import androidx.fragment.app.FragmentActivity
import app.bratalor.com.permission.PermissionRequester
import app.bratalor.com.permission.PermissionSettingsHelper
import com.qmuiteam.qmui.skin.QMUISkinManager
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import java.io.File
import org.devio.takephoto.app.TakePhoto
import org.devio.takephoto.compress.CompressConfig
import org.devio.takephoto.model.CropOptions
import org.devio.takephoto.model.LubanOptions
import org.devio.takephoto.model.TakePhotoOptions

class TakePhotoHelper {

    /**
     * Request codes for dispatchTakePhoto: the first sheet item is dispatched with galleryMode and
     * the second with cameraMode.
     */
    private val galleryMode = 1
    private val cameraMode = 2

    //选择的限定个数
    private var selectLimit = 9

    //普通压缩参数
    private val normalMaxSize = 100 * 1024
    /**
     * With the size above this gives a 100 KB and 2000 pixel limit for the multi-select and plain
     * capture paths.
     */
    private val normalMaxWidth = 2000
    private val normalMaxHeight = 2000

    //小图压缩参数
    private val smallMaxSize = 50 * 1024
    /**
     * These small sizes also set the crop aspect in buildCropOptions, 300 by 300.
     */
    private val smallMaxWidth = 300
    private val smallMaxHeight = 300

    //是否显示压缩的进度类
    private val showProgress = true

    //是否保留原图
    private val reserveRaw = true

    /**
     * true ：采用框架自带的压缩配置
     * false： 采用"鲁班"算法
     */
    private val useCompressConfig = true

    /**
     * Passed to setWithOwnCrop in buildCropOptions.
     */
    private val cropRounded = true

    /**
     * True selects aspect-ratio cropping instead of a fixed output size.
     */
    private val cropPortrait = true

    private fun dispatchTakePhoto(takePhoto: TakePhoto, type: Int, compress: Boolean) {
        // The target file sits under external storage in /temp and is named by current
        // milliseconds; its folder is created when missing.
        val file = File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg")
        if (file.parentFile?.exists()?.not() == true) {
            file.parentFile?.mkdirs()
        }
        val imageUri = Uri.fromFile(file)
        // onPickMultiple takes only the limit, so the URI matters only on the crop and capture
        // calls.
        if (type == cameraMode) {
            if (compress) {
                takePhoto.onPickFromGalleryWithCrop(imageUri, buildCropOptions())
            } else {
                takePhoto.onPickMultiple(selectLimit)
            }
        } else if (type == galleryMode) {
            if (compress) {
                takePhoto.onPickFromCaptureWithCrop(imageUri, buildCropOptions())
            } else {
                takePhoto.onPickFromCapture(imageUri)
            }
        }
    }

    private fun showSourceDialog(context: Context, takePhoto: TakePhoto, compress: Boolean) {
        val builder = QMUIBottomSheet.BottomListSheetBuilder(context)
        builder
                .setGravityCenter(true)
                .setSkinManager(QMUISkinManager.defaultInstance(context)).setTitle(null)
                .setAddCancelBtn(true).setAllowDrag(false).setNeedRightMark(false)
                .setOnSheetItemClickListener { dialog, _, index, _ ->
                    dialog.dismiss()
                    // Permission is requested on each click, and the chosen action runs only in
                    // onGrant.
                    PermissionRequester.getInstance().requestPermissions(context as FragmentActivity, object : PermissionRequester.PermissionCallback {
                        override fun onDenied() {
                            makeHintDialog()
                        }

                        override fun onGrant() {
                            when (index) {
                                // applyCompression reconfigures the caller's TakePhoto on each
                                // grant before dispatching, with small settings when compress is
                                // true.
                                0 -> dispatchTakePhoto(applyCompression(takePhoto, compress), galleryMode, compress)
                                1 -> dispatchTakePhoto(applyCompression(takePhoto, compress), cameraMode, compress)
                            }
                        }

                        // onDenied also calls this, so a denial shows a dialog pointing the user
                        // to permission settings.
                        override fun makeHintDialog() {
                            PermissionSettingsHelper.showPermissionDialog(context as Activity, "为使用拍照及相册，请您允许Demoapp读写手机存储权限")
                        }
                    }, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                }
        // The order of these two items fixes index 0 and 1 in the click listener above.
        builder.addItem("拍照")
        builder.addItem("从相册选择")
        builder.build().show()
    }


    fun takePhotoCompressed(context: Context, takePhoto: TakePhoto) {
        showSourceDialog(context, takePhoto, true)
    }


    fun takePhotoWithLimit(context: Context, takePhoto: TakePhoto, limit: Int) {
        // selectLimit is overwritten on this instance on each call, capped at the default of 9.
        selectLimit = minOf(9, limit)
        showSourceDialog(context, takePhoto, false)

    }

    /**
     * 获取裁剪参数
     */
    private fun buildCropOptions(): CropOptions {
        val crop_Max_Width = smallMaxWidth
        val crop_Max_Height = smallMaxHeight
        val builder = CropOptions.Builder()
        if (cropPortrait) {
            // Equal aspect values give a square crop without fixing the output size.
            builder.setAspectX(crop_Max_Width).setAspectY(crop_Max_Height)
        } else {
            builder.setOutputX(crop_Max_Width).setOutputY(crop_Max_Height)
        }
        builder.setWithOwnCrop(cropRounded)
        return builder.create()
    }

    /**
     * 压缩配置
     */
    private fun applyCompression(takePhoto: TakePhoto, smallCompression: Boolean): TakePhoto {
        return if (smallCompression) applySmallCompression(takePhoto) else applyNormalCompression(takePhoto)
    }

    private fun applySmallCompression(takePhoto: TakePhoto): TakePhoto {
        compressImage(takePhoto, smallMaxSize, smallMaxWidth, smallMaxHeight)
        configureOptions(takePhoto)
        return takePhoto
    }

    private fun applyNormalCompression(takePhoto: TakePhoto): TakePhoto {
        compressImage(takePhoto, normalMaxSize, normalMaxWidth, normalMaxHeight)
        configureOptions(takePhoto)
        return takePhoto
    }

    private fun compressImage(takePhoto: TakePhoto, targetSize: Int, maxWidth: Int, maxHeight: Int) {
        val config: CompressConfig
        if (useCompressConfig) {
            // This branch uses only the larger side as the max pixel value: 2000 for normal
            // settings and 300 for small ones.
            config = CompressConfig
                    .Builder()
                    .setMaxSize(targetSize)
                    .setMaxPixel(if (maxWidth < maxHeight) maxHeight else maxWidth)
                    .enablePixelCompress(true)
                    .enableReserveRaw(reserveRaw)
                    .create()
        } else {
            // Luban keeps width and height separate, and raw-file reservation is set on the config
            // afterwards.
            val luBanOptions = LubanOptions
                    .Builder()
                    .setMaxHeight(maxHeight)
                    .setMaxWidth(maxWidth)
                    .setMaxSize(targetSize)
                    .create()
            config = CompressConfig.ofLuban(luBanOptions)
            config.enableReserveRaw(reserveRaw)
        }
        // showProgress asks the library to show compression progress.
        takePhoto.onEnableCompress(config, showProgress)
    }


    private fun configureOptions(takePhoto: TakePhoto) {
        val builder = TakePhotoOptions.Builder()
        // Turns off the library's own gallery and turns on its image correction.
        builder.setWithOwnGallery(false)
        builder.setCorrectImage(true)

        takePhoto.setTakePhotoOptions(builder.create())
    }
}

package app.bratalor.com.image

import android.Manifest
import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Environment
import androidx.fragment.app.FragmentActivity
import app.bratalor.com.permission.PermissionRequester
import app.bratalor.com.permission.PermissionSettingsHelper
import com.qmuiteam.qmui.c.h
import com.qmuiteam.qmui.widget.dialog.b_2
import java.io.File
import kotlin.r.l
import org.devio.takephoto.app.a
import org.devio.takephoto.compress.CompressConfig
import org.devio.takephoto.model.CropOptions
import org.devio.takephoto.model.LubanOptions
import org.devio.takephoto.model.TakePhotoOptions

class TakePhotoHelper {

    /**
     * These values only pick the branch in dispatchTakePhoto. Dialog index 0, the first item "拍照",
     * dispatches with galleryMode, and index 1 with cameraMode.
     */
    private val galleryMode = 1
    private val cameraMode = 2

    //选择的限定个数
    private var selectLimit = 9

    //普通压缩参数
    private val normalMaxSize = 100 * 1024
    /**
     * normalMaxSize is 100 * 1024 = 102400, and smallMaxSize below is 51200.
     */
    private val normalMaxWidth = 2000
    private val normalMaxHeight = 2000

    //小图压缩参数
    private val smallMaxSize = 50 * 1024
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

    private val cropRounded = true

    private val cropPortrait = true

    private fun dispatchTakePhoto(takePhoto: a, type: Int, compress: Boolean) {
        // Each call writes to a fresh /temp/<millis>.jpg on external storage. The parent directory
        // is created only when it is missing, and the mkdirs result is not checked.
        val file = File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg")
        if (file.parentFile?.exists()?.not() == true) {
            file.parentFile?.mkdirs()
        }
        // The camera branch without compression does not use this URI.
        val imageUri = Uri.fromFile(file)
        if (type == cameraMode) {
            if (compress) {
                takePhoto.h(imageUri, buildCropOptions())
            } else {
                takePhoto.d(selectLimit)
            }
        } else if (type == galleryMode) {
            if (compress) {
                takePhoto.f(imageUri, buildCropOptions())
            } else {
                takePhoto.b(imageUri)
            }
        }
    }

    private fun showSourceDialog(context: Context, takePhoto: a, compress: Boolean) {
        val builder = b_2.e_2(context)
        builder
                .o(true)
                .k(h.g(context)).l(null)
                .i(true).j(false).p(false)
                .q { dialog, _, index, _ ->
                    dialog.dismiss()
                    // context must be a FragmentActivity, or this cast throws. The hint dialog
                    // also casts it to Activity.
                    PermissionRequester.getInstance().requestPermissions(context as FragmentActivity, object : PermissionRequester.PermissionCallback {
                        override fun onDenied() {
                            makeHintDialog()
                        }

                        override fun onGrant() {
                            when (index) {
                                // Compression is configured before dispatch. compress true picks
                                // the small limits (51200, 300x300) and false the normal ones
                                // (102400, 2000x2000).
                                0 -> dispatchTakePhoto(applyCompression(takePhoto, compress), galleryMode, compress)
                                1 -> dispatchTakePhoto(applyCompression(takePhoto, compress), cameraMode, compress)
                            }
                        }

                        override fun makeHintDialog() {
                            PermissionSettingsHelper.showPermissionDialog(context as Activity, "为使用拍照及相册，请您允许Demoapp读写手机存储权限")
                        }
                    }, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                }
        builder.n("拍照")
        builder.n("从相册选择")
        builder.a().show()
    }


    fun takePhotoCompressed(context: Context, takePhoto: a) {
        showSourceDialog(context, takePhoto, true)
    }


    fun takePhotoWithLimit(context: Context, takePhoto: a, limit: Int) {
        // selectLimit is overwritten on this instance, so the result carries over into later
        // calls.
        selectLimit = l.d(selectLimit, limit)
        showSourceDialog(context, takePhoto, false)

    }

    /**
     * 获取裁剪参数
     */
    private fun buildCropOptions(): CropOptions {
        // The crop limits reuse the small compression size of 300x300. cropPortrait is a constant
        // true, so only the first branch runs.
        val crop_Max_Width = smallMaxWidth
        val crop_Max_Height = smallMaxHeight
        val builder = CropOptions.b_2()
        if (cropPortrait) {
            builder.b(crop_Max_Width).c(crop_Max_Height)
        } else {
            builder.d(crop_Max_Width).e(crop_Max_Height)
        }
        builder.f(cropRounded)
        return builder.a()
    }

    /**
     * 压缩配置
     */
    private fun applyCompression(takePhoto: a, smallCompression: Boolean): a {
        return if (smallCompression) applySmallCompression(takePhoto) else applyNormalCompression(takePhoto)
    }

    private fun applySmallCompression(takePhoto: a): a {
        compressImage(takePhoto, smallMaxSize, smallMaxWidth, smallMaxHeight)
        configureOptions(takePhoto)
        return takePhoto
    }

    private fun applyNormalCompression(takePhoto: a): a {
        compressImage(takePhoto, normalMaxSize, normalMaxWidth, normalMaxHeight)
        configureOptions(takePhoto)
        return takePhoto
    }

    private fun compressImage(takePhoto: a, targetSize: Int, maxWidth: Int, maxHeight: Int) {
        val config: CompressConfig
        // useCompressConfig is a constant true, so the Luban branch never runs. The single size
        // limit passed is the larger of maxWidth and maxHeight: 2000 for normal and 300 for small.
        if (useCompressConfig) {
            config = CompressConfig
                    .b_2()
                    .e(targetSize)
                    .d(if (maxWidth < maxHeight) maxHeight else maxWidth)
                    .b(true)
                    .c(reserveRaw)
                    .a()
        } else {
            val luBanOptions = LubanOptions
                    .b_2()
                    .b(maxHeight)
                    .d(maxWidth)
                    .c(targetSize)
                    .a()
            config = CompressConfig.ofLuban(luBanOptions)
            config.enableReserveRaw(reserveRaw)
        }
        // showProgress is a constant true.
        takePhoto.g(config, showProgress)
    }


    private fun configureOptions(takePhoto: a) {
        val builder = TakePhotoOptions.b_2()
        builder.c(false)
        builder.b(true)

        takePhoto.c(builder.a())
    }
}

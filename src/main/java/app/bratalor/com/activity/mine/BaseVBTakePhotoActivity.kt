/*
 * Lets a ViewBinding screen pick or take a photo by forwarding its lifecycle calls to a
 * TakePhotoImpl. The helper is created in onCreate and receives the saved state and activity
 * results before the base class does. It then reports through the three TakeResultListener
 * callbacks, which are empty here for subclasses to override.
 */
package app.bratalor.com.activity.mine

import android.content.Intent
import android.os.Bundle
import androidx.viewbinding.ViewBinding
import app.bratalor.com.activity.BaseVBActivity
import org.devio.takephoto.app.TakePhoto
import org.devio.takephoto.app.TakePhotoImpl
import org.devio.takephoto.model.TResult

/**
 * 拍照/相册选图的页面基类：把 TakePhoto 接到页面的生命周期和 onActivityResult 上，
 * 选好（裁剪、压缩后）的图片通过 takeSuccess 交给子类。
 */
open class BaseVBTakePhotoActivity<VB : ViewBinding> : BaseVBActivity<VB>(), TakePhoto.TakeResultListener {
    /**
     * Reading it before onCreate throws, because lateinit has no value yet.
     */
    lateinit var takePhoto: TakePhoto

    override fun onCreate(savedInstanceState: Bundle?) {
        // Created before super.onCreate, which runs initView of the subclass.
        takePhoto = TakePhotoImpl(this, this)
        takePhoto.onCreate(savedInstanceState)
        super.onCreate(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The helper's state is written into the same bundle that onCreate later restores.
        takePhoto.onSaveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // TakePhoto reacts to its own request codes and calls takeSuccess, takeFail or takeCancel.
        takePhoto.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * The empty bodies let a subclass override only the outcomes it cares about.
     */
    override fun takeSuccess(result: TResult?) {}

    override fun takeFail(result: TResult?, msg: String?) {}

    override fun takeCancel() {}
}

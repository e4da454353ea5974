/*
 * Base for the mine-screen fragments, with no-op hooks for subclasses; the default scroll hook
 * passes the offset to the host MineActivity's sticky-scroll callback.
 */
package app.bratalor.com.activity.mine

import app.bratalor.com.activity.BaseVBFragment

import androidx.viewbinding.ViewBinding

open class MineBaseFragment<VB : ViewBinding> : BaseVBFragment<VB>() {

    open fun translationY(translationY: Int) {
    }

    /**
     * The host must be a MineActivity, or this cast throws.
     */
    open fun scrollToTranslationY(translationY: Int) {
        (activity as MineActivity).stickyScrollCallback.onScrollChanged(translationY)
    }

    open fun requestPageData() {

    }

}

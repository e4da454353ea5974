/*
 * Shows a full-width dialog anchored to the top of the window, as tall as the screen minus 40dp,
 * over a blurred copy of the host activity's view. Each direct child of menu_container forwards
 * its tap and index to the listener set through setOnItemClickListener, then dismisses the dialog.
 * That listener must be set before an option is tapped. Any exception during setup is logged, and
 * the content view may then be left unset.
 */
package app.bratalor.com.activity.mine

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.LinearLayout
import app.bratalor.com.LogUtil
import app.bratalor.com.R
import app.bratalor.com.view.BlurringView

class MenuDialog(context: Context) : Dialog(context, R.style.BottomMenuDialogTheme) {

    private lateinit var mItemClickListener: AdapterView.OnItemClickListener

    init {
        try {
            // The context must be an Activity; any other context throws here and lands in the
            // catch.
            val dplayout = (context as Activity).window.decorView
            window?.setGravity(Gravity.TOP)
            window?.decorView?.setPadding(0, 0, 0, 0)
            val atter = window?.attributes
            atter?.width = ViewGroup.LayoutParams.MATCH_PARENT
            atter?.height = context.getResources().displayMetrics.heightPixels - context.getResources().getDimensionPixelSize(R.dimen.dimen_40dp)
            val rootView = View.inflate(context, R.layout.menu_layout, null)
            val menuBlurringView = rootView.findViewById<BlurringView>(R.id.blurringView)
            // The blur is drawn from the activity's decor view. Tapping the blurred area or
            // bottom_view dismisses the dialog.
            menuBlurringView.setBlurredView(dplayout, android.graphics.Color.WHITE)
            menuBlurringView.invalidate()
            menuBlurringView.setOnClickListener { v -> dismiss() }
            rootView.findViewById<View>(R.id.bottom_view).setOnClickListener { v -> dismiss() }
            window?.setAttributes(atter);
            window?.setWindowAnimations(R.style.AnimShiftWindow)
            val options = rootView.findViewById<LinearLayout>(R.id.menu_container)
            val count = options.getChildCount()
            // The listener receives a null parent, the tapped child, its index i and an id of 0.
            for (i in 0 until count) {
                val child = options.getChildAt(i)
                child.setOnClickListener { v ->
                    mItemClickListener.onItemClick(null, child, i, 0)
                    dismiss() }
            }
            setContentView(rootView)
        } catch (e: Exception) {
            LogUtil.error(e)
        }
    }

    /**
     * Returns the dialog itself so calls can be chained, as in
     * MenuDialog(ctx).setOnItemClickListener(l).show().
     */
    fun setOnItemClickListener(itemClickListener: AdapterView.OnItemClickListener): MenuDialog {
        this.mItemClickListener = itemClickListener
        return this
    }
}

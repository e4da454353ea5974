/*
 * Snaps a linear list so that an item's leading edge lines up with the padded start of the list,
 * where the parent helper would center it. findSnapView keeps the first visible item or moves to
 * the one after it, depending on how much of the first is showing. calculateDistanceToFinalSnap
 * turns the chosen view into the pixel scroll needed on each axis. Reverse layout is read through
 * the list stored at attach time, and each axis's orientation helper is created on first use and
 * then reused.
 */
package app.bratalor.com.view

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.LinearSnapHelper

/** Snaps the first visible item of a linear list to the start edge. */
class EdgeSnapHelper : LinearSnapHelper() {
    private var recyclerView: RecyclerView? = null
    private var verticalHelper: OrientationHelper? = null
    private var horizontalHelper: OrientationHelper? = null
    private fun getHorizontalHelper(layoutManager: RecyclerView.LayoutManager): OrientationHelper {
        if (horizontalHelper == null) {
            horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager)
        }
        return horizontalHelper!!
    }

    private fun getVerticalHelper(layoutManager: RecyclerView.LayoutManager): OrientationHelper {
        if (verticalHelper == null) {
            verticalHelper = OrientationHelper.createVerticalHelper(layoutManager)
        }
        return verticalHelper!!
    }


    /**
     * A positive result scrolls forward. In a normal layout, a view whose decorated start sits 30
     * px past the padded start gives 30. In reverse layout, the view's decorated end is measured
     * against getTotalSpace plus the padded start.
     */
    private fun distanceToStart(view: View, helper: OrientationHelper): Int {
        return if (isReverseLayout) {
            helper.getDecoratedEnd(view) - helper.getTotalSpace() - helper.getStartAfterPadding()
        } else {
            helper.getDecoratedStart(view) - helper.getStartAfterPadding()
        }
    }

    private fun findStartView(layoutManager: RecyclerView.LayoutManager, helper: OrientationHelper): View? {
        if (layoutManager !is LinearLayoutManager) {
            return super.findSnapView(layoutManager)
        }
        val firstChildPosition = layoutManager.findFirstVisibleItemPosition()
        val isLastItem = layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.itemCount - 1
        // Returning null when nothing is visible, or when the last item is already fully visible,
        // means no snap happens at the end of the list.
        if (firstChildPosition == RecyclerView.NO_POSITION || isLastItem) {
            return null
        }
        val child = layoutManager.findViewByPosition(firstChildPosition)
        // Although it is named start, this holds the first child's decorated end, that is, how far
        // that child reaches into the list.
        val start = helper.getDecoratedEnd(child)
        val childSize = helper.getDecoratedMeasurement(child)
        // Keep the first child while at least half of it is visible, otherwise move on to the next one
        if (isReverseLayout) {
            return if (start - (helper.getTotalSpace() + helper.getStartAfterPadding()) < childSize shr 1) {
                child
            } else {
                layoutManager.findViewByPosition(firstChildPosition + 1)
            }
        }
        // For example, a 200 px child ending 120 px in gives 120 >= 100 and is kept. Ending at 80,
        // it gives way to the next position, which is null if that view is not laid out.
        return if (start >= childSize shr 1 && start > 0) {
            child
        } else {
            layoutManager.findViewByPosition(firstChildPosition + 1)
        }
    }

    /**
     * This is false until attachToRecyclerView has stored a list, and also when that list's layout
     * manager is not linear.
     */
    private val isReverseLayout: Boolean
        get() {
            val layoutManager: RecyclerView.LayoutManager? = recyclerView?.layoutManager
            return (layoutManager is LinearLayoutManager
                    && layoutManager.reverseLayout)
        }

    override fun attachToRecyclerView(recyclerView: RecyclerView?) {
        super.attachToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    /**
     * An axis for which canScrollHorizontally() or canScrollVertically() is false gets distance 0.
     */
    override fun calculateDistanceToFinalSnap(layoutManager: RecyclerView.LayoutManager, targetView: View): IntArray {
        // Both values are written into one array held by the companion object, and that same array
        // is returned.
        if (layoutManager.canScrollHorizontally()) {
            distances[0] = distanceToStart(targetView, getHorizontalHelper(layoutManager))
        } else {
            distances[0] = 0
        }
        if (layoutManager.canScrollVertically()) {
            distances[1] = distanceToStart(targetView, getVerticalHelper(layoutManager))
        } else {
            distances[1] = 0
        }
        return distances
    }

    override fun findSnapView(layoutManager: RecyclerView.LayoutManager?): View? {
        return if (layoutManager !is LinearLayoutManager) {
            super.findSnapView(layoutManager)
        } else {
            // Horizontal scrolling takes precedence, and any other linear manager is handled with
            // the vertical helper.
            if (layoutManager.canScrollHorizontally()) {
                findStartView(layoutManager, getHorizontalHelper(layoutManager))
            } else {
                findStartView(layoutManager, getVerticalHelper(layoutManager))
            }
        }
    }

    companion object {
        @Deprecated("")
        private val distances = IntArray(2)
    }
}

/*
 * Arranges children left to right and wraps them onto a new row when the next child, with its
 * margins, would not fit the width left after padding. onMeasure measures each child, groups the
 * children into rows and records each row's height. onLayout then places the children from those
 * stored lists alone, so measuring must run before layout. Both passes read margin layout params,
 * which the overrides below make every child carry.
 */
package app.bratalor.com.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

class FlowLabelLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ViewGroup(context, attrs, defStyleAttr) {

    private val rows: MutableList<MutableList<View>> = ArrayList<MutableList<View>>()
    private val rowHeights: MutableList<Int> = ArrayList()

    override fun generateLayoutParams(attrs: AttributeSet): ViewGroup.LayoutParams = MarginLayoutParams(context, attrs)

    override fun generateDefaultLayoutParams(): ViewGroup.LayoutParams = MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    override fun generateLayoutParams(p: ViewGroup.LayoutParams): ViewGroup.LayoutParams = MarginLayoutParams(p)

    override fun checkLayoutParams(p: ViewGroup.LayoutParams?): Boolean = p is MarginLayoutParams

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        var left = paddingLeft
        var top = paddingTop
        val rowCount = rows.size
        for (i in 0 until rowCount) {
            val rowHeight = rowHeights[i]
            val viewList = rows[i]
            for (view in viewList) {
                // Each child sits inside its row offset by its own left and top margins, and left
                // then advances by its width plus both horizontal margins. Rows stack by their
                // tallest child's height including vertical margins, so shorter children stay
                // top-aligned.
                val params = view.layoutParams as MarginLayoutParams
                val viewLeft = left + params.leftMargin
                val viewTop = top + params.topMargin
                view.layout(viewLeft, viewTop, viewLeft + view.measuredWidth, viewTop + view.measuredHeight)
                left += view.measuredWidth + params.leftMargin + params.rightMargin
            }
            left = paddingLeft
            top += rowHeight
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        rows.clear()
        rowHeights.clear()
        var rowHeight = 0
        var rowWidth = 0
        var rowViewList: MutableList<View> = ArrayList()

        val selfWidthMode = View.MeasureSpec.getMode(widthMeasureSpec)
        val selfWidthSize = View.MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
        val selfHeightMode = View.MeasureSpec.getMode(heightMeasureSpec)
        val selfHeightSize = View.MeasureSpec.getSize(heightMeasureSpec) + paddingTop + paddingBottom

        var selfWidth = selfWidthSize
        var selfHeight = selfHeightSize
        // With no children the loop never runs, and adding the padding back later gives a measured
        // width of 0 when the width spec is not EXACTLY.
        var right = 0 - paddingLeft - paddingRight

        // Rows are computed on every pass; a fixed dimension keeps its given size
        run {
            selfHeight = paddingTop + paddingBottom
            val count = childCount
            for (i in 0 until count) {
                val childView: View = getChildAt(i)
                measureChild(childView, widthMeasureSpec, heightMeasureSpec)
                val params = childView.layoutParams as MarginLayoutParams
                val childWidth = childView.measuredWidth + params.leftMargin + params.rightMargin
                val childHeight = childView.measuredHeight + params.topMargin + params.bottomMargin
                // For example, with 300 px available and three 120 px children, the third finds
                // 240 + 120 > 300, so the rows become [a, b] and [c] and right becomes 300. If the
                // first child alone is too wide, an empty row of height 0 is recorded before it.
                if (rowWidth + childWidth > selfWidthSize) {
                    right = Math.max(rowWidth, selfWidthSize)
                    selfHeight += rowHeight
                    rows.add(rowViewList)
                    rowHeights.add(rowHeight)
                    rowViewList = ArrayList()
                    rowViewList.add(childView)
                    rowWidth = childWidth
                    rowHeight = childHeight
                } else {
                    rowHeight = Math.max(rowHeight, childHeight)
                    rowViewList.add(childView)
                    rowWidth += childWidth
                }
                // The last child closes the open row here, since no later child will reach the
                // wrap branch to add it.
                if (i == count - 1) {
                    rows.add(rowViewList)
                    right = Math.max(rowWidth, right)
                    selfHeight += rowHeight
                    rowHeights.add(rowHeight)
                }
            }
            // Unless its spec is EXACTLY, the width is the widest row plus padding and the height
            // is the summed row heights plus vertical padding.
            selfWidth = if (selfWidthMode == MeasureSpec.EXACTLY) MeasureSpec.getSize(widthMeasureSpec) else right + paddingLeft + paddingRight
            if (selfHeightMode == MeasureSpec.EXACTLY) selfHeight = MeasureSpec.getSize(heightMeasureSpec)
        }
        setMeasuredDimension(selfWidth, selfHeight)
    }
}

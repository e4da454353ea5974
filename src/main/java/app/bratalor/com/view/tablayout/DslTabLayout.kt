package app.bratalor.com.view.tablayout

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A row of tabs: every child view is one tab, sharing the width equally. Tapping a tab selects it
 * and reports its index; the selected TextView tab gets the larger text size, and an indicator is
 * drawn under it.
 */
class DslTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    /** Sizes of the bar drawn under the selected tab, in pixels. */
    class TabIndicator {
        internal var width = 0
        internal var height = 0

        fun setIndicatorWidth(width: Int) {
            this.width = width
        }

        fun setIndicatorHeight(height: Int) {
            this.height = height
        }
    }

    /** Text sizes in pixels and the text colour of the tabs. */
    class TabLayoutConfig {
        var textSize = 0f
        var selectedTextSize = 0f
        var textColor = Color.BLACK
    }

    val tabIndicator = TabIndicator()
    private val config = TabLayoutConfig()
    private val indicatorPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#66498627") }
    private var indexChangeListener: ((Int) -> Unit)? = null
    /** Set by TabLayoutBinder to turn the bound pager; runs after the index listener. */
    internal var pagerSync: ((Int) -> Unit)? = null
    var currentIndex = -1
        private set

    init {
        orientation = HORIZONTAL
        setWillNotDraw(false)
    }

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        val params = child.layoutParams as LayoutParams
        params.width = 0
        params.weight = 1f
        child.layoutParams = params
        child.setOnClickListener { setCurrentItem(indexOfChild(it)) }
        if (child is TextView) {
            child.gravity = Gravity.CENTER
        }
        if (currentIndex < 0) {
            setCurrentItem(0)
        } else {
            updateTabs()
        }
    }

    fun setOnIndexChangListener(listener: (Int) -> Unit) {
        indexChangeListener = listener
    }

    fun configTabLayoutConfig(block: TabLayoutConfig.() -> Unit) {
        config.block()
        updateTabs()
    }

    /** Selects a tab; the listener hears of every selection that changes the index. */
    fun setCurrentItem(index: Int) {
        if (index < 0 || index >= childCount || index == currentIndex) {
            return
        }
        currentIndex = index
        updateTabs()
        indexChangeListener?.invoke(index)
        pagerSync?.invoke(index)
    }

    private fun updateTabs() {
        for (i in 0 until childCount) {
            val tab = getChildAt(i)
            tab.isSelected = i == currentIndex
            if (tab is TextView) {
                tab.setTextColor(config.textColor)
                val size = if (i == currentIndex) config.selectedTextSize else config.textSize
                if (size > 0) {
                    tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
                }
            }
        }
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val tab = if (currentIndex in 0 until childCount) getChildAt(currentIndex) else return
        val width = if (tabIndicator.width > 0) tabIndicator.width else tab.width
        val center = (tab.left + tab.right) / 2f
        val radius = tabIndicator.height / 2f
        canvas.drawRoundRect(
            RectF(center - width / 2f, (height - paddingBottom - tabIndicator.height).toFloat(),
                center + width / 2f, (height - paddingBottom).toFloat()), radius, radius, indicatorPaint)
    }
}

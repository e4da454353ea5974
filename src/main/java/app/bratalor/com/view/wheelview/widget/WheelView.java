/*
 * Draws a list of items as text rows, with the selected row between two divider lines, and turns
 * vertical drags and flings into a pixel offset that snaps to a whole item. setData resets the
 * offset to the chosen row. Touch events change scrollOffset directly while dragging, and hand a
 * fling to an OverScroller that computeScroll steps frame by frame. After setData, settle is the
 * only place currentPosition changes, and the listener fires only there, so setData never reports
 * a selection.
 */
package app.bratalor.com.view.wheelview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel of items. The item in the middle row is the selected one; dragging or flinging
 * scrolls the wheel, which then settles on the nearest item and reports it.
 */
public class WheelView extends View {
    /**
     * With 40dp rows, five rows give a default height of 200dp when the parent allows it.
     */
    private static final int VISIBLE_ITEMS = 5;

    /** Text shown for one item. */
    public interface ItemFormatter {
        String format(Object item);
    }

    public interface OnWheelChangedListener {
        void onWheelSelected(WheelView view, int position);
    }

    private final List<Object> data = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();
    /**
     * Row height in pixels; every offset and position converts through it.
     */
    private final int itemHeight;
    private final OverScroller scroller;
    private final int minFlingVelocity;
    private final int maxFlingVelocity;
    private VelocityTracker velocityTracker;
    private ItemFormatter formatter;
    private OnWheelChangedListener listener;
    /**
     * Index into data; it is 0 for an empty list, where getCurrentItem returns null instead.
     */
    private int currentPosition;
    /** How far the wheel is scrolled, in pixels: position * itemHeight when settled. */
    private int scrollOffset;
    private float lastY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        itemHeight = (int) (40 * density);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
        paint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(Color.parseColor("#E5E5E5"));
        linePaint.setStrokeWidth(density);
        scroller = new OverScroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
    }

    /**
     * Replaces the items and selects defaultPosition (clamped to the list).
     */
    public void setData(List<?> items, int defaultPosition) {
        data.clear();
        data.addAll(items);
        // Stops any running fling so computeScroll cannot later settle on an offset left over from
        // the old list.
        scroller.forceFinished(true);
        currentPosition = clamp(defaultPosition);
        scrollOffset = currentPosition * itemHeight;
        requestLayout();
        invalidate();
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public Object getCurrentItem() {
        return data.isEmpty() ? null : data.get(currentPosition);
    }

    public void setFormatter(ItemFormatter formatter) {
        this.formatter = formatter;
        invalidate();
    }

    public void setOnWheelChangedListener(OnWheelChangedListener listener) {
        this.listener = listener;
    }

    private int clamp(int position) {
        // On an empty list size - 1 is -1, so the result is 0.
        return Math.max(0, Math.min(position, data.size() - 1));
    }

    private String textOf(Object item) {
        return formatter != null ? formatter.format(item) : String.valueOf(item);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With no width constraint, the wheel asks for two rows' height as its width, which is
        // 80dp.
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? itemHeight * 2 : MeasureSpec.getSize(widthMeasureSpec);
        // resolveSize keeps the 200dp default unless the parent's spec is exact or has a smaller
        // at-most limit.
        setMeasuredDimension(width, resolveSize(itemHeight * VISIBLE_ITEMS, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Row i is centred at centerY + i * itemHeight - scrollOffset. At an offset of position *
        // itemHeight, the selected row therefore sits exactly between the two lines.
        int centerY = getHeight() / 2;
        float top = centerY - itemHeight / 2f;
        canvas.drawLine(0, top, getWidth(), top, linePaint);
        canvas.drawLine(0, top + itemHeight, getWidth(), top + itemHeight, linePaint);
        // The row nearest the centre is drawn dark even mid-drag, before settle commits it.
        int nearest = clamp(Math.round((float) scrollOffset / itemHeight));
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // Shifting the baseline by half of ascent plus descent centres the glyphs vertically on y.
        float baseline = -(metrics.ascent + metrics.descent) / 2;
        for (int i = 0; i < data.size(); i++) {
            int y = centerY + i * itemHeight - scrollOffset;
            // Skips rows lying wholly off screen, keeping a one-row margin at each end.
            if (y < -itemHeight || y > getHeight() + itemHeight) {
                continue;
            }
            paint.setColor(i == nearest ? Color.parseColor("#333333") : Color.parseColor("#AAAAAA"));
            canvas.drawText(textOf(data.get(i)), getWidth() / 2f, y + baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false lets the parent receive touches while the wheel has no items.
        if (data.isEmpty()) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                lastY = event.getY();
                // Keeps a scrolling ancestor from taking over the vertical drag once the finger
                // lands on the wheel.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // A finger moving up, so that y shrinks, raises the offset and brings later items
                // to the centre.
                scrollOffset += (int) (lastY - event.getY());
                lastY = event.getY();
                // The drag may overshoot by one row at each end; for example, 12 items with 40 px
                // rows allow -40 to 480. settle clamps back into the list.
                scrollOffset = Math.max(-itemHeight, Math.min(scrollOffset, (data.size() - 1) * itemHeight + itemHeight));
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                int velocity = (int) velocityTracker.getYVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                // A cancel never flings; only a released finger moving faster than the system
                // minimum does.
                if (event.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(velocity) > minFlingVelocity) {
                    // The velocity is negated because a downward swipe must lower the offset, and
                    // the fling is bounded to the first and last rows.
                    scroller.fling(0, scrollOffset, 0, -velocity, 0, 0, 0, (data.size() - 1) * itemHeight);
                    // Starts the frame loop that drives computeScroll.
                    postInvalidateOnAnimation();
                } else {
                    settle();
                }
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public void computeScroll() {
        // Returning early when idle stops the redraw that settle requests from calling settle
        // again.
        if (scroller.isFinished()) {
            return;
        }
        if (scroller.computeScrollOffset()) {
            scrollOffset = scroller.getCurrY();
            postInvalidateOnAnimation();
        }
        // Checked after stepping, so the fling's final frame snaps and reports in the same call.
        if (scroller.isFinished()) {
            settle();
        }
    }

    /** Snaps to the nearest item and reports it when it changed. */
    private void settle() {
        // For example, an offset of 130 with 40 px rows rounds 3.25 to 3, while an overshoot of
        // -40 rounds to -1 and clamps to 0.
        int position = clamp(Math.round((float) scrollOffset / itemHeight));
        scrollOffset = position * itemHeight;
        invalidate();
        // A drag that ends back on the same index reports nothing.
        if (position != currentPosition) {
            currentPosition = position;
            if (listener != null) {
                listener.onWheelSelected(this, position);
            }
        }
    }
}

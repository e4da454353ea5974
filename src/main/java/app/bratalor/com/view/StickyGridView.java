/*
 * HeaderGridView that sends every scroll event through its own StickyScroll listener. That
 * listener reports the scroll position through a StickyScrollCallback. A listener set from outside
 * becomes the StickyScroll's delegate rather than replacing it. The callback has to be set before
 * setupHeadPlaceHolder or getHeaderViewHeight is called.
 */
package app.bratalor.com.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;

public class StickyGridView extends HeaderGridView {

    private int pagePosition;
    private final StickyScroll stickyScroll = new StickyScroll(this);

    public StickyGridView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public StickyGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOverScrollMode(OVER_SCROLL_NEVER);
        setOnScrollListener(stickyScroll);
    }

    public void scrollToOffset(int targetY) {
        stickyScroll.scrollToOffset(targetY);
    }

    public int getFirstViewScrollTop() {
        return stickyScroll.getFirstViewScrollTop();
    }

    public int getHeaderViewHeight() {
        return getStickyScrollCallback().getHeaderViewHeight();
    }

    public int getPagePosition() {
        return pagePosition;
    }

    /**
     * Scroll distance as a positive value, whatever the sign of the first view's top.
     */
    public int getScrollTop() {
        return Math.abs(getFirstViewScrollTop());
    }

    public StickyScrollCallback getStickyScrollCallback() {
        return stickyScroll.callback;
    }

    @Override
    public void setOnScrollListener(AbsListView.OnScrollListener l) {
        // Only stickyScroll is installed on the view itself, so outside listeners are stored as
        // its delegate and the sticky handling stays in place.
        if (l != stickyScroll) {
            stickyScroll.delegate = l;
        } else {
            super.setOnScrollListener(l);
        }
    }

    public void setPagePosition(int pagePosition) {
        this.pagePosition = pagePosition;
    }

    public void setStickyScrollCallback(StickyScrollCallback stickyScrollCallback) {
        stickyScroll.callback = stickyScrollCallback;
    }

    /**
     * Adds a non-selectable header view whose minimum height matches the callback's header height,
     * keeping room above the grid items; throws IllegalStateException if no callback is set.
     */
    public void setupHeadPlaceHolder(View view) {
        final StickyScrollCallback stickyScrollCallback = getStickyScrollCallback();
        if (stickyScrollCallback == null) {
            throw new IllegalStateException("getStickyScrollCallback() return null");
        }
        addHeaderView(view, null, false);
        view.setMinimumHeight(stickyScrollCallback.getHeaderViewHeight());
    }
}

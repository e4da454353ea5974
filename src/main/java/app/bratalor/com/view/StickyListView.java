package app.bratalor.com.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

/**
 * ListView twin of StickyGridView: a header placeholder on top, and the scroll of the list reported to
 * the shared sticky header.
 */
public class StickyListView extends ListView {

    private StickyScrollCallback stickyScrollCallback;
    private int firstVisibleItem;
    private int pagePosition;


    private AbsListView.OnScrollListener delegateScrollListener;
    /**
     * This is always the listener registered with the base view. Outside listeners only receive
     * forwarded calls, so sticky tracking keeps running whatever a caller sets.
     */
    private final AbsListView.OnScrollListener internalScrollListener = new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            if (delegateScrollListener != null) {
                delegateScrollListener.onScrollStateChanged(view, scrollState);
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            StickyListView.this.firstVisibleItem = firstVisibleItem;

            /**
             * Here is to listener scroll change
             *
             */

            if (delegateScrollListener != null) {
                delegateScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
            }
            final StickyScrollCallback sticking = getStickyScrollCallback();
            if (sticking == null) {
                return;
            }
            // The offset is reported only while position 0 (the header placeholder) is first
            // visible. After it scrolls away no further call is made, so the callback keeps the
            // last value.
            if (firstVisibleItem == 0) {
                // 获取第一个可见元素
                final View childView = getChildAt(0);
                if (childView != null) {
                    final int top = childView.getTop();
                    // 当top<-stickyTop时候，需要把top当做-stickyTop
                    int targetTop = top < -sticking.getStickyViewTop() ? -sticking.getStickyViewTop() : top;
                    sticking.onScrollChanged(targetTop <= 0 ? targetTop : 0);
                } else {
                    // With no child laid out yet, the fully scrolled value is reported.
                    sticking.onScrollChanged(-sticking.getStickyViewTop());
                }
            }
        }
    };

    public StickyListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public StickyListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOverScrollMode(OVER_SCROLL_NEVER);
        // This goes through the override below, which hands only this listener to the base view.
        setOnScrollListener(internalScrollListener);
    }

    /**
     * Throws NullPointerException if no callback is set.
     */
    public void scrollToOffset(int targetY) {
        final int headerViewHeight = getStickyScrollCallback().getStickyViewTop();
        int absTarget = Math.abs(targetY);
        final int firstViewScrollTop = getFirstViewScrollTop();
        // The jump happens when the target lies inside the sticky range, or when the header is
        // scrolled less than the target. For example, with stickyTop 200, targetY -150 gives abs
        // 150, which is below 200, so it jumps. While the header is off screen the scroll top is
        // MAX_VALUE, so only the first test can pass.
        if (absTarget < headerViewHeight || firstViewScrollTop < absTarget) {
            setSelectionFromTop(0, targetY);
        }
    }

    /**
     * Returns how far position 0 has scrolled up, as a positive number. Returns Integer.MAX_VALUE
     * when position 0 is not first visible or not laid out.
     */
    public int getFirstViewScrollTop() {
        int firstViewScrollTop = Integer.MAX_VALUE;
        if (getFirstVisiblePosition() == 0) {
            final View firstView = getChildAt(0);
            if (firstView != null) {
                firstViewScrollTop = -firstView.getTop();
            }
        }
        return firstViewScrollTop;
    }

    public StickyScrollCallback getStickyScrollCallback() {
        return stickyScrollCallback;
    }

    @Override
    public void setOnScrollListener(AbsListView.OnScrollListener l) {
        if (l != internalScrollListener) {
            delegateScrollListener = l;
        } else {
            super.setOnScrollListener(l);
        }
    }

    public void setPagePosition(int pagePosition) {
        this.pagePosition = pagePosition;
    }

    public void setStickyScrollCallback(StickyScrollCallback stickyScrollCallback) {
        this.stickyScrollCallback = stickyScrollCallback;
    }

    /**
     * The callback must be set first. The header is added as non-selectable, and its minimum
     * height comes from the callback.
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

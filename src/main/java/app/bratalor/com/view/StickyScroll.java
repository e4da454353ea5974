package app.bratalor.com.view;

import android.view.View;
import android.widget.AbsListView;

/**
 * The sticky-header scrolling shared by StickyGridView and StickyListView. It is always the listener
 * registered with the list: outside listeners only receive forwarded calls, so sticky tracking keeps
 * running whatever a caller sets.
 */
final class StickyScroll implements AbsListView.OnScrollListener {
    private final AbsListView list;
    StickyScrollCallback callback;
    AbsListView.OnScrollListener delegate;

    StickyScroll(AbsListView list) {
        this.list = list;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (delegate != null) {
            delegate.onScrollStateChanged(view, scrollState);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (delegate != null) {
            delegate.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
        final StickyScrollCallback sticking = callback;
        if (sticking == null) {
            return;
        }
        // The offset is measured while position 0 (the header placeholder) is first visible and
        // laid out. After it scrolls away, or with no child laid out yet, the fully scrolled value
        // is reported.
        // 获取第一个可见元素
        final View childView = firstVisibleItem == 0 ? list.getChildAt(0) : null;
        if (childView != null) {
            final int top = childView.getTop();
            // 当top<-stickyTop时候，需要把top当做-stickyTop
            int targetTop = top < -sticking.getStickyViewTop() ? -sticking.getStickyViewTop() : top;
            sticking.onScrollChanged(targetTop <= 0 ? targetTop : 0);
        } else {
            sticking.onScrollChanged(-sticking.getStickyViewTop());
        }
    }

    /**
     * Throws NullPointerException if no callback is set.
     */
    void scrollToOffset(int targetY) {
        final int headerViewHeight = callback.getStickyViewTop();
        int absTarget = Math.abs(targetY);
        final int firstViewScrollTop = getFirstViewScrollTop();
        // The jump happens when the target lies inside the sticky range, or when the header is
        // scrolled less than the target. For example, with stickyTop 200, targetY -150 gives abs
        // 150, which is below 200, so it jumps. While the header is off screen the scroll top is
        // MAX_VALUE, so only the first test can pass.
        if (absTarget < headerViewHeight || firstViewScrollTop < absTarget) {
            list.setSelectionFromTop(0, targetY);
        }
    }

    /**
     * Returns how far position 0 has scrolled up, as a positive number. Returns Integer.MAX_VALUE
     * when position 0 is not first visible or not laid out.
     */
    int getFirstViewScrollTop() {
        int firstViewScrollTop = Integer.MAX_VALUE;
        if (list.getFirstVisiblePosition() == 0) {
            final View firstView = list.getChildAt(0);
            if (firstView != null) {
                firstViewScrollTop = -firstView.getTop();
            }
        }
        return firstViewScrollTop;
    }
}

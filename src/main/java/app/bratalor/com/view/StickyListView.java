/*
 * ListView that puts a placeholder header on top and reports its scroll to a shared sticky header
 * through StickyScroll. StickyScroll stays the list's only registered scroll listener, and outside
 * listeners are forwarded to it. Call setStickyScrollCallback before setupHeadPlaceHolder.
 */
package app.bratalor.com.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

/**
 * ListView twin of StickyGridView: a header placeholder on top, and the scroll of the list reported to
 * the shared sticky header through the same StickyScroll.
 */
public class StickyListView extends ListView {

    private int pagePosition;
    private final StickyScroll stickyScroll = new StickyScroll(this);

    public StickyListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public StickyListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOverScrollMode(OVER_SCROLL_NEVER);
        // This passes stickyScroll itself, so the override below hands it to the super class as
        // the real listener.
        setOnScrollListener(stickyScroll);
    }

    public void scrollToOffset(int targetY) {
        stickyScroll.scrollToOffset(targetY);
    }

    public StickyScrollCallback getStickyScrollCallback() {
        return stickyScroll.callback;
    }

    @Override
    public void setOnScrollListener(AbsListView.OnScrollListener l) {
        // Any other listener becomes the delegate, so replacing it never stops sticky tracking.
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

    public void setupHeadPlaceHolder(View view) {
        final StickyScrollCallback stickyScrollCallback = getStickyScrollCallback();
        // Without a callback the header height is unknown, so the call fails rather than adding a
        // header with the wrong height.
        if (stickyScrollCallback == null) {
            throw new IllegalStateException("getStickyScrollCallback() return null");
        }
        // A non-selectable header at position 0, which StickyScroll measures the scroll offset
        // from.
        addHeaderView(view, null, false);
        view.setMinimumHeight(stickyScrollCallback.getHeaderViewHeight());
    }
}

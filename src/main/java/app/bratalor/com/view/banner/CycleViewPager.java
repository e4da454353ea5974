/*
 * Makes a ViewPager loop by treating the first and last adapter pages as padding copies.
 * setAdapter wraps the given adapter in LoopPagerAdapter, which keeps its count but builds page 0
 * from item count-2 and the last page from item 0, then opens at page 1. Every page-change
 * listener, including none, is wrapped in PageChangeForwarder. Once scrolling stops on a padding
 * page, the forwarder jumps without animation to the inner page that holds the same item.
 */
package app.bratalor.com.view.banner;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * 自定义轮播viewpager
 */

public class CycleViewPager extends ViewPager {

    private LoopPagerAdapter loopAdapter;
    private boolean touched=false;

    /**
     * Sits between ViewPager and the caller's listener: it forwards every callback unchanged and
     * remembers the last selected page, so the idle state can decide whether to jump.
     */
    private class PageChangeForwarder implements ViewPager.OnPageChangeListener {

        private int position;
        private OnPageChangeListener listener;

        public PageChangeForwarder(OnPageChangeListener listener) {
            this.listener = listener;
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            if (listener != null)
                listener.onPageScrollStateChanged(state);
            // Jumping only once the scroll has settled lets the swap happen after the animation.
            // Example with count 5: settling on page 4 moves to page 1, and settling on page 0
            // moves to page 3, both without animation.
            if (state == ViewPager.SCROLL_STATE_IDLE) {
                if (position == loopAdapter.getCount() - 1)
                    setCurrentItem(1, false);
                else if (position == 0)
                    setCurrentItem(loopAdapter.getCount() - 2, false);
            }
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            if (listener != null)
                listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }

        @Override
        public void onPageSelected(int position) {
            this.position = position;
            if (listener != null)
                listener.onPageSelected(position);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Records the start of a press before ViewPager dispatches the event; the return value
        // comes unchanged from ViewPager.
        if(ev.getAction()==MotionEvent.ACTION_DOWN){
            touched=true;
        }
        return super.dispatchTouchEvent(ev);
    }

    private class LoopPagerAdapter extends PagerAdapter {

        private PagerAdapter wrapped;

        public LoopPagerAdapter(PagerAdapter wrapped) {
            this.wrapped = wrapped;
            // Forwards the wrapped adapter's change notices so ViewPager re-reads the count after
            // the wrapped data changes.
            wrapped.registerDataSetObserver(new DataSetObserver() {

                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onInvalidated() {
                    notifyDataSetChanged();
                }

            });
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Receives the unmapped position, unlike instantiateItem.
            wrapped.destroyItem(container, position, object);
        }

        @Override
        public int getCount() {
            return wrapped.getCount();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Maps the padding pages onto inner items: with count 5, page 0 builds item 3 and page
            // 4 builds item 0, while pages 1 to 3 pass through.
            int newPosition = position;
            if (position == 0)
                newPosition = wrapped.getCount() - 2;
            else if (position == wrapped.getCount() - 1)
                newPosition = 0;
            return wrapped.instantiateItem(container, newPosition);
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return wrapped.isViewFromObject(view, o);
        }

    }

    public CycleViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Installs the forwarder even when no listener is supplied, so the edge jumps work without
        // one.
        setOnPageChangeListener(null);
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        // Replaces any earlier wrapper; the new wrapper registers an observer on the given
        // adapter.
        loopAdapter = new LoopPagerAdapter(adapter);
        super.setAdapter(loopAdapter);
        // Starts on page 1, the first page after the leading padding page.
        setCurrentItem(1);
    }

    @Override
    public void setOnPageChangeListener(OnPageChangeListener listener) {
        // Each call builds a new forwarder, so a later listener replaces the earlier one, and the
        // stored position starts over.
        super.setOnPageChangeListener(new PageChangeForwarder(listener));
    }

}

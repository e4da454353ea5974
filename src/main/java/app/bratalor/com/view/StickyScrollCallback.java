/*
 * Contract the host implements to supply header measurements and to receive the grid's scroll
 * distance.
 */
package app.bratalor.com.view;

public interface StickyScrollCallback {

    int getStickyViewTop();
    int getHeaderViewHeight();
    int getScheduleHeaderViewHeight();
    int getCurrentItem();
    /**
     * 代理GridView的onScroll事件
     *
     * @param scroll 滚动距离
     */
    void onScrollChanged(int scroll);
}

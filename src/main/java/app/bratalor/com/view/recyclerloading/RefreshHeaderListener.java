/*
 * Callback told true when refreshing starts and false once the refresh request has been sent.
 */
package app.bratalor.com.view.recyclerloading;

public interface RefreshHeaderListener
{
    void onRefreshing(boolean isRefreshonCreate);
}

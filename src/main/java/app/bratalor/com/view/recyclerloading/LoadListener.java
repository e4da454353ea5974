/*
 * Callbacks for a pull-down refresh and for loading the next page on scroll.
 */
package app.bratalor.com.view.recyclerloading;

public interface LoadListener
{
    void downRefresh();
    void upLoad();
}

/*
 * ViewHolder that looks up each child view by id once and caches it in a SparseArray keyed by that
 * id.
 */
package app.bratalor.com.view;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ViewCacheHolder extends RecyclerView.ViewHolder {
    private SparseArray<View> mViews;

    public ViewCacheHolder(View itemView) {
        super(itemView);
        mViews = new SparseArray<View>();
    }

    /**
     * 通过控件的Id获取对应的控件，如果没有则加入mViews中
     * 此处一定要返回View
     */
    public <S extends View> S getView(int viewId) {
        View view = mViews.get(viewId);
        // A null lookup result is stored too, but since a null entry reads as missing, later calls
        // search again.
        if (view == null) {
            view = itemView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        // Unchecked cast: if S does not match the real view class, the ClassCastException is
        // thrown where the caller uses the result.
        return (S) view;
    }

}

/*
 * Inflates the empty-state layout against its container without attaching it, and holds no data or
 * behaviour of its own.
 */
package app.bratalor.com.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.bratalor.com.R;

public class EmptyFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_empty, container, false);
        return view;
    }
}

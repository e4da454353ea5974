/*
 * Shows the home recommendation list through a HomeAdapter built over a freshly created
 * HomePageRecommendModel. The fragment issues no request and registers no refresh or load
 * listener, so the adapter only ever gets that initial model.
 */
package app.bratalor.com.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.bratalor.com.R;
import app.bratalor.com.activity.BaseActivity;
import app.bratalor.com.home.recommend.HomeAdapter;
import app.bratalor.com.model.HomePageRecommendModel;
import app.bratalor.com.view.recyclerloading.MeRecyclerView;

/**
 * 推荐页面
 */

public class RecommendFragment extends BaseFragment {
    private HomeAdapter adapter;
    private MeRecyclerView recyclerView;
    private String tag = "RecommendFragment";
    private BaseActivity hostActivity;

    /**
     * Created eagerly so the adapter receives a non-null model.
     */
    private HomePageRecommendModel recommendModel = new HomePageRecommendModel();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.home_find_fragment, container, false);
        recyclerView = view.findViewById(R.id.rlv_find);
        // Cast that requires the host to be a BaseActivity; any other host throws
        // ClassCastException.
        hostActivity = (BaseActivity) getActivity();
        initViews();
        //RecyclerView
        LinearLayoutManager layoutManager = new LinearLayoutManager(hostActivity);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        // Turns off nested scrolling, so this list does not hand scroll deltas to an enclosing
        // scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new HomeAdapter(hostActivity, recommendModel);
        recyclerView.setAdapter(adapter);
        return view;
    }

    /**
     * 初始化界面
     */
    private void initViews() {

    }

}

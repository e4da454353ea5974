/*
 * Shows paged home recommendations in a list with pull-to-refresh and load-more. MeRecyclerView
 * drives it through LoadListener: downRefresh resets the list's paging before loading, and upLoad
 * loads whatever page the list currently reports. loadData sends that page number to
 * homePageRecommendFind. An accepted reply either replaces the adapter's whole model or appends
 * find items, then tells the list how many items arrived.
 */
package app.bratalor.com.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.bratalor.com.LogUtil;
import app.bratalor.com.R;
import app.bratalor.com.home.recommend.HomeAdapter;
import app.bratalor.com.model.HomePageRecommendModel;
import app.bratalor.com.net.request.ReqParam;
import app.bratalor.com.net.retrofit.HttpManager;
import app.bratalor.com.net.retrofit.HttpResultCallBack;
import app.bratalor.com.view.recyclerloading.LoadListener;
import app.bratalor.com.view.recyclerloading.MeRecyclerView;

/**
 * 推荐页面
 */

public class RecommendListFragment extends BaseFragment implements LoadListener {
    private HomeAdapter adapter;
    private MeRecyclerView recyclerView;
    private String tag = "RecommendFragment";
    /**
     * Starts null and is passed to HomeAdapter unchanged; each accepted reply replaces it.
     */
    private HomePageRecommendModel recommendModel;

    @Override
    public void downRefresh() {
        LogUtil.info(tag, "downRefresh");
        // Resetting before loadData makes loadData read the restarted page number.
        recyclerView.reset();
        loadData();
    }

    @Override
    public void upLoad() {
        loadData();
    }

    public void loadData() {
        // Needs activity to be set, since both the parameters and the request go through it.
        ReqParam reqParam = new ReqParam( activity);
        // Captured before the request, so onResponse can compare it with the list's page when the
        // reply arrives.
        final int page = recyclerView.getPage();
        reqParam.put("page", page);
        activity.mAppNetWorkRequest.addMainSubscription(HttpManager.getHttpService().homePageRecommendFind(reqParam), new HttpResultCallBack<HomePageRecommendModel>() {
            @Override
            public void onResponse(HomePageRecommendModel response, int code, String message) {
                // Only code 1 updates the list; any other code leaves both the data and the paging
                // state untouched. So does an answer for a page already loaded: onCreateView and
                // onResume both ask for page 1, and the second answer must not be appended.
                if (code == 1 && page == recyclerView.getPage()) {
                    recommendModel = response;
                    if (recyclerView.getPage() == 1) {
                        adapter.clearModel();
                        // On the first page, the adapter's model is cleared and swapped wholesale.
                        adapter.setModel(recommendModel);
                    } else {
                        //设置数据
                        if (recyclerView.getPage() > 1 && recommendModel.getFindModel() != null) {
                            // Later pages append only find items, and a reply with null find items
                            // adds nothing.
                            adapter.addFindModels(recommendModel.getFindModel());
                        }
                    }
                    //加载完成
                    recyclerView.onPageLoaded(recommendModel.getFindModel() == null ? 0 : recommendModel.getFindModel().size());
                    //刷新界面
                    recyclerView.refreshData();
                }

            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.home_find_fragment, container, false);
        recyclerView = view.findViewById(R.id.rlv_find);
        //RecyclerView
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new HomeAdapter(activity, recommendModel);
        recyclerView.setAdapter(adapter);
        //上拉下拉
        recyclerView.setIncludeHeader(true);
        // The listener is registered before beginRefresh, so any refresh started there can reach
        // this fragment.
        recyclerView.setLoadListener(this);
        recyclerView.beginRefresh();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume discards the loaded pages and reloads from the start, including the first
        // resume after onCreateView.
        downRefresh();
    }
}

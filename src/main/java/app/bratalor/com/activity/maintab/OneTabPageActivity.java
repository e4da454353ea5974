/*
 * Builds the home screen's tabs from the homeTab response. On code 1, createTabs fills two
 * parallel lists: tab labels for the indicator and one fragment per tab. setPageAdapter hands the
 * fragments to the ViewPager, and setIndicator then binds the labels to it. That order matters,
 * because the indicator is bound to a pager that must already have its adapter. A failed request
 * shows the error view, and tapping it runs the whole sequence again.
 */
package app.bratalor.com.activity.maintab;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.bratalor.com.activity.BaseActivity;
import app.bratalor.com.databinding.OneTabPageBinding;
import app.bratalor.com.fragment.EmptyFragment;
import app.bratalor.com.fragment.RecommendListFragment;
import app.bratalor.com.model.IPageIndicatorModel;
import app.bratalor.com.model.TabModel;
import app.bratalor.com.net.request.ReqParam;
import app.bratalor.com.net.retrofit.HttpManager;
import app.bratalor.com.net.retrofit.HttpResultCallBack;
import app.bratalor.com.router.ARouterHelper;
import app.bratalor.com.view.navigator.IndicatorPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * 首页：栏目来自服务器，推荐栏目显示推荐列表，其余栏目为空页面
 */
public class OneTabPageActivity extends BaseActivity implements View.OnClickListener {

    /**
     * 推荐栏目的类型
     */
    private static final String TYPE_RECOMMEND = "1";

    private OneTabPageBinding binding;
    /**
     * Index i here and index i in mIPageIndicatorModelArray describe the same tab.
     */
    private List<Fragment> mListFragments = new ArrayList<>();
    private ArrayList<IPageIndicatorModel> mIPageIndicatorModelArray = new ArrayList<>();
    /**
     * Kept across refreshes, so setSkimOver is applied only once.
     */
    private CommonNavigator mCommonNavigator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = OneTabPageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Tapping the error view repeats the request; see onClick.
        binding.errorPageView.setOnClickListener(this);
        binding.mainPageMessage.setOnClickListener(this);
        requestHttp();
    }

    @Override
    public void onClick(View v) {
        if (v == binding.errorPageView) {
            requestHttp();
        } else if (v == binding.mainPageMessage) {
            ARouterHelper.getInstance().setPath("/bratalor//MessageActivity").go(this);
        }
    }

    /**
     * http请求
     */
    private void requestHttp() {
        // Closed again in both onFailure and onResponse.
        showProgress(this);
        ReqParam params = new ReqParam(this);
        mAppNetWorkRequest.addMainSubscription(HttpManager.getHttpService().homeTab(params), new HttpResultCallBack<TabModel>() {

            @Override
            public void onFailure(int code, Throwable t) {
                super.onFailure(code, t);
                closeProgress();
                binding.errorPageView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onResponse(TabModel model, int statusCode, String msg) {
                // Hidden for any response, even one whose statusCode is not 1, in which case the
                // old tabs stay.
                binding.errorPageView.setVisibility(View.GONE);
                closeProgress();
                if (statusCode == 1) {
                    String volume = model.getMessageVolume();
                    // The message dot shows for any count other than empty or "0", so "3" shows it
                    // and "0" hides it.
                    binding.mainPageMessageInfoImg.setVisibility(TextUtils.isEmpty(volume) || "0".equals(volume) ? View.GONE : View.VISIBLE);
                    // Tabs must exist before the adapter reads mListFragments and before the
                    // indicator reads the labels.
                    createTabs(model.getTabModel());
                    setPageAdapter();
                    setIndicator();
                }
            }
        });
    }

    /**
     * 创建栏目名与Fragment
     */
    private void createTabs(ArrayList<TabModel.TabChildModel> models) {
        // Cleared so that a retry replaces the tab set instead of appending a second copy.
        mListFragments.clear();
        mIPageIndicatorModelArray.clear();
        for (TabModel.TabChildModel model : models) {
            mIPageIndicatorModelArray.add(new IPageIndicatorModel(model.getName()));
            // Only type "1" gets the recommend list; any other type, including null, gets an empty
            // page.
            mListFragments.add(TYPE_RECOMMEND.equals(model.getType()) ? new RecommendListFragment() : new EmptyFragment());
        }
    }

    /**
     * 设置ViewPager适配器
     */
    private void setPageAdapter() {
        // A fresh adapter each refresh makes the pager drop the fragments of the previous tab set.
        binding.contentViewPagerViewpager.setAdapter(new PagerAdapter(getSupportFragmentManager()));
    }

    /**
     * 设置导航指示器
     */
    private void setIndicator() {
        if (mCommonNavigator == null) {
            mCommonNavigator = new CommonNavigator(this);
            mCommonNavigator.setSkimOver(true);
        }
        mCommonNavigator.setBackgroundColor(Color.TRANSPARENT);
        IndicatorPagerAdapter adapter = new IndicatorPagerAdapter(binding.contentViewPagerViewpager, this, true);
        adapter.addItems(mIPageIndicatorModelArray);
        mCommonNavigator.setAdapter(adapter);
        binding.tabProductIndicator.setNavigator(mCommonNavigator);
        // Keeps the indicator's selection and scroll in step with the pager's page changes.
        ViewPagerHelper.bind(binding.tabProductIndicator, binding.contentViewPagerViewpager);
    }

    private class PagerAdapter extends FragmentPagerAdapter {

        PagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return mListFragments.get(position);
        }

        @Override
        public int getCount() {
            return mListFragments.size();
        }

        /**
         * FragmentPagerAdapter looks up an already attached fragment by this id, so a distinct id
         * per fragment instance forces the new one to be added.
         */
        @Override
        public long getItemId(int position) {
            // 重建的Fragment用新的id，不复用旧的缓存
            return mListFragments.get(position).hashCode();
        }
    }
}

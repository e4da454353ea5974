/*
 * Lists free classes as tabs built from server data. onCreate binds views, resets the pager lists
 * and calls requestHttp. Each successful freeCourseList response rebuilds one FreeClassFragment
 * and one tab title per UserFreeCourseModel, then replaces the adapter and indicator. Failures and
 * errors show an error page, and tapping it repeats the request; updateRequest lets other code do
 * the same. Because IndicatorActivity's listener records the selected page in mDefaultCurrentPage,
 * a reload returns to the tab last selected.
 */
package app.bratalor.com.activity.second.myClass;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.bratalor.com.R;
import app.bratalor.com.fragment.FreeClassFragment;
import app.bratalor.com.model.FreeClassModel;
import app.bratalor.com.model.IPageIndicatorModel;
import app.bratalor.com.net.request.ReqParam;
import app.bratalor.com.net.retrofit.HttpManager;
import app.bratalor.com.net.retrofit.HttpResultCallBack;
import app.bratalor.com.view.navigator.ContentViewPager;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FindTabClassActivity extends IndicatorActivity implements View.OnClickListener {

    private RelativeLayout errorPageView;
    private FreeClassModel model;
    private RelativeLayout mAlertBottomLayout;
    private TextView mAlertTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.find_tab_class);
        errorPageView = findViewById(R.id.mErrorLayout);
        errorPageView.setOnClickListener(this);
        mViewPager = findViewById(R.id.mListviewViewpage);
        mTabProductIndicator = findViewById(R.id.mClassDetailIndicator);
        mAlertBottomLayout = findViewById(R.id.mAlertbottomLayout);
        mAlertTv = findViewById(R.id.mAlertTv);
        findViewById(R.id.mCloseAlertImg).setOnClickListener(this);
        findViewById(R.id.mAlertTv).setOnClickListener(this);
        bindViewPaper();
        requestHttp();
    }

    /**
     * Left empty because titles come from the server; the list overload below does the work.
     */
    @Override
    protected void createBarName() {
    }

    /**
     * 创建栏目名
     *
     * @param models
     */
    protected void createBarName(ArrayList<FreeClassModel.UserFreeCourseModel> models) {
        // Cleared before refilling, so a repeat request replaces the titles instead of appending
        // to them.
        mIPageIndicatorModelArray.clear();
        for (int i = 0; i < models.size(); i++) {
            IPageIndicatorModel ipim = new IPageIndicatorModel(models.get(i).getTopicTitle());
            mIPageIndicatorModelArray.add(ipim);
        }
    }

    /**
     * Empty for the same reason; the overload that takes the server list builds the pages.
     */
    @Override
    protected void createFragment() {
    }

    /**
     * 创建Fragment
     *
     * @param models
     */
    protected void createFragment(ArrayList<FreeClassModel.UserFreeCourseModel> models) {
        mListFragments.clear();
        for (int i = 0; i < models.size(); i++) {
            // Each page gets this activity, its own course data and its index as a string, for
            // example "0" for the first tab.
            mListFragments.add(new FreeClassFragment(this, models.get(i).getFreeCourseData(), String.valueOf(i)));
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mErrorLayout:
                requestHttp();
                break;

        }
    }

    /**
     * http请求
     */
    private void requestHttp() {
        showProgress(this);
        ReqParam params = new ReqParam(this);
        mAppNetWorkRequest.addMainSubscription(HttpManager.getHttpService().freeCourseList(params), new HttpResultCallBack<FreeClassModel>() {

            @Override
            public void onError(Throwable t) {
                // Both onError and onFailure show the error page, which also serves as the retry
                // control.
                super.onError(t);
                closeProgress();
                errorPageView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFailure(int code, Throwable t) {
                super.onFailure(code, t);
                closeProgress();
                errorPageView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onResponse(FreeClassModel model, int statusCode, String msg) {
                // Hides the error page left over from an earlier failed attempt once any response
                // arrives, including one with a non-success status.
                if (errorPageView.getVisibility() == View.VISIBLE) {
                    errorPageView.setVisibility(View.GONE);
                }
                closeProgress();
                if (statusCode == 1) {
                    FindTabClassActivity.this.model = model;
                    // Fragments and titles are rebuilt from the same list, so tab i matches page
                    // i. setPageAdapter and setIndicator must follow, since they read both lists.
                    FindTabClassActivity.this.createFragment(model.getUserFreeCourseModel());
                    FindTabClassActivity.this.createBarName(model.getUserFreeCourseModel());
                    FindTabClassActivity.this.setPageAdapter();
                    FindTabClassActivity.this.setIndicator();
                    // Restores the last selected page; on the first load the field still holds its
                    // default of 0.
                    mViewPager.setCurrentItem(FindTabClassActivity.this.mDefaultCurrentPage);
                }
            }
        });
    }

    public void updateRequest() {
        requestHttp();
    }

    /**
     * Shows or hides the bottom alert. A null or empty text leaves the previous alert text in
     * place.
     */
    private void controlAlertLayout(boolean isShow, String alertText) {
        mAlertBottomLayout.setVisibility(isShow ? View.VISIBLE : View.GONE);
        if (!TextUtils.isEmpty(alertText)) {
            mAlertTv.setText(alertText);
        }
    }
}

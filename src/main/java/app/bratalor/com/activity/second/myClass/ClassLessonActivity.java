/*
 * Shows one lesson of a course, identified by the goodsId extra, with a two-page pager for lesson
 * detail and homework built through IndicatorActivity. Each onResume posts goodsId and the session
 * user id to classSectionDetail. On status 1, loadClassDetailServerModel keeps the model, loads
 * the cover image with a placeholder, sets the title and passes the model to every page through
 * ClassDetailHandler.onDetailLoaded. Other statuses and failures only close the progress
 * indicator.
 */
package app.bratalor.com.activity.second.myClass;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.bratalor.com.ClassDetailHandler;
import app.bratalor.com.R;
import app.bratalor.com.fragment.HomeworkFragment;
import app.bratalor.com.fragment.LessonDetailFragment;
import app.bratalor.com.image.ImageLoaderFacade;
import app.bratalor.com.model.ClassLessonDetailModel;
import app.bratalor.com.model.IPageIndicatorModel;
import app.bratalor.com.net.request.ReqParam;
import app.bratalor.com.net.retrofit.HttpManager;
import app.bratalor.com.net.retrofit.HttpResultCallBack;
import app.bratalor.com.prefs.UserSession;
import app.bratalor.com.view.navigator.ContentViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;

@Route(path = "/bratalor//ClassLessonActivity")
public class ClassLessonActivity extends IndicatorActivity implements View.OnClickListener {
    private ImageView mTopImg;
    private TextView mTitleTv;
    private String goodsId;
    private ClassLessonDetailModel model;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mycourse_lesson_layout);
        mTopImg = findViewById(R.id.mTopimage);
        findViewById(R.id.mBack).setOnClickListener(this);
        mTitleTv = findViewById(R.id.mClasstitletv);
        mViewPager = findViewById(R.id.mListviewViewpage);
        mTabProductIndicator = findViewById(R.id.mClassDetailIndicator);

        // Setup order: bindViewPaper creates the lists, the two create methods fill them, then the
        // adapter and the indicator read them.
        bindViewPaper();
        createBarName();
        createFragment();
        setPageAdapter();
        setIndicator();
        appBar();
        // Assigned after the pager setup, but still before onResume sends the first request.
        goodsId = getIntent().getStringExtra("goodsId");
    }

    @Override
    protected void createBarName() {
        // Replaces the list that bindViewPaper just created; the two titles pair by position with
        // the pages in createFragment.
        mIPageIndicatorModelArray = new ArrayList<>();
        IPageIndicatorModel ipim = new IPageIndicatorModel("详情");
        mIPageIndicatorModelArray.add(ipim);

        IPageIndicatorModel ipim2 = new IPageIndicatorModel("作业");
        mIPageIndicatorModelArray.add(ipim2);
    }

    @Override
    protected void createFragment() {
        // Index 0 is the lesson detail and index 1 the homework page, matching the tab titles.
        mListFragments.add(new LessonDetailFragment());
        mListFragments.add(new HomeworkFragment());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mBack:
                finish();
                break;

        }
    }

    /**
     * 填充课程详情所有数据
     *
     * @param model
     */
    private void loadClassDetailServerModel(ClassLessonDetailModel model) {
        // Kept on the activity so later code can read the last loaded lesson.
        this.model = model;
        // R.drawable.lesson_placeholder is shown until the remote image loads.
        ImageLoaderFacade.INSTANCE.loadImageWithPlaceholder(this, mTopImg, model.getClassDetailModel().getImgUrl(), R.drawable.lesson_placeholder);
        mTitleTv.setText(model.getClassDetailModel().getTitle());
        for (int i = 0; i < mListFragments.size(); i++) {
            ClassDetailHandler handler = mListFragments.get(i);
            handler.onDetailLoaded(model);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        requestSever();
    }

    /**
     * http请求
     */
    private void requestSever() {
        showProgress(this);

        ReqParam params = new ReqParam(this);
        params.put("goodsId", goodsId);
        params.put("userId", UserSession.getUserId());
        mAppNetWorkRequest.addMainSubscription(HttpManager.getHttpService().classSectionDetail(params), new HttpResultCallBack<ClassLessonDetailModel>() {

            @Override
            public void onFailure(int code, Throwable t) {
                closeProgress();
            }

            @Override
            public void onResponse(ClassLessonDetailModel model, int statusCode, String msg) {
                closeProgress();
                // Non-success statuses are ignored without any message, leaving the previous
                // content in place.
                if (statusCode == 1) {
                    loadClassDetailServerModel(model);
                }
            }
        });
    }

}

/*
 * Shows the detail of one course, identified by the goodsId intent extra, with a two-page pager
 * (course detail and catalogue) built through IndicatorActivity's setup sequence. Each onResume
 * calls requestSever, which posts goodsId and the session user id to recommendCourseDetail. On
 * status 1 it stores the model, fills the header views in loadTopServerModel and hands the same
 * model to every page through ClassDetailHandler.onDetailLoaded. The stored model is what the buy
 * button forwards to the purchase screen as the "model" extra.
 */
package app.bratalor.com.activity.second.myClass;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.bratalor.com.ClassDetailHandler;
import app.bratalor.com.R;
import app.bratalor.com.fragment.ClassCatalogueFragment;
import app.bratalor.com.fragment.ClassDetailFragment;
import app.bratalor.com.image.ImageLoaderFacade;
import app.bratalor.com.model.IPageIndicatorModel;
import app.bratalor.com.model.MyClassDetailModel;
import app.bratalor.com.net.request.ReqParam;
import app.bratalor.com.net.retrofit.HttpManager;
import app.bratalor.com.net.retrofit.HttpResultCallBack;
import app.bratalor.com.router.ARouterHelper;
import app.bratalor.com.prefs.UserSession;
import app.bratalor.com.view.FitTextView;
import app.bratalor.com.view.banner.NetworkImgView;
import app.bratalor.com.view.navigator.ContentViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * 我的课程详情Activity
 */
@Route(path = "/bratalor//ClassDetailActivity")
public class ClassDetailActivity extends IndicatorActivity implements View.OnClickListener {

    private NetworkImgView mTopimage;
    private FitTextView mClasscurrentpricetv;
    private FitTextView mClassdefaultpricetv;
    private TextView mClasstitletv;
    private TextView mClasstrimpeopletv;
    /**
     * Read once in onCreate from the launching intent. It is null if the extra is absent, and it
     * is sent as is in every request.
     */
    private String goodsId;
    private LinearLayout priceLayout;
    private Button mClassDetailBuyClassBt;
    /**
     * Holds the last successful response; it stays null until requestSever gets a status of 1.
     */
    private MyClassDetailModel myClassDetailModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.classdetailactivity_layout);

        // Read before any request, because the onResume that follows onCreate sends it.
        goodsId = getIntent().getStringExtra("goodsId");

        initViews();
        priceLayout = findViewById(R.id.mPriceLayout);
        mViewPager = findViewById(R.id.mListviewViewpage);
        mTabProductIndicator = findViewById(R.id.mClassDetailIndicator);
        mClassDetailBuyClassBt = findViewById(R.id.mClassDetailBuyClassBt);
        mClassDetailBuyClassBt.setOnClickListener(this);
        // Order matters: bindViewPaper resets both lists, createBarName and createFragment fill
        // them, and setPageAdapter and setIndicator read them. Moving a call earlier would show
        // empty or mismatched tabs.
        bindViewPaper();
        createBarName();
        createFragment();
        setPageAdapter();
        setIndicator();
        appBar();
    }

    private void initViews() {
        mTopimage = findViewById(R.id.mTopimage);

        mClasscurrentpricetv = findViewById(R.id.mClasscurrentpricetv);
        mClassdefaultpricetv = findViewById(R.id.mClassdefaultpricetv);
        // ORs the strike-through flag into the existing paint flags and keeps the others, so the
        // original price shows crossed out.
        mClassdefaultpricetv.getPaint().setFlags(mClassdefaultpricetv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        mClasstitletv = findViewById(R.id.mClasstitletv);
        mClasstrimpeopletv = findViewById(R.id.mClasstrimpeopletv);
        // Hidden until a response carries a non-empty desc tag.
        mClasstrimpeopletv.setVisibility(View.GONE);
        findViewById(R.id.mBack).setOnClickListener(this);
    }

    @Override
    protected void createBarName() {
        // Tab titles pair by position with createFragment's pages: index 0 is the detail, index 1
        // the catalogue.
        IPageIndicatorModel ipim = new IPageIndicatorModel("课程详情");
        mIPageIndicatorModelArray.add(ipim);

        IPageIndicatorModel catalogue = new IPageIndicatorModel("目录");
        mIPageIndicatorModelArray.add(catalogue);
    }

    @Override
    protected void createFragment() {
        mListFragments.add(new ClassDetailFragment());

        mListFragments.add(new ClassCatalogueFragment());

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mBack:
                finish();
                break;

            case R.id.mClassDetailBuyClassBt:
                Intent intent = new Intent(this, app.bratalor.com.activity.second.BuyClassActivity.class);
                // Passes the QR code prompt model of the stored response; requestCode 10002 tags
                // this launch for onActivityResult.
                intent.putExtra("model", myClassDetailModel.getTopicDetailModel().getQrCodePromptModel());
                startActivityIfNeeded(intent, 10002);

                break;


            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 2001 closes this screen; other results fall through to the base
        // handling.
        if (requestCode == 2001) {
            finish();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void loadTopServerModel(MyClassDetailModel model) {
        ImageLoaderFacade.INSTANCE.loadImage(this, mTopimage, model.getTopicDetailModel().getImgUrl());
        String price = model.getTopicDetailModel().getCurrentPrice();
        // Strips a leading full-width yuan sign, so "￥99" becomes "99"; a price without the sign
        // is kept whole.
        if (price.startsWith("￥")) {
            price = price.substring(1, price.length());
        }
        mClasstitletv.setText(model.getTopicDetailModel().getTitle());
        if (!TextUtils.isEmpty(model.getTopicDetailModel().getDescTag())) {
            mClasstrimpeopletv.setVisibility(View.VISIBLE);
            mClasstrimpeopletv.setText(Html.fromHtml(model.getTopicDetailModel().getDescTag()));
        } else {
            mClasstrimpeopletv.setVisibility(View.GONE);
        }

        // Checks the stripped price, so a value of "￥" alone ends up empty and hides the whole
        // price row.
        if (TextUtils.isEmpty(price)) {
            priceLayout.setVisibility(View.GONE);
        } else {
            mClassdefaultpricetv.setText(model.getTopicDetailModel().getOriginalPrice());
            mClasscurrentpricetv.setText(price);
            priceLayout.setVisibility(View.VISIBLE);
        }
        // A non-empty button text shows both the comment layout and the buy button. Otherwise only
        // the comment layout is hidden, and the button keeps its previous visibility.
        if (!TextUtils.isEmpty(model.getTopicDetailModel().getButtonText())) {
            mClassDetailBuyClassBt.setText(model.getTopicDetailModel().getButtonText());
            findViewById(R.id.mCommentLayout).setVisibility(View.VISIBLE);
            mClassDetailBuyClassBt.setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.mCommentLayout).setVisibility(View.GONE);
        }
    }


    /**
     * 填充课程详情所有数据
     *
     * @param model
     */
    private void loadClassDetailServerModel(MyClassDetailModel model) {
        // Visits pages in the order createFragment added them and gives each the same model
        // instance.
        for (int i = 0; i < mListFragments.size(); i++) {
            ClassDetailHandler handler = mListFragments.get(i);
            handler.onDetailLoaded(model);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requests on every resume, so the data reloads after returning from the purchase screen
        // or any other activity.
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

        mAppNetWorkRequest.addMainSubscription(HttpManager.getHttpService().recommendCourseDetail(params), new HttpResultCallBack<MyClassDetailModel>() {

            @Override
            public void onFailure(int code, Throwable t) {
                closeProgress();
            }

            @Override
            public void onResponse(MyClassDetailModel model, int statusCode, String msg) {
                closeProgress();
                // Status 1 is the only success case. Any other status shows the server message in
                // a long toast (duration 1 is Toast.LENGTH_LONG) and leaves the previous data on
                // screen.
                if (statusCode == 1) {
                    myClassDetailModel = model;
                    loadTopServerModel(model);
                    loadClassDetailServerModel(model);
                } else {
                    Toast.makeText(ClassDetailActivity.this, msg, 1).show();
                }
            }
        });
    }

    private boolean isLogin() {
        return UserSession.isLoggedIn();
    }

    /**
     * Opens the login or register route for a result with request code 8881.
     */
    private void goLogin() {
        ARouterHelper.getInstance().setPath("/bratalor//LoginOrRegisterActivity").goForResult(this, 8881);
    }

}

/*
 * Shows shop goods grouped into floors, each floor a titled row holding a two-column grid of
 * items, with an order prompt banner at the top. onCreate wires the views, starts the refresh
 * spinner and requests both the goods list and the prompt. onResume requests the prompt again, and
 * pull-to-refresh or a tap on the error page reloads the goods. MyAdapter binds one floor per row
 * and reuses a TopRecommendAdapter in each nested list. Tapping an item records a click event,
 * then either routes to a class detail page or, after a login check, opens the item's web page.
 */
package app.bratalor.com.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.bratalor.com.LogUtil;
import app.bratalor.com.R;
import app.bratalor.com.activity.html.H5ManagerActivity;
import app.bratalor.com.activity.login.LoginUtil;
import app.bratalor.com.analytics.StatisticsFacade;
import app.bratalor.com.callback.Callback;
import app.bratalor.com.image.ImageLoaderFacade;
import app.bratalor.com.model.EventChangeUserTabMessage;
import app.bratalor.com.model.EventMessage;
import app.bratalor.com.model.MallGoodsModel;
import app.bratalor.com.model.OrderPromtModel;
import app.bratalor.com.net.request.ReqParam;
import app.bratalor.com.net.retrofit.HttpManager;
import app.bratalor.com.net.retrofit.HttpResultCallBack;
import app.bratalor.com.router.ARouterHelper;
import app.bratalor.com.view.EdgeSnapHelper;
import app.bratalor.com.view.GridSpacingItemDecoration;
import app.bratalor.com.view.ViewCacheHolder;
import app.bratalor.com.view.recyclerloading.CustomSwipeToRefresh;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class TrainingServiceActivity extends BaseActivity implements View.OnClickListener {
    private RecyclerView recyclerViewLoadingView;
    /**
     * Full-page error view, shown when the goods request errors or fails; tapping it retries the
     * load.
     */
    private RelativeLayout errorPageView;
    /**
     * 自定义下拉刷新view
     */
    private CustomSwipeToRefresh customSwipeToRefresh;
    private MyAdapter adapter;

    private TextView mAlertTv;

    /**
     * Holds the alertTopLayout banner. setmAlertTv decides whether it is shown, and onClick hides
     * it.
     */
    private RelativeLayout mAlertBottomLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_training_service);
        topView();
        errorPageView = findViewById(R.id.errorPageView);
        errorPageView.setOnClickListener(this);
        customSwipeToRefresh = findViewById(R.id.refershDepositInvestRecord);
        recyclerViewLoadingView = findViewById(R.id.recyclerViewLoadingView);
        recyclerViewLoadingView.setHasFixedSize(true);
        LinearLayoutManager linearLayout = new LinearLayoutManager(this);
        linearLayout.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerViewLoadingView.setNestedScrollingEnabled(false);
        recyclerViewLoadingView.setLayoutManager(linearLayout);
        adapter = new MyAdapter(this);
        recyclerViewLoadingView.setAdapter(adapter);
        customSwipeToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestHttp();
            }
        });
        // The spinner is shown by hand because it is not shown automatically for the first load;
        // the goods callbacks switch it off again.
        customSwipeToRefresh.setRefreshing(true);
        requestHttp();
        // The prompt is fetched apart from the goods, and onResume fetches it again, so the banner
        // follows the latest order state each time the screen returns to the front.
        requestOrderHttp();
    }

    private void topView() {

        mAlertBottomLayout = findViewById(R.id.alertTopLayout);
        mAlertBottomLayout.setOnClickListener(this);
        mAlertTv = findViewById(R.id.alertTv);
        findViewById(R.id.alertClose).setOnClickListener(this);
        findViewById(R.id.alertTv).setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        requestOrderHttp();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Tapping the banner or its text posts a tab-change message carrying 3 on the default
            // EventBus, hides the banner and reports the tap to the server. The close button only
            // hides the banner locally.
            case R.id.alertTopLayout:
            case R.id.alertTv:
                EventChangeUserTabMessage changeUserTabMessage = new EventChangeUserTabMessage(3);
                EventBus.getDefault().post(new EventMessage(changeUserTabMessage));
                mAlertBottomLayout.setVisibility(View.GONE);
                reportAlertClick();
                break;
            case R.id.alertClose:
                mAlertBottomLayout.setVisibility(View.GONE);
                break;
            // A retry shows the spinner again. The error page stays visible until a response
            // arrives, and onResponse then hides it.
            case R.id.errorPageView:
                customSwipeToRefresh.setRefreshing(true);
                requestHttp();
                break;
            default:
                break;
        }
    }

    /**
     * Loads the goods floors. An error or failure stops the spinner and shows the error page. Any
     * response, whatever its code, stops the spinner and hides the error page, but only code 1
     * replaces the list.
     */
    private void requestHttp() {
        ReqParam req = new ReqParam(this);
        mAppNetWorkRequest.addMainSubscription(HttpManager.getHttpService().mallList(req), new HttpResultCallBack<MallGoodsModel>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                closeProgress();
                customSwipeToRefresh.setRefreshing(false);
                errorPageView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFailure(int code, Throwable source) {
                super.onFailure(code, source);
                closeProgress();
                errorPageView.setVisibility(View.VISIBLE);
                customSwipeToRefresh.setRefreshing(false);
            }

            @Override
            public void onResponse(MallGoodsModel result, int code, String msg) {
                if (errorPageView.getVisibility() == View.VISIBLE) {
                    errorPageView.setVisibility(View.GONE);
                }
                customSwipeToRefresh.setRefreshing(false);
                if (code == 1) {
                    // A null floor list leaves the current rows in place, because addList clears
                    // only when it is given a list.
                    adapter.addList(result.getMallGoodsModel());
                }
            }
        });
    }

    /**
     * Errors and failures are left to the base callback, so a failed prompt request leaves the
     * banner as it was.
     */
    private void requestOrderHttp() {
        ReqParam req = new ReqParam(this);
        mAppNetWorkRequest.addMainSubscription(HttpManager.getHttpService().orderPrompt(req), new HttpResultCallBack<OrderPromtModel>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onFailure(int code, Throwable source) {
                super.onFailure(code, source);
            }

            @Override
            public void onResponse(OrderPromtModel result, int code, String msg) {
                // Only code 1 touches the banner; an empty message hides it through setmAlertTv.
                if (code == 1) {
                    setmAlertTv(result.getOrderPromptMessage());
                }
            }
        });
    }

    /**
     * Reports the banner tap. If the reply carries a non-empty prompt, the banner that onClick
     * just hid is shown again with that text.
     */
    private void reportAlertClick() {
        mAppNetWorkRequest.addMainSubscription(HttpManager.getHttpService().orderOperated(new ReqParam(this)), new HttpResultCallBack<OrderPromtModel>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onFailure(int code, Throwable source) {
                super.onFailure(code, source);
            }

            @Override
            public void onResponse(OrderPromtModel result, int code, String msg) {
                if (code == 1) {
                    if (result != null) {
                        setmAlertTv(result.getOrderPromptMessage());
                    }
                }
            }
        });
    }

    /**
     * Null or empty text hides the banner; any other text is set on it and makes it visible.
     */
    public void setmAlertTv(String alertTv) {
        if (TextUtils.isEmpty(alertTv)) {
            mAlertBottomLayout.setVisibility(View.GONE);
        } else {
            mAlertTv.setText(alertTv);
            mAlertBottomLayout.setVisibility(View.VISIBLE);
        }

    }

    public class MyAdapter extends RecyclerView.Adapter<ViewCacheHolder> {
        /**
         * Pixel gap read once from R.dimen.dp_5 and passed to each grid's spacing decoration.
         */
        int space;
        private ArrayList<MallGoodsModel.MallGoodsModelDTO> noticeMessageModel = new ArrayList<>();
        private Activity actimActivityvity;

        private MyAdapter(Activity actimActivityvity) {
            this.actimActivityvity = actimActivityvity;
            space = getResources().getDimensionPixelOffset(R.dimen.dp_5);
        }

        /**
         * Replaces all the floors when given a list. With null, the old floors stay, but the list
         * is still redrawn.
         */
        public void addList(List<MallGoodsModel.MallGoodsModelDTO> modelList) {

            if (modelList != null) {
                noticeMessageModel.clear();
                noticeMessageModel.addAll(modelList);
            }
            notifyDataSetChanged();
        }


        @Override
        public ViewCacheHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.activity_training_root_item, parent, false);
            return new ViewCacheHolder(view);
        }


        @Override
        public void onBindViewHolder(ViewCacheHolder holder, @SuppressLint("RecyclerView") final int
                position) {
            TextView title = (TextView) holder.getView(R.id.title);
            final MallGoodsModel.MallGoodsModelDTO model = noticeMessageModel.get(position);
            title.setText(model.getFloorTitle());
            final RecyclerView mRecyclerView = (RecyclerView) holder.getView(R.id.trainingRootItemRecycler);

            mRecyclerView.setNestedScrollingEnabled(false);
            mRecyclerView.setFocusable(false);

            // A recycled row keeps its inner adapter, so the layout manager, spacing decoration
            // and snap helper are set up only the first time a row's inner list is bound.
            // Repeating that on every bind would add one more decoration each time.
            TopRecommendAdapter mAdapter = (TopRecommendAdapter) mRecyclerView.getAdapter();
            if (mAdapter == null) {
                mAdapter = new TopRecommendAdapter(actimActivityvity);
                GridLayoutManager linearLayout = new GridLayoutManager(actimActivityvity, 2);
                mRecyclerView.setLayoutManager(linearLayout);
                mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(space, 0, 2, 1));
                mRecyclerView.setAdapter(mAdapter);

                EdgeSnapHelper edgeSnapHelper = new EdgeSnapHelper();
                edgeSnapHelper.attachToRecyclerView(mRecyclerView);
            }
            // On every bind, the inner list gets this floor's items and its position, followed by
            // a full redraw.
            mAdapter.update(model.getMallDetails(), position);
            mAdapter.notifyDataSetChanged();
        }

        private void gotoDetail(int position) {
            LogUtil.info("跳转去哪里呢");
        }


        @Override
        public int getItemCount() {
            return noticeMessageModel.size();
        }

        /**
         * Grid adapter for one floor's items. It keeps the list it is given and the floor's
         * one-based number for click tracking.
         */
        private class TopRecommendAdapter extends RecyclerView.Adapter<ViewCacheHolder> {
            private Activity mActivity;
            private List<MallGoodsModel.MallGoodsModelDTO.MallDetailsDTO> recommendModel;
            private String maidianPosition;

            public TopRecommendAdapter(Activity mActivity) {
                this.mActivity = mActivity;
            }

            @Override
            public int getItemCount() {
                return recommendModel == null ? 0 : recommendModel.size();
            }

            public void update(List<MallGoodsModel.MallGoodsModelDTO.MallDetailsDTO> list, int position) {
                this.recommendModel = list;
                // One-based floor number used in click events; for example, position 0 becomes
                // "1".
                this.maidianPosition = String.valueOf(position + 1);
            }

            @Override
            public void onBindViewHolder(ViewCacheHolder holder, @SuppressLint("RecyclerView") final int position) {
                final MallGoodsModel.MallGoodsModelDTO.MallDetailsDTO model = recommendModel.get(position);
                ImageView topMallImg = (ImageView) holder.getView(R.id.img);
                ImageLoaderFacade.INSTANCE.loadRoundedImage(mActivity, topMallImg, model.getImgUrl(), R.mipmap.placeholder, 20.0F, true, true, true, true);
                TextView salesCount = (TextView) holder.getView(R.id.serviceTypeTv);
                // The badge label is hidden when the icon text is null or empty.
                if (TextUtils.isEmpty(model.getIcon())) {
                    salesCount.setVisibility(View.GONE);
                } else {
                    salesCount.setVisibility(View.VISIBLE);
                    salesCount.setText(model.getIcon());
                }
                TextView title = (TextView) holder.getView(R.id.title);
                title.setText(model.getTitle());
                TextView price = (TextView) holder.getView(R.id.priceTv);
                String str = model.getPrice();
                // Drops a leading currency sign before display, so "￥99" shows as "99"; other
                // prices are shown unchanged.
                if (str.startsWith("￥")) {
                    str = str.substring(1);
                }
                price.setText(str);
                RelativeLayout container = (RelativeLayout) holder.getView(R.id.freeClassItemLayout);
                // The item is stored as the view's tag and read back in the listener, so a
                // recycled view always reports the item it was last bound to.
                container.setTag(model);
                container.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        final MallGoodsModel.MallGoodsModelDTO.MallDetailsDTO model1 = (MallGoodsModel
                                .MallGoodsModelDTO.MallDetailsDTO) v.getTag();
                        // The click event carries the one-based floor number, the item's one-based
                        // position within the floor and the item title. For example, the second
                        // item of the first floor sends "1" and "2".
                        StatisticsFacade.trackClick(TrainingServiceActivity.this, "030000", "点击商城商品", String.valueOf(maidianPosition), String
                                .valueOf(position + 1), model1.getTitle());
                        int type = model1.getGoodsType();
                        // Goods type 3 goes straight to the class detail route with its goods id,
                        // with no login check. Every other type must pass
                        // LoginUtil.checkLoginForResult before its detail URL opens in
                        // H5ManagerActivity.
                        if (type == 3) {
                            //班级 班级订单
                            ARouterHelper.getInstance().setPath("/bratalor//ClassDetailActivity")
                                    .addParam("goodsId", model1.getGoodsId()).go
                                    (TrainingServiceActivity.this);
                        } else {
                            LoginUtil.checkLoginForResult(TrainingServiceActivity.this, new Callback() {
                                @Override
                                public void call() {
                                    String url = model1.getDetailUrl();
                                    H5ManagerActivity.startActivity(TrainingServiceActivity.this, url);
                                }
                            });


                        }
                    }
                });
            }

            @Override
            public ViewCacheHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.activity_training_item, parent, false);
                return new ViewCacheHolder(view);
            }
        }

    }
}

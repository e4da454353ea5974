/*
 * Shows a list of notice messages in a RecyclerView filled by the noticeDetail request. It uses
 * the same activity_class_detail screen layout as the course reminders, but a different row layout
 * and model. The first fetch is started through beginRefresh on the recycler view. loadData,
 * called from downRefresh, shows a progress indicator, sends the request and closes the indicator
 * on both response and failure. When status is 1, the new items are appended to the adapter's
 * list, which is cleared first when the view reports page 1.
 */
package app.bratalor.com.activity.second.message;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.bratalor.com.LogUtil;
import app.bratalor.com.R;
import app.bratalor.com.activity.BaseActivity;
import app.bratalor.com.model.NoticeDetailModel;
import app.bratalor.com.net.request.ReqParam;
import app.bratalor.com.net.retrofit.HttpManager;
import app.bratalor.com.net.retrofit.HttpResultCallBack;
import app.bratalor.com.view.ViewCacheHolder;
import app.bratalor.com.view.recyclerloading.LoadListener;
import app.bratalor.com.view.recyclerloading.MeRecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.ArrayList;

@Route(path = "/bratalor//MessageDetailActivity")

public class MessageDetailActivity extends BaseActivity implements View.OnClickListener, LoadListener {
    private TextView messageTitle;
    private MyAdapter mProductAdapter;
    private MeRecyclerView mRecyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_detail);

        findViewById(R.id.back).setOnClickListener(this);

        messageTitle = findViewById(R.id.title);


        mRecyclerView = findViewById(R.id.recyclerview);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setLoadListener(this);
        mProductAdapter = new MyAdapter();
        mRecyclerView.setAdapter(mProductAdapter);
        // Starts the first load through the recycler view's refresh, not through a direct loadData
        // call as the course-reminder screen does.
        mRecyclerView.beginRefresh();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    /**
     * Adapter whose list is created empty when the adapter is built and changes only through
     * addList and clear(), so getItemCount can call size() without a null check.
     */
    public class MyAdapter extends RecyclerView.Adapter<ViewCacheHolder> {

        @Override
        public int getItemCount() {
            return noticeMessageModel.size();
        }

        @Override
        public ViewCacheHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_message_detail_listitem, parent, false);
            return new ViewCacheHolder(v);
        }

        @Override
        public void onBindViewHolder(ViewCacheHolder holder, @SuppressLint("RecyclerView") final int position) {
            TextView mTitle = (TextView) holder.getView(R.id.item_title);
            TextView mDetail = (TextView) holder.getView(R.id.detail);
            TextView mTime = (TextView) holder.getView(R.id.time);
            Button button = (Button) holder.getView(R.id.button);

            NoticeDetailModel.NoticeMessageModelList model = noticeMessageModel.get(position);

            mTime.setText(model.getMsgTime());
            mTitle.setText(model.getMsgTitle());
            mDetail.setText(model.getMsgContent());
            button.setText(model.getButtonText());

            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    gotoDetail(position);
                }
            });

        }

        /**
         * Logs a fixed message and does nothing else with position.
         */
        private void gotoDetail(int position) {
            LogUtil.info("跳转去哪里呢");
        }

        /**
         * Returns the live list rather than a copy, so the clear() in loadData empties exactly
         * what the adapter shows.
         */
        public ArrayList<NoticeDetailModel.NoticeMessageModelList> getNoticeMessageModel() {
            return noticeMessageModel;
        }

        private ArrayList<NoticeDetailModel.NoticeMessageModelList> noticeMessageModel = new ArrayList<>();

        /**
         * Appends to the list rather than replacing it. A page-1 refresh that returns 5 items
         * after 8 were shown ends with 5 because of the clear() beforehand; a response without
         * that clear would end with 13.
         */
        public void addList(ArrayList<NoticeDetailModel.NoticeMessageModelList> noticeMessageModel) {
            this.noticeMessageModel.addAll(noticeMessageModel);
            mRecyclerView.refreshData();
        }

    }

    /**
     * Accepts only a MessageActivity and passes no extras; the screen loads its own data.
     */
    public static void startActivity(MessageActivity messageActivity) {
        Intent intent = new Intent(messageActivity, MessageDetailActivity.class);
        messageActivity.startActivity(intent);
    }

    /**
     * Pull-down handler. It resets the recycler view, then requests the notice list again.
     */
    @Override
    public void downRefresh() {
        mRecyclerView.reset();
        loadData();
    }

    @Override
    public void upLoad() {

    }

    private void loadData() {
        // The indicator is shown before the request is sent. Both onResponse and onFailure close
        // it, so either way the request finishes, the indicator is hidden.
        showProgress(this);

        ReqParam param = new ReqParam(this);
        mAppNetWorkRequest.addMainSubscription(HttpManager.getHttpService().noticeDetail(param), new HttpResultCallBack<NoticeDetailModel>() {
            @Override
            public void onResponse(NoticeDetailModel result, int status, String msg) {
                // Closed before the status check, so a response with a status other than 1 also
                // hides the indicator.
                closeProgress();
                if (status == 1) {
                    if (mRecyclerView.getPage() == 1) {
                        mProductAdapter.getNoticeMessageModel().clear();
                    }
                    mProductAdapter.addList(result.getNoticeMessageModel());
                    mRecyclerView.onPageLoaded(1);
                }
            }


            // Closes the indicator first, then hands the failure to the base callback's own
            // handling.
            @Override
            public void onFailure(int statusCode, Throwable e) {
                closeProgress();
                super.onFailure(statusCode, e);
            }
        });
    }
}

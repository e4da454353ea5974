/*
 * Shows a list of course reminders in a RecyclerView filled by the courseDetail request. onCreate
 * sets up a vertical LinearLayoutManager, attaches MyAdapter, registers the activity as the load
 * listener and calls loadData directly for the first fetch. A pull-down refresh (downRefresh)
 * resets the recycler view and fetches again. When a response has status 1, the adapter swaps in
 * the response's list and the recycler view is told that page 1 was loaded.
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
import app.bratalor.com.model.CourseMessageModel;
import app.bratalor.com.net.request.ReqParam;
import app.bratalor.com.net.retrofit.HttpManager;
import app.bratalor.com.net.retrofit.HttpResultCallBack;
import app.bratalor.com.view.ViewCacheHolder;
import app.bratalor.com.view.recyclerloading.LoadListener;
import app.bratalor.com.view.recyclerloading.MeRecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.ArrayList;

@Route(path = "/bratalor//MessageClassDetailActivity")

public class MessageClassDetailActivity extends BaseActivity implements View.OnClickListener, LoadListener {
    private TextView messageTitle;
    private MyAdapter mProductAdapter;
    private MeRecyclerView mRecyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_detail);

        findViewById(R.id.back).setOnClickListener(this);

        messageTitle = findViewById(R.id.title);
        messageTitle.setText("课程提醒");

        mRecyclerView = findViewById(R.id.recyclerview);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setLayoutManager(layoutManager);
        mProductAdapter = new MyAdapter();
        mRecyclerView.setAdapter(mProductAdapter);
        mRecyclerView.setLoadListener(this);
        loadData();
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
     * Adapter whose backing list stays null until first needed. getItemCount counts null as zero
     * items, so no row is bound before a response arrives.
     */
    public class MyAdapter extends RecyclerView.Adapter<ViewCacheHolder> {

        @Override
        public ViewCacheHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_class_detail_listitem, parent, false);
            return new ViewCacheHolder(v);
        }


        @Override
        public void onBindViewHolder(ViewCacheHolder holder, @SuppressLint("RecyclerView") final int position) {
            TextView mTag = (TextView) holder.getView(R.id.tag);
            TextView mTime = (TextView) holder.getView(R.id.course_time);
            TextView mTitle = (TextView) holder.getView(R.id.item_title);
            TextView mCount = (TextView) holder.getView(R.id.course_count);
            Button button = (Button) holder.getView(R.id.button);


            // Binding only happens for positions below getItemCount, so the list is non-null at
            // this point.
            CourseMessageModel.ChildList model = noticeMessageModel.get(position);


            mTag.setText(model.getMsgTag());
            mTime.setText(model.getMsgTime());
            mTitle.setText(model.getMsgTitle());
            mCount.setText(model.getCourseNumber());
            button.setText(model.getButtonText());

            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    gotoDetail(position);
                }
            });
        }

        private void gotoDetail(int position) {
            LogUtil.info("跳转去哪里呢");
        }

        @Override
        public int getItemCount() {
            return noticeMessageModel == null ? 0 : noticeMessageModel.size();
        }

        /**
         * Creates an empty list when none exists yet, so loadData can call clear() on page 1 even
         * before the first response.
         */
        public ArrayList<CourseMessageModel.ChildList> getNoticeMessageModel() {
            if (noticeMessageModel == null) {
                noticeMessageModel = new ArrayList<>();
            }
            return noticeMessageModel;
        }

        private ArrayList<CourseMessageModel.ChildList> noticeMessageModel;

        /**
         * Replaces the list reference instead of appending to it. After each successful response
         * the adapter shows exactly that response's items, and then the recycler view is asked to
         * refresh.
         */
        public void addList(ArrayList<CourseMessageModel.ChildList> noticeMessageModel) {
            this.noticeMessageModel = noticeMessageModel;
            mRecyclerView.refreshData();
        }

    }

    /**
     * Accepts only a MessageActivity, so only the message list can use this launcher. No extras
     * are passed.
     */
    public static void startActivity(MessageActivity messageActivity) {
        Intent intent = new Intent(messageActivity, MessageClassDetailActivity.class);
        messageActivity.startActivity(intent);
    }

    /**
     * Pull-down handler. It resets the recycler view first, then calls loadData for a fresh
     * request.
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

        ReqParam param = new ReqParam(this);

        mAppNetWorkRequest.addMainSubscription(HttpManager.getHttpService().courseDetail(param), new HttpResultCallBack<CourseMessageModel>() {
            @Override
            public void onResponse(CourseMessageModel result, int status, String msg) {
                // Any status other than 1 leaves the list unchanged. On page 1 the old list is
                // cleared before being replaced. onPageLoaded(1) then reports one loaded page back
                // to the recycler view.
                if (status == 1) {
                    if (mRecyclerView.getPage() == 1) {
                        mProductAdapter.getNoticeMessageModel().clear();
                    }
                    mProductAdapter.addList(result.getCourseMessageModel());
                    mRecyclerView.onPageLoaded(1);
                }
            }
        });
    }
}

/*
 * Shows a refreshable list of task entries and leaves the fetching to subclasses. onCreate binds
 * the views and attaches a MyTaskBaseAdapter. It then turns on the refresh spinner, calls the
 * abstract requestHttp and calls setTitle; pull-to-refresh calls requestHttp again. A subclass
 * hands its results to setAdapter, which shows the list and replaces its rows, or to setNoLayout,
 * which hides the list and shows a message instead. Tapping a row opens that row's button URL in
 * H5ManagerActivity.
 */
package app.bratalor.com.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.bratalor.com.R;
import app.bratalor.com.activity.html.H5ManagerActivity;
import app.bratalor.com.image.ImageLoaderFacade;
import app.bratalor.com.model.MyTaskListModel;
import app.bratalor.com.view.recyclerloading.CustomSwipeToRefresh;

import java.util.ArrayList;
import java.util.List;

public abstract class MyTaskBaseActivity extends BaseActivity implements View.OnClickListener {

    protected CustomSwipeToRefresh customSwipeToRefresh;
    protected TextView titleTv;
    /**
     * Private, so subclasses can fill the list only through setAdapter.
     */
    private MyTaskBaseAdapter mAdapter;
    protected RecyclerView mRecyclerView;
    protected RelativeLayout noLayout;
    protected TextView noContentText;
    protected ImageView noContentImg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mytask_activity);
        customSwipeToRefresh = findViewById(R.id.refersh_deposit_invest_record);
        titleTv = findViewById(R.id.title_tv);
        noLayout = findViewById(R.id.no_layout);
        noContentImg = findViewById(R.id.no_content_img);
        noContentText = findViewById(R.id.no_content_text);
        findViewById(R.id.back).setOnClickListener(this);
        mRecyclerView = findViewById(R.id.recycler_class_detail_table_fragment_list);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mAdapter = new MyTaskBaseAdapter();
        mRecyclerView.setAdapter(mAdapter);
        customSwipeToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestHttp();
            }
        });
        // The spinner is switched on by hand before the first request so the initial load shows
        // progress. Nothing in this class turns it off again, so that is left to the subclass.
        customSwipeToRefresh.setRefreshing(true);
        requestHttp();
        setTitle();
    }

    protected abstract void setTitle();

    /**
     * Called once from onCreate, before setTitle, and again on every pull-to-refresh gesture.
     */
    protected abstract void requestHttp();

    protected abstract void loadHttpData(MyTaskListModel myTaskListModel);

    /**
     * Makes the list visible and hides the empty view before replacing the rows, so a screen that
     * earlier showed setNoLayout switches back to the list.
     */
    protected void setAdapter(List<MyTaskListModel.HomeworkModelVoDTO.ListDTO> homeModels) {
        mRecyclerView.setVisibility(View.VISIBLE);
        noLayout.setVisibility(View.GONE);
        mAdapter.addList(homeModels);
    }

    /**
     * The reverse of setAdapter: hides the list and shows content as the empty-state text. The
     * image in noContentImg is not changed here.
     */
    protected void setNoLayout(String content) {
        mRecyclerView.setVisibility(View.GONE);
        noLayout.setVisibility(View.VISIBLE);
        noContentText.setText(content);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            default:
                break;
        }
    }


    /**
     * A non-static inner class, so it can use the activity as the context for image loading and
     * for starting H5ManagerActivity.
     */
    class MyTaskBaseAdapter extends RecyclerView.Adapter<MyTaskBaseAdapter.ViewHolder> {
        private List<MyTaskListModel.HomeworkModelVoDTO.ListDTO> dataList = new ArrayList<>();

        /**
         * Replaces the rows rather than appending to them: old rows are cleared, the new ones are
         * copied in and the whole list is redrawn. The argument is read by addAll, so it must be a
         * non-null list.
         */
        public void addList(List<MyTaskListModel.HomeworkModelVoDTO.ListDTO> dataList) {
            if (this.dataList.size() > 0) {
                this.dataList.clear();
            }
            this.dataList.addAll(dataList);
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.mytask_item, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
            final MyTaskListModel.HomeworkModelVoDTO.ListDTO data = dataList.get(position);
            holder.itemTitle.setText(data.getTitle());
            ImageLoaderFacade.INSTANCE.loadRoundedImage(MyTaskBaseActivity.this, holder.itemImg, data.getImgUrl(), R.mipmap.placeholder, 10.0F, true, true, true, true);
            holder.rootLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // data is final and captured on each bind, so a recycled holder opens the URL
                    // of the row it is currently showing.
                    H5ManagerActivity.startActivity(MyTaskBaseActivity.this,data.getButtonUrl());
                }
            });
            // The count label is hidden when the exam result is null or empty. Both branches set
            // visibility because holders are reused from other rows.
            if (TextUtils.isEmpty(data.getExamResult())) {
                holder.itemCount.setVisibility(View.GONE);
            } else {
                holder.itemCount.setVisibility(View.VISIBLE);
                holder.itemCount.setText(data.getExamResult());
            }
        }

        @Override
        public int getItemCount() {
            return dataList == null ? 0 : dataList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            RelativeLayout rootLayout;
            private ImageView itemImg;
            private TextView itemTitle, itemCount;

            ViewHolder(View itemView) {
                super(itemView);
                rootLayout = itemView.findViewById(R.id.rootLayout);
                itemImg = itemView.findViewById(R.id.item_img);
                itemTitle = itemView.findViewById(R.id.item_title);
                itemCount = itemView.findViewById(R.id.item_count);
            }
        }

    }
}

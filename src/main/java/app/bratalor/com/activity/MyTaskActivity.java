/*
 * Homework list screen built on MyTaskBaseActivity. requestHttp loads homework through the shared
 * request helper and stops the refresh spinner on error, failure or response. It hands the model
 * on only when errcode is 1. loadHttpData shows the tip text and image when present; otherwise it
 * passes the homework list straight to setAdapter, since the list already has the adapter's item
 * type.
 */
package app.bratalor.com.activity;

import android.os.Bundle;

import app.bratalor.com.model.MyTaskListModel;
import app.bratalor.com.net.request.ReqParam;
import app.bratalor.com.net.retrofit.HttpManager;
import app.bratalor.com.net.retrofit.HttpResultCallBack;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;

/**
 * 我的任务
 */
@Route(path = "/bratalor//MyTaskActivity")
public class MyTaskActivity extends MyTaskBaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void setTitle() {
        titleTv.setText("我的作业");
    }

    @Override
    protected void requestHttp() {
        ReqParam reqParam = new ReqParam(this);
        mAppNetWorkRequest.addMainSubscription(HttpManager.getHttpService().homeWork(reqParam), new HttpResultCallBack<MyTaskListModel>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                customSwipeToRefresh.setRefreshing(false);
            }

            @Override
            public void onFailure(int code, Throwable e) {
                super.onFailure(code, e);
                customSwipeToRefresh.setRefreshing(false);
            }

            @Override
            public void onResponse(MyTaskListModel myTaskListModel, int errcode, String errmsg) {
                customSwipeToRefresh.setRefreshing(false);
                // Any other errcode stops the spinner but leaves the current list and empty layout
                // unchanged.
                if (errcode == 1) {
                    loadHttpData(myTaskListModel);
                }
            }
        });
    }

    @Override
    protected void loadHttpData(MyTaskListModel taskModel) {
        // Tip text takes priority over the list, as on the exam screen; the list is shown only
        // when the tip is empty.
        if (!com.alibaba.android.arouter.utils.TextUtils.isEmpty(taskModel.getHomeworkModelVo().getTips())) {
            setNoLayout(taskModel.getHomeworkModelVo().getTips());
            Glide.with(this).load(taskModel.getHomeworkModelVo().getTipsImage()).into(noContentImg);
        } else {
            setAdapter(taskModel.getHomeworkModelVo().getList());
        }
    }

}

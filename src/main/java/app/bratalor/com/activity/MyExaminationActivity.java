/*
 * Exam list screen built on MyTaskBaseActivity. requestHttp fetches the examination list on the io
 * scheduler, and the main-thread callback stops the pull-to-refresh spinner on every outcome
 * before passing a result to loadHttpData. loadHttpData either shows the server's tip text and
 * image in the empty layout, or turns each exam into the homework item type so the base class's
 * shared adapter can show it.
 */
package app.bratalor.com.activity;

import android.os.Bundle;

import app.bratalor.com.model.MyTaskListModel;
import app.bratalor.com.net.request.ReqParam;
import app.bratalor.com.net.retrofit.HttpManager;
import app.bratalor.com.net.retrofit.HttpResultCallBack;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;

@Route(path = "/bratalor//MyExaminationActivity")
public class MyExaminationActivity extends MyTaskBaseActivity {
    @Override
    protected void requestHttp() {
        ReqParam reqParam = new ReqParam(this);
        // Only result code 1 counts as success. Other codes leave the list as it is.
        mAppNetWorkRequest.addMainSubscription(HttpManager.getHttpService().examinationList(reqParam), new HttpResultCallBack<MyTaskListModel>() {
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
            public void onResponse(MyTaskListModel myTaskListModel, int i, String s) {
                customSwipeToRefresh.setRefreshing(false);
                if (i == 1) {
                    loadHttpData(myTaskListModel);
                }
            }
        });
    }

    @Override
    protected void loadHttpData(MyTaskListModel myTaskListModel) {
        // A non-empty tip takes priority: the exam list is then not shown at all, even if it has
        // entries.
        if (!com.alibaba.android.arouter.utils.TextUtils.isEmpty(myTaskListModel.getExaminationModel().getExamTips())) {
            setNoLayout(myTaskListModel.getExaminationModel().getExamTips());
            Glide.with(this).load(myTaskListModel.getExaminationModel().getExamTipsImage()).into(noContentImg);
        } else {
            // A new wrapper is created only to supply its list, which relies on getList returning
            // a non-null list on a fresh object.
            MyTaskListModel.HomeworkModelVoDTO homewordModel = new MyTaskListModel.HomeworkModelVoDTO();

            // For example, two exams give two items in the same order, each with result, image,
            // title and button link copied across; an empty exam list gives an empty adapter.
            for (int i = 0; i < myTaskListModel.getExaminationModel().getExamList().size(); i++) {
                MyTaskListModel.ExaminationModel.ListDTO examModel = myTaskListModel.getExaminationModel().getExamList().get(i);
                MyTaskListModel.HomeworkModelVoDTO.ListDTO listDTO = new MyTaskListModel.HomeworkModelVoDTO.ListDTO();
                listDTO.setExamResult(examModel.getExamResult());
                listDTO.setImgUrl(examModel.getImageUrl());
                listDTO.setTitle(examModel.getExamName());
                listDTO.setButtonUrl(examModel.getUrlLink());
                homewordModel.getList().add(listDTO);
            }
            setAdapter(homewordModel.getList());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void setTitle() {
        titleTv.setText("我的考试");
    }
}

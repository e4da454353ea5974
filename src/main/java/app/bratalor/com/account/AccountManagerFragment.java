/*
 * Fragment that requests account details when its view is created, fills its text views from the
 * reply and keeps the model for later use. Tapping the phone row passes that model to an
 * AccountCodeFragment through toNextFragment. The logout button asks for confirmation; logout2
 * then clears the local session, posts EventMessage 1001 and calls the logout endpoint, finishing
 * the host activity when any response arrives.
 */
package app.bratalor.com.account;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import app.bratalor.com.R;
import app.bratalor.com.activity.html.SingletonXiaoWebViewManager;
import app.bratalor.com.activity.login.ProcessFragment;
import app.bratalor.com.dialog.MessageDialog;
import app.bratalor.com.model.AccountManagerModel;
import app.bratalor.com.model.BaseModel;
import app.bratalor.com.model.EventMessage;
import app.bratalor.com.net.request.ReqParam;
import app.bratalor.com.net.retrofit.HttpManager;
import app.bratalor.com.net.retrofit.HttpResultCallBack;
import app.bratalor.com.prefs.UserSession;

import org.greenrobot.eventbus.EventBus;

public class AccountManagerFragment extends ProcessFragment {
    private TextView titleText;
    private TextView mobileText;
    private TextView mobileExplainText;
    private TextView logoffAccountText;
    private Button logoutButton;
    /**
     * Set only by bindAccountInfo after a reply with code 1; it stays null if loading fails.
     */
    private AccountManagerModel accountModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.account_one, null);
        titleText = view.findViewById(R.id.titleTv);
        mobileText = view.findViewById(R.id.mobile_tv);
        mobileExplainText = view.findViewById(R.id.mobile_explain_tv);
        logoffAccountText = view.findViewById(R.id.logof_account_explain_tv);
        logoffAccountText = view.findViewById(R.id.logof_account_explain_tv);
        logoutButton = view.findViewById(R.id.logout_explain_tv);
        view.findViewById(R.id.phone_rl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // accountModel stays null until loadAccountInfo succeeds, so a tap before that
                // is ignored.
                if (accountModel == null) {
                    return;
                }
                // Stored under the key "model" for AccountCodeFragment to read.
                bundle.putParcelable("model", accountModel);
                toNextFragment(new AccountCodeFragment(), bundle);
            }
        });
        logoutButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cancel button only dismisses; only the confirm button leads to logout2.
                new MessageDialog(activity).createWithButtons("", "确认退出当前登录的账号吗？", "取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }, "确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        logout2();
                    }
                }).show();
            }
        });
        // Runs each time the view is created, so a recreated view reloads the account data.
        loadAccountInfo();
        return view;
    }

    private void loadAccountInfo() {
        showProgress();
        final ReqParam requestParams = new ReqParam(activity);
        activity.mAppNetWorkRequest.addMainSubscription(HttpManager.getHttpService().accountInfo(requestParams),
                new HttpResultCallBack<AccountManagerModel>() {
                    @Override
                    public void onResponse(AccountManagerModel model, int code, String msg) {
                        activity.closeProgress();
                        // Any other code leaves the views as inflated and accountModel null, so
                        // the phone row keeps ignoring taps.
                        if (code == 1) {
                            bindAccountInfo(model);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        activity.closeProgress();
                        super.onError(e);
                    }

                    @Override
                    public void onFailure(int errCode, Throwable e) {
                        activity.closeProgress();
                        super.onFailure(errCode, e);
                    }
                });
    }

    private void logout2() {
        final ReqParam requestParams = new ReqParam(activity);
        // Local state is cleared before the request is sent, so the user is logged out on this
        // device even if the call then fails. On error or failure the activity stays open.
        UserSession.setUserId(-1);
        SingletonXiaoWebViewManager.getInstance().userLogout(activity);
        EventBus.getDefault().post(new EventMessage(1001));
        // The progress indicator starts after the local cleanup, so it covers only the network
        // call.
        showProgress();
        activity.mAppNetWorkRequest.addMainSubscription(HttpManager.getHttpService().logout(requestParams),
                new HttpResultCallBack<BaseModel>() {

                    @Override
                    public void onError(Throwable e) {
                        activity.closeProgress();
                        super.onError(e);
                    }

                    @Override
                    public void onFailure(int errCode, Throwable e) {
                        activity.closeProgress();
                        super.onFailure(errCode, e);
                    }

                    @Override
                    public void onResponse(BaseModel model, int code, String msg) {
                        // The activity is finished whatever code or body the server returns.
                        activity.closeProgress();
                        activity.finish();
                    }
                });
    }

    /**
     * Expects a non-null model, since its getters are called directly; storing it first lets the
     * phone row forward it.
     */
    private void bindAccountInfo(AccountManagerModel model) {
        accountModel = model;
        mobileText.setText(model.getMobile());
        titleText.setText(model.getAccountManageExplain());
        mobileExplainText.setText(model.getMobileExplain());
        logoffAccountText.setText(model.getLogofAccountExplain());
        logoutButton.setText(model.getLogoutExplain());
    }
}

/*
 * Fragment that builds a confirmation screen from the model passed in its arguments and, once the
 * user ticks an agreement row, sends the userLogof request. The agreement row toggles the agreed
 * flag and the confirm button's enabled state together. A successful reply opens a dialog that
 * cannot be cancelled; its button clears the stored user id, logs the web view manager out, posts
 * EventMessage 1001 and finishes the host activity.
 */
package app.bratalor.com.account;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.bratalor.com.LogUtil;
import app.bratalor.com.R;
import app.bratalor.com.activity.html.SingletonXiaoWebViewManager;
import app.bratalor.com.dialog.NoticeDialog;
import app.bratalor.com.fragment.BaseFragment;
import app.bratalor.com.image.ImageLoaderFacade;
import app.bratalor.com.model.EventMessage;
import app.bratalor.com.model.MobileVerifyCodeInspectModel;
import app.bratalor.com.model.UserLogofModel;
import app.bratalor.com.net.request.ReqParam;
import app.bratalor.com.net.retrofit.HttpManager;
import app.bratalor.com.net.retrofit.HttpResultCallBack;
import app.bratalor.com.prefs.UserSession;

import org.greenrobot.eventbus.EventBus;

public class AccountAlertFragment extends BaseFragment {

    private ImageView checkImage;
    private TextView importantText;
    private ImageView tipsImage;
    private LinearLayout tipsContainer;
    private TextView agreementText;
    private TextView confirmButton;
    /**
     * Tracks the agreement checkbox; the confirm button is enabled exactly when this is true, and
     * both start off.
     */
    private boolean agreed;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.account_exit_alert, null);
        importantText = view.findViewById(R.id.titleTv);
        // Arguments must hold a parcelable under "mobile"; without it, the text setup below throws
        // a NullPointerException.
        MobileVerifyCodeInspectModel mobile = getArguments().getParcelable("mobile");
        checkImage = view.findViewById(R.id.agreementCheckbox);
        agreementText = view.findViewById(R.id.agreementText);
        confirmButton = view.findViewById(R.id.exit_app_bt);
        confirmButton.setEnabled(false);
        tipsImage = view.findViewById(R.id.bigAlertImg);
        tipsContainer = view.findViewById(R.id.message_list);
        importantText.setText(mobile.getImportantExplain());
        confirmButton.setText(mobile.getConfirmLogofExplain());
        agreementText.setText(mobile.getAgreementReadExplain());
        ImageLoaderFacade.INSTANCE.loadImage(activity, tipsImage, mobile.getImportantTipsImg());
        // One inflated row is added per tip string, keeping the model's order.
        for (int i = 0; i < mobile.getContentTips().size(); i++) {
            View tipsView = LayoutInflater.from(activity).inflate(R.layout.account_exit_alert_text, null);
            TextView tipsText = tipsView.findViewById(R.id.titleContentTv);
            String tips = mobile.getContentTips().get(i);
            // Only a first tip that does not start with "1" gets the larger text_17 size. For tips
            // ["Notice", "1 ...", "2 ..."] the first is large and the rest use text_13, while for
            // ["1 ...", "2 ..."] all use text_13.
            if (i == 0 && !tips.startsWith("1")) {
                tipsText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_17));
            } else {
                tipsText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_13));
            }
            LogUtil.info("me", tips);
            tipsText.setText(tips);
            tipsContainer.addView(tipsView);
        }
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked again here so a click does nothing unless the agreement is ticked.
                if (agreed) {
                    requestLogout();
                }
            }
        });
        view.findViewById(R.id.agreementLayout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The icon and button follow the state being switched to, and the flag flips last,
                // so a tap while agreed unticks the box and disables the button.
                if (agreed) {
                    checkImage.setImageResource(R.drawable.icon_light_note_selected);
                    confirmButton.setEnabled(false);
                } else {
                    checkImage.setImageResource(R.drawable.icon_light_selected);
                    confirmButton.setEnabled(true);
                }
                agreed = !agreed;
            }
        });
        return view;
    }

    private void requestLogout() {
        // Each of the three callbacks closes this progress indicator before doing anything else.
        showProgress();
        final ReqParam requestParams = new ReqParam(activity);
        activity.mAppNetWorkRequest.addMainSubscription(HttpManager.getHttpService().userLogof(requestParams),
                new HttpResultCallBack<UserLogofModel>() {
                    @Override
                    public void onResponse(UserLogofModel model, int code, String msg) {
                        activity.closeProgress();
                        // Success needs both code 1 and a non-null model; any other reply only
                        // shows the server message as a toast.
                        if (code == 1 && model != null) {
                            Dialog dialog = new NoticeDialog(activity).createWithButton(model.getTitleExplain(), model.getContentExplain(), model.getButtonExplain(), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    // Local session cleanup happens only when the user presses the
                                    // dialog button.
                                    UserSession.setUserId(-1);
                                    SingletonXiaoWebViewManager.getInstance().userLogout(activity);
                                    EventBus.getDefault().post(new EventMessage(1001));
                                    activity.finish();
                                }
                            });
                            // Not cancellable, so back or an outside tap cannot skip the cleanup
                            // in the button handler.
                            dialog.setCancelable(false);
                            dialog.show();
                        } else {
                            activity.showToast(msg);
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
}

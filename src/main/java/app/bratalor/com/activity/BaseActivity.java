/*
 * Base for the app's screens. onCreate registers the activity in ActivityStore and on the default
 * EventBus and gives it an AppNetWorkRequest; onDestroy undoes all three. It also supplies a
 * loading dialog built on first use, toasts placed at the top, a network-error toast whose text
 * depends on connectivity, and a back key that closes with a slide animation. onResume and onPause
 * together time each page visit for StatisticsFacade.
 */
package app.bratalor.com.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.bratalor.com.BratalorApplication;
import app.bratalor.com.R;
import app.bratalor.com.analytics.StatisticsFacade;
import app.bratalor.com.prefs.UserSession;
import app.bratalor.com.model.EventMessage;
import app.bratalor.com.util.StatusBarUtil;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.Subscriber;

public class BaseActivity extends AppCompatActivity {
    /**
     * Created in onCreate; requestData and subclasses send requests through it, and onDestroy
     * cancels its subscriptions.
     */
    public AppNetWorkRequest mAppNetWorkRequest;
    private QMUITipDialog progressDialog;
    public Activity baseActivity;
    /**
     * Set in onResume and read in onPause, so the visit reported covers the time since the page
     * last became visible.
     */
    protected long statisticsActionTime;

    /**
     * The exit slide runs in the opposite direction to the entry slide set in onCreate.
     */
    protected void backUp() {
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    public void closeProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * Returns the no-network message when UserSession reports no connection, and the busy-server
     * message otherwise.
     */
    private String getReportNetErrorStr() {
        if (!UserSession.isNetworkConnected()) {
            return "暂无网络，请稍后再试";
        } else {
            return "网络或服务器繁忙，请稍候重试";
        }
    }

    public void showToast(String showStr) {
        Toast toast = Toast.makeText(this, showStr, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.TOP, 0, getResources().getDimensionPixelOffset(R.dimen.toast_top_offset));
        toast.show();
    }

    public void showProgress() {
        showProgress(this);
    }

    /**
     * The dialog is built once, with the first activity passed; later calls reuse it even if a
     * different activity is given.
     */
    public void showProgress(Activity activity) {
        if (progressDialog == null) {
            progressDialog = new QMUITipDialog.Builder(activity).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("正在加载").create();
        }
        progressDialog.show();
    }

    public void reportNetError() {
        // No toast is shown once the activity is finishing, since a network callback may still
        // arrive then.
        if (isFinishing()) {
            return;
        }
        showToast(getReportNetErrorStr());
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStore.addActivity(this);
        baseActivity = this;
        mAppNetWorkRequest = new AppNetWorkRequest();
        // EventBus rejects register() for a class with no @Subscribe method, so the empty
        // onMessageEvent below is what lets this call succeed.
        EventBus.getDefault().register(this);
        StatusBarUtil.setStatusBarColor(this, true, R.color.status_bar);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }



    public void onDestroy() {
        super.onDestroy();
        ActivityStore.removeActivity(this);
        if (mAppNetWorkRequest != null)
            mAppNetWorkRequest.onDestroy();
        // Clears sticky events on the whole default bus, not only those this activity received.
        EventBus.getDefault().removeAllStickyEvents();
        EventBus.getDefault().unregister(this);

    }

    /**
     * Subclasses can override this to handle messages; the base version ignores them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage eventMessage) {

    }

    /**
     * 请求数据
     */
    public <D> D requestData(Observable<D> call, Subscriber<D> callBack) {
        // Results are delivered on the main thread; the return value is always null.
        mAppNetWorkRequest.addMainSubscription(call, callBack);
        return null;
    }

    /**
     * Never returns null: when there are no extras, an empty Bundle comes back so callers can read
     * default values.
     */
    protected Bundle getExtras() {
        Bundle b = getIntent().getExtras();
        if (b == null) {
            b = new Bundle();
        }
        return b;
    }

    /**
     * Sets the result without finishing; the caller still needs finish or backUp to go back.
     */
    public void xBackForResult(int resultCode, Bundle extras) {
        Intent data = new Intent();
        if (extras != null)
            data.putExtras(extras);
        setResult(resultCode, data);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes only the back key's down event and routes it through backUp so the exit
        // animation plays; all other keys get the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            backUp();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    protected void onPause() {
        super.onPause();
        StatisticsFacade.trackPageVisit(this, getClass().getSimpleName(), statisticsActionTime);
    }

    protected void onResume() {
        super.onResume();
        statisticsActionTime = System.currentTimeMillis();
        // Runs on every resume, so the application always holds the BaseActivity that came to the
        // front most recently.
        BratalorApplication.getInstance().setActivity(BaseActivity.this);
    }
}

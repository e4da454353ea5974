/*
 * Static holder for app-wide preferences kept in a single PrefsStore, plus login state and a
 * connectivity check. init binds the store to the name bratalor and fetches the
 * ConnectivityManager, and isNetworkConnected depends on that call having run. setUserId writes
 * both the stored id and the status flag that isLoggedIn reads. Passing -1 also wipes the tokens
 * and posts an event on the default EventBus.
 */
package app.bratalor.com.prefs;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.greenrobot.eventbus.EventBus;

import app.bratalor.com.model.EventMessage;
import app.bratalor.com.monlibrary.prefs.BooleanPref;
import app.bratalor.com.monlibrary.prefs.IntPref;
import app.bratalor.com.monlibrary.prefs.LongPref;
import app.bratalor.com.monlibrary.prefs.PrefsStore;
import app.bratalor.com.monlibrary.prefs.StringPref;

public class UserSession {

//    start应用本地存储所有偏好设置
    private static PrefsStore store = new PrefsStore();
    public static final BooleanPref showClickBehavior = new BooleanPref(store, "isShowClickBehavior", false);//是否显示打点日志

    public static final BooleanPref showDisplayBehavior = new BooleanPref(store, "isShowDisplayBehavior", false);//是否显示打点日志

    public static final BooleanPref aliasSet = new BooleanPref(store, "setAlias", false);//是否设置过别名

    public static final BooleanPref agreeYSAndXY = new BooleanPref(store, "isAgreeYSAndXY", false);//是否同意过隐私协议

    private static final LongPref userIdPref = new LongPref(store, "userId", -1L);//用户id
    private static final IntPref loginStatus = new IntPref(store, "loginStatus", -1);
    public static final StringPref appToken = new StringPref(store, "appToken", "");//app鉴权
    public static final StringPref xeTokenKey = new StringPref(store, "xeTokenKey", "");//TOKEN的key
    public static final StringPref xeTokenValue = new StringPref(store, "xeTokenValue", "");//TOKEN的值
    public static final StringPref publicKeyNew = new StringPref(store, "publicKeyNew", "");//公钥
    public static final BooleanPref trustAllCer = new BooleanPref(store, "trustAllCer", false);//是否信任所有证书
    public static final StringPref imeiCache = new StringPref(store, "imeiCash", "");//设备唯一标识  备用缓存
    public static final IntPref channelCache = new IntPref(store, "channelCash", 77); //渠道号
    public static final StringPref cacheVersionName = new StringPref(store, "cacheVersionName", "");
    //end应用本地存储所有偏好设置

    public static final StringPref serverAddress = new StringPref(store, "mServerAddr", ""); // 服务器地址

    //应用上下文
    private static Context appContext = null;
    /**
     * Stays null until init runs, so isNetworkConnected cannot be called before init.
     */
    private static ConnectivityManager connectivityManager = null;

    public static long getUserId() {
        return userIdPref.get();
    }

    public static void init(Context context) {
        appContext = context;
        store.init(context, "bratalor");
        connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    /**
     * 返回当前是否已登录
     */
    public static boolean isLoggedIn() {
        // Only a stored status of exactly 1 counts, so the default -1, in place before any
        // setUserId call, reads as logged out.
        return 1 == loginStatus.get();
    }

    /**
     * 检测网络状态是否有效
     */
    public static boolean isNetworkConnected() {
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        // A null NetworkInfo means there is no active network, so this returns false instead of
        // dereferencing null.
        return info != null && info.isConnected() && info.isConnectedOrConnecting();
    }

    /**
     * 设置当前用户Id，-1 表示退出登录
     */
    public static void setUserId(long userId){
        userIdPref.setValue(userId);
        // Only -1 means logout; any other id, even 0 or -5, sets status 1 and leaves the tokens as
        // they are.
        if (userId == -1L){
            loginStatus.setValue(-1);
            appToken.setValue("");
            xeTokenKey.setValue("");
            xeTokenValue.setValue("");
            // Posted last, after the id, status and all three tokens have been reset.
            EventBus.getDefault().post(new EventMessage(1001));
        }else {
            loginStatus.setValue(1);
        }
    }
}

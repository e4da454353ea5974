/*
 * Turns a route string into a screen launch through ARouter, using one shared instance as a
 * builder. setPath resets the per-call state, rewrites app-scheme links to a router path and
 * builds a Postcard; setBundle and addParam then add values. go or goForResult call navigate,
 * which applies the bundle, the added params and any JSON from the iqjRouterParams query to the
 * Postcard. Paths starting with http open H5ManagerActivity instead, and a route the router cannot
 * find falls back to an Intent whose action comes from the path. All state lives on the singleton,
 * so each navigation must be built and launched before the next setPath.
 */
package app.bratalor.com.router;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;

import app.bratalor.com.LogUtil;
import app.bratalor.com.activity.html.H5ManagerActivity;
import app.bratalor.com.html.HtmlParcelableModel;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * ARouter公共类
 */
public final class ARouterHelper {

    /**
     * Set through double-checked locking in getInstance; volatile makes the fully built object
     * visible to other threads.
     */
    private static volatile ARouterHelper instance;


    /**
     * 路径处理
     * 将moncherih5://和moncheri://换成路由路径，并去掉查询参数
     *
     * @param path 路径
     * @return 处理过的路径
     */
    private String normalizePath(String path) {
        // Replaces the param map again, so only params added after setPath reach navigate.
        params = new HashMap<>();
        StringBuffer pathUrl = new StringBuffer();
        // Spaces are removed only from the copy used for the route; the query is read later from
        // the untouched path.
        String httpUri = path.replaceAll(" ", "");


        LogUtil.info("ARouterUtil","path = "+path);

        if (httpUri.contains("moncherih5://")) {
            httpUri = httpUri.replace("moncherih5://", "/bratalor//");
        }

        if (httpUri.contains("bratalor://")) {
            httpUri = httpUri.replace("bratalor://", "/bratalor//");
        }

        // Kept on the instance so navigate can later turn the JSON in this query value into
        // extras.
        routerParams = extractRouterParams(path);

        // Everything from the first ? onward is dropped, so /bratalor//home?x=1 routes as
        // /bratalor//home; query values reach the target only through iqjRouterParams.
        String[] split = httpUri.split("\\?");
        pathUrl.append(split[0]);
        LogUtil.info("ARouterUtil","path result = "+pathUrl.toString());

        return pathUrl.toString();
    }

    /**
     * 创建路由回调，路由失败时按路径直接启动页面
     */
    private NavCallback createNavCallback(final Activity activity) {
        // Success, discovery and interception are only logged; onLost is the only callback that
        // acts.
        NavCallback navCallback = new NavCallback() {
            @Override
            public void onArrival(Postcard postcard) {
                // 路由成功!
                LogUtil.info("ARouterUtil","跳转完成");
            }

            @Override
            public void onFound(Postcard postcard) {
                super.onFound(postcard);
                LogUtil.info("ARouterUtil","找到了");

            }

            @Override
            public void onInterrupt(Postcard postcard) {
                super.onInterrupt(postcard);
                LogUtil.info("ARouterUtil","被拦截了");
            }

            @Override
            public void onLost(Postcard postcard) {
                //路由失败了
                super.onLost(postcard);
                LogUtil.info("ARouterUtil", postcard.getPath() + "找不到了");

               // Runtime failures of the fallback, such as no activity matching the derived
               // action, are logged instead of reaching the caller.
               try{
                    startActivityByPath(postcard.getPath(), activity);
                } catch (RuntimeException e) {
                    LogUtil.error(e);
                }
            }
        };
        return navCallback;
    }

    public static ARouterHelper getInstance() {
        if (null == instance) {
            // The second null check inside the lock stops two threads that both saw null from each
            // creating an instance; the lock is held on the ARouter class.
            synchronized (ARouter.class) {
                if (null == instance) instance = new ARouterHelper();
            }
        }

        return instance;
    }

    /**
     * Raw JSON text from the iqjRouterParams query, or an empty string when it is absent or when
     * the path starts with http.
     */
    private String routerParams;

    /**
     * Each typed with method fills this bundle alongside the Postcard, so the onLost fallback can
     * hand the same extras to its Intent.
     */
    private Bundle bundle;
    private String path;
    private int flags;

    private Postcard postcard;

    /**
     * Values from addParam plus those parsed from routerParams, applied to the Postcard in
     * fillParamsFromMap.
     */
    private Map<String, Object> params;

    /**
     * 将参数集塞入路由bundle
     * routerParams json 字符串
     */
    private void fillParamsFromMap(String routerParams) {
        // JSON keys are merged in first and overwrite any addParam value with the same key; then
        // every entry is applied.
        parseParamJson(routerParams);
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            LogUtil.info("ARouterUtil","paramMap key = " + entry.getKey() + " value = " + entry.getValue());
            putByType(entry.getKey(), entry.getValue());
        }
    }

    /**
     * bundle赋值到储存在路由中的bundle
     */
    private void putBundleParams() {
        if (null == bundle) {
            return;
        }
        // Each stored entry is passed through putByType so it also reaches the Postcard.
        Set<String> keys = bundle.keySet();
        for (String key : keys) {
            putByType(key, bundle.get(key));
        }
    }

    private void parseParamJson(String paramsJson) {
        if (TextUtils.isEmpty(paramsJson)) {
            return;
        }
        try {
            // Empty text was skipped above; malformed JSON is logged and adds nothing, and
            // navigation still goes ahead without those values.
            HashMap<String, Object> jsonParams = JSON.parseObject(paramsJson, HashMap.class);
            Set<Map.Entry<String, Object>> entries = jsonParams.entrySet();
            for (Map.Entry<String, Object> entry : entries) {
                params.put(entry.getKey(), entry.getValue());
            }
        } catch (RuntimeException e) {
            LogUtil.error(e);
        }
    }

    /**
     * 导航方法，处理每个公共参数
     *
     * @param activity    当前页面
     * @param navCallback 路由回调
     * @param requestCode 请求码
     */
    private void navigate(Activity activity, NavCallback navCallback, int requestCode) {
        // Bundle values are applied before params, so for a key present in both, the params value
        // is the one left on the Postcard and in the bundle.
        putBundleParams();
        fillParamsFromMap(routerParams);

        // Paths starting with http bypass the router and open H5ManagerActivity with only the URL,
        // as the htmlUrl extra; the collected extras are not passed.
        if (UrlUtils.isHttpUrl(path)) {
            HtmlParcelableModel parcelableModel = new HtmlParcelableModel(path);
            Intent intent = new Intent(activity, H5ManagerActivity.class);
            intent.putExtra("htmlUrl",path);
            activity.startActivity(intent);

        } else if (!TextUtils.isEmpty(path)) {
            // Anything not starting with bratalor or /bratalor is only logged and never opened.
            String routePath = path.startsWith("http") ? path : postcard.getPath();
            if (!routePath.startsWith("bratalor") && !routePath.startsWith("/bratalor")) {
                LogUtil.info("pathUrl = " + path);
            } else {
                //路由跳转

                if (null != activity && null != navCallback && 0 != requestCode) {
                    // This branch needs an activity, a callback and a nonzero requestCode, as
                    // goForResult supplies. The branches below drop the callback when there is no
                    // activity and use the no-argument call when there is no activity and no code.
                    postcard.navigation(activity, requestCode, navCallback);
                } else if (0 != requestCode) {
                    postcard.navigation(activity, requestCode);
                } else if (null != activity && null != navCallback) {
                    // go always passes a callback and requestCode 0, so when it has an activity it
                    // lands here.
                    postcard.navigation(activity, navCallback);
                } else {
                    postcard.navigation();
                }
            }
        }
    }

    /**
     * 直接路由跳转
     */
    private void startActivityByPath(String path, Activity activity) {
        // Example: "/bratalor//user/info" becomes the action ".bratalor.user.info".
        Intent intent = new Intent(path.replace("//", ".").replace("/", "."));
        intent.setFlags(flags);
        // The extras come from the mirror bundle, which holds the same values as the Postcard
        // except those set through withObject.
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    private ARouterHelper withBoolean(String key, boolean value) {
        if (null != postcard) {
            postcard.withBoolean(key, value);
        }
        // Every typed with method writes to the Postcard when one exists and always to the bundle,
        // so the fallback Intent carries the same extras as the router.
        bundle.putBoolean(key, value);
        return this;
    }

    private ARouterHelper withDouble(String key, double value) {
        if (null != postcard) {
            postcard.withDouble(key, value);
        }
        bundle.putDouble(key, value);
        return this;
    }

    private ARouterHelper withFloat(String key, float value) {
        if (null != postcard) {
            postcard.withFloat(key, value);
        }
        bundle.putFloat(key, value);
        return this;
    }

    private ARouterHelper withInt(String key, int value) {
        if (null != postcard) {
            postcard.withInt(key, value);
        }
        bundle.putInt(key, value);
        return this;
    }

    private ARouterHelper withLong(String key, long value) {
        if (null != postcard) {
            postcard.withLong(key, value);
        }
        bundle.putLong(key, value);
        return this;
    }

    private ARouterHelper withObject(String key, Object value) {
        if (null != postcard) {
            postcard.withObject(key, value);
        }
        // Unlike the typed methods, this writes nothing to the bundle, so such values reach only
        // the Postcard and not the fallback Intent.
        return this;
    }

    private void putByType(String key, Object value) {
        if (null == value) {
            return;
        }
        if (value instanceof Integer) {
            // Integers under keys containing planId, loanId, subAccountId or transId are widened
            // to long. For example, a planId of 7 from JSON is put as the long 7L, while a count
            // of 7 stays an int.
            if (key.contains("planId") || key.contains("loanId") || key.contains("subAccountId") || key.contains("transId")) {
                withLong(key, (Integer) value);
            } else {
                withInt(key, (Integer) value);
            }
        } else if (value instanceof String) {
            withString(key, (String) value);
        } else if (value instanceof Double) {
            withDouble(key, (Double) value);
        } else if (value instanceof Float) {
            withFloat(key, (Float) value);
        } else if (value instanceof Long) {
            withLong(key, (Long) value);
        } else if (value instanceof Boolean) {
            withBoolean(key, (Boolean) value);
        } else if (value instanceof Parcelable) {
            // Reached before the Serializable test, so an object implementing both goes in as
            // Parcelable; String is Serializable too but was already handled above.
            withParcelable(key, (Parcelable) value);
        } else if (value instanceof Serializable) {
            withSerializable(key, (Serializable) value);
        } else {
            withObject(key, value);
        }
    }

    private ARouterHelper withParcelable(String key, Parcelable value) {
        if (null != postcard) {
            postcard.withParcelable(key, value);
        }
        bundle.putParcelable(key, value);
        return this;
    }

    private ARouterHelper withSerializable(String key, Serializable value) {
        if (null != postcard) {
            postcard.withSerializable(key, value);
        }
        bundle.putSerializable(key, value);
        return this;
    }

    private ARouterHelper withString(String key, String value) {
        if (null != postcard) {
            postcard.withString(key, value);
        }
        bundle.putString(key, value);
        return this;
    }

    /**
     * 设置路径
     * @param path 路径
     * @return this
     */
    public ARouterHelper setPath(String path) {
        // Each call resets params, routerParams and the bundle, which makes setPath the required
        // first step of every navigation.
        params = new HashMap<>();
        routerParams = "";
        bundle = new Bundle();
        this.path = path;
        // An empty path keeps the fresh state and builds no Postcard; go then returns without
        // navigating.
        if (TextUtils.isEmpty(path)) {
            return this;
        }
        LogUtil.info("pathUrl = " + path);
        //设置路径
        if (!this.path.startsWith("http")) {
            // The Postcard is built only for paths not starting with http; those paths are handled
            // without the router in navigate.
            postcard = ARouter.getInstance().build(normalizePath(this.path));
        }
        return this;
    }

    /**
     * 获得url中的iqjRouterParams参数
     *
     * @param url 链接
     * @return 参数值，没有时为空字符串
     */
    public String extractRouterParams(String url) {
        LogUtil.info("getHdActId..............url : " + url);
        if (!TextUtils.isEmpty(url)) {
            // Uri decodes the query value, so percent-encoded JSON arrives as plain JSON text for
            // parseParamJson.
            String routerParamsValue = Uri.parse(url).getQueryParameter("iqjRouterParams");
            if (TextUtils.isEmpty(routerParamsValue)) {
                return "";
            }
            return routerParamsValue;
        }
        return "";
    }

    public ARouterHelper setBundle(Bundle bundle) {
        // Replaces the bundle created by setPath, so it must be called after setPath; its values
        // reach the Postcard only when navigate runs.
        this.bundle = bundle;
        return this;
    }

    public ARouterHelper addParam(String key, Object value) {
        // params is null only before the first setPath; null values are ignored here, and
        // putByType would skip them anyway.
        if(params == null){
            return this;
        }
        if(value == null){
            return this;
        }
        params.put(key, value);
        return this;
    }

    /**
     * 常用跳转方法
     */
    public void go(Activity activity) {

        // An empty path, or one never set, stops here before any callback is created.
        if (TextUtils.isEmpty(path)) {
            return;
        }

        NavCallback navCallback = createNavCallback(activity);
        navigate(activity, navCallback,0);
    }

    /**
     * 带结果的跳转，onActivityResult中接受参数
     */
    public void goForResult(Activity activity, int requestCode) {
        // Same flow as go but without the empty-path check; the nonzero code makes navigate use a
        // for-result navigation call.
        NavCallback navCallback = createNavCallback(activity);
        navigate(activity, navCallback,requestCode);
    }
}

/*
 * Stores each analytics event locally and sends the stored batch to the server once enough has
 * built up. report fills in the network, time and user fields, saves the event, then starts an
 * upload if none is running and either the page matches a listed id or the stored count passes a
 * batch size that depends on the network. The uploading flag is shared by report and both HTTP
 * callbacks.
 */
package app.bratalor.com.analytics;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import app.bratalor.com.LogUtil;
import app.bratalor.com.PrivacyChecker;
import app.bratalor.com.prefs.UserSession;
import app.bratalor.com.model.BaseModel;
import app.bratalor.com.net.NetworkInfoUtil;
import app.bratalor.com.net.request.HttpResult;
import app.bratalor.com.net.request.ReqParam;
import app.bratalor.com.net.retrofit.HttpCallBack;
import app.bratalor.com.net.retrofit.HttpManager;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Description： 统计上传标志，包括页面和点击
 */

public class StatisticsHelper {


	private static ConnectivityManager getConnectivityManager(Context context) {

		// Without network-state permission no ConnectivityManager is returned, so report still
		// saves the event but never uploads.
		if (!hasPermission(context, "android.permission.ACCESS_NETWORK_STATE")) {

			return null;

		} else {

			ConnectivityManager cm = (ConnectivityManager) context

					.getSystemService(Context.CONNECTIVITY_SERVICE);

			if (cm != null) {

				return cm;

			}

		}



		return null;

	}

	public static boolean hasPermission(Context context, String permission) {
		// Asks the package manager whether the named package holds the permission.
		return PackageManager.PERMISSION_GRANTED == context.getPackageManager().checkPermission(permission, "app.bratalor.com");
	}

	private static volatile boolean uploading = false;

	private static List<String> excludedPageIds = new ArrayList<String>();
	/**
	 * Fills the list with its two ids on first use; matching is by substring, so any pageId
	 * containing either id counts, and a null pageId never matches.
	 */
	public static synchronized boolean isExcludedPage(String pageId){
		if(excludedPageIds == null){
			return false;
		}
		if(excludedPageIds.size() == 0){
			excludedPageIds.add("000001");
			excludedPageIds.add("000002");
		}
		for(String s : excludedPageIds){
			if(pageId != null && pageId.contains(s)){
				return true;
			}
		}
		return false;
	}

	public static synchronized void report(Context context, AnalyticsEvent event, long customTimestamp) {
		if (!PrivacyChecker.isPrivacyAccepted()) {
			return;
		}
		event.setNetworkType(NetworkInfoUtil.getNetworkType(context));
		event.setOperator(NetworkInfoUtil.getOperators(context));
		event.setIp(NetworkInfoUtil.getLocalIpAddress(context));

		String now = String.valueOf(System.currentTimeMillis());

		// A customTimestamp of 0 means none was given, so the report time is the current time; the
		// click timestamp is always the current time.
		if (customTimestamp == 0) {
			event.setTime(now);
		} else {
			event.setTime(String.valueOf(customTimestamp));
		}

		event.setTimestamp(now);
		event.setUserId(UserSession.getUserId());
		// Saved before loadAll below, so the loaded rows include this event.
		ModelDatabase.getInstance(context).saveModel(context, event);

		ConnectivityManager cm = getConnectivityManager(context);
		if (cm != null) {
			// e.g. on Wi-Fi the size is 5, so when the sixth event is stored, 6 > 5 and all six
			// are uploaded; a matching page starts an upload at any count.
			int size = getUploadBatchSize(cm);
			List<AnalyticsEvent> rows = ModelDatabase.getInstance(context).loadAll(context);
			//排除页面，或者统计记录大于批量上传数量时上传log
			if (!uploading && (isExcludedPage(event.getPageId()) || rows.size() > size)) {
				// Set before the request goes out, so reports that arrive before it ends do not
				// start a second upload.
				uploading = true;
				upload(context, rows);
			}
		}
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	public static void upload(final Context context, final List<AnalyticsEvent> events) {
		ReqParam param = new ReqParam(context.getApplicationContext());
		param.put("list", events);
		HttpManager.getHttpService().clickAction(param).enqueue(new HttpCallBack<BaseModel>() {
			@Override
			public void onResponse(Call<HttpResult<BaseModel>> call, Response<HttpResult<BaseModel>> response) {
				super.onResponse(call, response);
				// 上传成功的记录从本地删除
				if (response.isSuccessful() && response.body() != null && response.body().getCode() == 1) {
					// Only a successful HTTP reply with code 1 removes the sent rows; otherwise
					// they stay stored and go out with a later batch.
					ModelDatabase.getInstance(context).deleteAll(context, events);
				}
				// cleared only once the sent rows are gone, so an event meanwhile cannot send them again
				uploading = false;
			}

			@Override
			public void onFailure(Call<HttpResult<BaseModel>> call, Throwable t) {
				LogUtil.errorWithTag("Statistics", "AppStatisticsHelper............onFailure");
				// A failure also clears the flag, then saves each sent event again.
				uploading = false;
				if (context == null) {
					return;
				}
				for (AnalyticsEvent event : events) {
					LogUtil.errorWithTag("Statistics", event.getPageId(), event.getAction());
					ModelDatabase.getInstance(context).saveModel(context, event);
				}
			}
		});
	}

	private static int getUploadBatchSize(ConnectivityManager cm) {
		if (cm != null) {
			NetworkInfo info = cm.getActiveNetworkInfo();
			if (info != null) {
				if (ConnectivityManager.TYPE_WIFI == info.getType()) {
					LogUtil.infoWithTag("Statistics", "当前网络: wifi");
					// Wi-Fi gets the smaller batch of 5; every other case, including no active
					// network, gets 20.
					return 5;
				} else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
					LogUtil.infoWithTag("Statistics", "当前网络: 移动");
					return 20;
				}
			}
		}
		LogUtil.infoWithTag("Statistics", "当前网络: 移动");
		return 20;
	}
}

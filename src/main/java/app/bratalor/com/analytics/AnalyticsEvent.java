/*
 * Holds one analytics record, either a page visit or a click, with "0" for any field left unset.
 * The longest constructor does all the filling; the shorter ones chain into it with empty strings,
 * which it turns back into "0". The reporting code sets the network, time and user fields
 * afterwards, before the record is stored.
 */
package app.bratalor.com.analytics;

import android.os.Build;
import android.text.TextUtils;

import app.bratalor.com.orm.db.annotation.ModeAnnotation;

@ModeAnnotation("AnyMode")
public class AnalyticsEvent {

	/**
	 * Every constructor except the no-argument one overwrites this, even when the argument is
	 * null.
	 */
	private String pageId = "H5Activity_";
	private String action = "0";
	private String label = "0";
private String value = "0";// 参数扩展值
	private String locationCode = "0";
	private String position = "0";
	private String time;// 上报时间
	private String timestamp;// 点击时间

	private String networkType;// 网络类型
	private String operator;
	private String ip;
	private long userId;
	
	private String appKey;// 1页面访问，2点击行为统计
	// 设备机型
	private String deviceModel = Build.MODEL;
	// 操作系统:
	private String osVersion = Build.VERSION.RELEASE;

	public AnalyticsEvent() {
	}

	public void setTime(String time) {
		this.time = time;
	}

	public void setTimestamp(String timestamp) {
		this.timestamp = timestamp;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}

	public void setNetworkType(String networkType) {
		this.networkType = networkType;
	}

	public void setOperator(String operator) {
		this.operator = operator;
	}

	public String getAction() {
		return action;
	}

	public String getPageId() {
		return pageId;
	}

	public void setUserId(long userId) {
		this.userId = userId;
	}
	
	/**
	 * Lists only the identifying fields, one per line; time, network and device fields are left
	 * out.
	 */
	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer();

		sb.append("pageId = ").append(pageId).append("\r\n");
		sb.append("act=").append(action).append("\r\n");
		sb.append("lab=").append(label).append("\r\n");
sb.append("val=").append(value).append("\r\n");
		sb.append("lac=").append(locationCode).append("\r\n");
		sb.append("pos=").append(position).append("\r\n");
		sb.append("userId=").append(userId).append("\r\n");
		return sb.toString();
	}

	public AnalyticsEvent(String appKey, String pageId) {
		this(appKey, pageId, "");
	}

	public AnalyticsEvent(String appKey, String pageId, String action) {
		this(appKey, pageId, action, "");
	}

	public AnalyticsEvent(String appKey, String pageId, String action, String label) {
		this(appKey, pageId, action, label, "");
	}

	public AnalyticsEvent(String appKey, String pageId, String action, String label, String value) {
		// Passes an empty locationCode and position, so both end up as "0".
		this(appKey, pageId, action, label, "", value, "");
	}

	public AnalyticsEvent(String appKey, String pageId, String action, String label, String locationCode, String value, String position) {
		this.pageId = pageId;
		this.appKey = appKey;
		// An empty or null action or label keeps its default "0"; e.g. AnalyticsEvent("1", pageId)
		// yields action "0" and label "0".
		if (!TextUtils.isEmpty(action)) {
			this.action = action;
		}
		if (!TextUtils.isEmpty(label)) {
			this.label = label;
		}
		// The other three fields are set to "0" explicitly in the else branch, which gives the
		// same result as their defaults.
		if (!TextUtils.isEmpty(value)) {
			this.value = value;
		}else{
			this.value = "0";
		}
		if (!TextUtils.isEmpty(locationCode)) {
			this.locationCode = locationCode;
		}else{
			this.locationCode = "0";
		}
		if (!TextUtils.isEmpty(position)) {
			this.position = position;
		}else{
			this.position = "0";
		}
	}
}

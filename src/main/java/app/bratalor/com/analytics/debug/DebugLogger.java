/*
 * Writes statistics debug messages to the app log under one fixed tag.
 */
package app.bratalor.com.analytics.debug;

import app.bratalor.com.LogUtil;

/**
 * 打点调试日志（打开“显示打点日志”开关时输出页面访问记录）
 */
public class DebugLogger {

    public static void log(String message) {
        LogUtil.infoWithTag("StatisticsDebug", message);
    }
}

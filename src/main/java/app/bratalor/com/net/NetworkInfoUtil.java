/*
 * Collects connection facts for tracking records: network type, SIM operator name and a local IPv4
 * address. Each method reads a system service or the interface list on every call and keeps no
 * state. Failures turn into a fixed fallback string instead of an exception.
 */
package app.bratalor.com.net;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

import app.bratalor.com.LogUtil;

/**
 * 埋点记录用的网络信息：网络类型、运营商、本机 IP
 */
public class NetworkInfoUtil {

    /**
     * @return "wifi"、移动网络的子类型名（如 "LTE"），无网络时 "none"
     */
    public static String getNetworkType(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // A missing ConnectivityManager counts the same as having no active network.
            NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
            if (info == null || !info.isConnected()) {
                return "none";
            }
            // Wi-Fi is reported by type, so its subtype name is never used.
            if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                return "wifi";
            }
            String subtype = info.getSubtypeName();
            // LTE mobile data gives "LTE"; when the subtype is empty the type name is used, for
            // example "MOBILE".
            return subtype == null || subtype.isEmpty() ? info.getTypeName() : subtype;
        } catch (SecurityException e) {
            // 没有 ACCESS_NETWORK_STATE 权限
            LogUtil.error("NetworkInfoUtil", e);
            // A missing permission gives "unknown", which stays distinct from "none" (no
            // connection).
            return "unknown";
        }
    }

    /**
     * @return SIM 卡运营商名称，没有 SIM 卡时为空串
     */
    public static String getOperators(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String name = tm == null ? null : tm.getSimOperatorName();
        // A null service or a null name both become an empty string.
        return name == null ? "" : name;
    }

    /**
     * @return 第一个非回环的 IPv4 地址，没有时为空串
     */
    public static String getLocalIpAddress(Context context) {
        try {
            // Interfaces and addresses are walked in system order, and the first match ends the
            // search.
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    // Loopback addresses and IPv6 addresses are skipped, so a device with only
                    // those returns an empty string.
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            LogUtil.error("NetworkInfoUtil", e);
        }
        return "";
    }
}

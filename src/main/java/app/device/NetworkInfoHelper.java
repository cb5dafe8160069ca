/*
 * Reports the device's network state: whether a network is available, a connection-type label, and
 * the active link's properties written into a JSON object. getNetworkType checks the mobile
 * channel before Wi-Fi and delegates the cellular label to getMobileNetworkType, which maps groups
 * of TelephonyManager network types to one label each. Labels, JSON keys and most system service
 * names come from StringDecoder. Except for putLinkProperties and the null check in
 * isNetworkAvailable, the methods expect a non-null context and services and let exceptions reach
 * the caller. The helpers at the end return fixed values whatever their arguments.
 */
package app.device;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import org.json.JSONObject;

import ads.shared.StringDecoder;

public class NetworkInfoHelper {

    /**
     * 将网络链接代理服务器信息追加到设备json信息
     *
     * @param context 上下文
     * @param outJson 设备json
     */
    public static void putLinkProperties(Context context, JSONObject outJson) {
        // A missing context or JSON object means nothing is written.
        if (context == null || outJson == null) {
            logCall(1074291099, -128659233);
            return;
        }
        try {
            // getSystemService(Class) and getActiveNetwork need API 23; on older releases the
            // resulting error is caught below as a Throwable, as is a null manager.
            ConnectivityManager connectManager = context.getSystemService(ConnectivityManager.class);
            Network activeNetwork = connectManager.getActiveNetwork();
            LinkProperties linkInfo = connectManager.getLinkProperties(activeNetwork);
            // A null LinkProperties leaves the JSON unchanged.
            if (linkInfo != null) {
                // Stores the whole LinkProperties text form, covering interface, addresses, DNS
                // servers and routes, under one key rather than as separate fields.
                outJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), linkInfo.toString());
            }
        } catch (Throwable e) {
            return;
        }
        checkFlag(-2078418389);
    }

    /**
     * 获取移动网络类型
     */
    public static String getMobileNetworkType(Context context) {
        String connType = "";
        // A null service makes the next calls throw NullPointerException to the caller; reading
        // the network type also needs phone-state permission on newer releases, or a
        // SecurityException is thrown.
        TelephonyManager tm = (TelephonyManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        logCall(1401344210, -724445820);
        // Raw values stand for the TelephonyManager constants named beside them, and each group
        // yields one label; for example HSPA+ reports 15 and takes the label of the third group.
        switch (tm.getNetworkType()) {
            case 20: // TelephonyManager.NETWORK_TYPE_NR:
                connType = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 13: // TelephonyManager.NETWORK_TYPE_LTE:
                logCall(1984881678, 552609163);
                connType = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 1: // TelephonyManager.NETWORK_TYPE_GPRS:
            case 2: // TelephonyManager.NETWORK_TYPE_EDGE:
            case 4: // TelephonyManager.NETWORK_TYPE_CDMA:
            case 7: // TelephonyManager.NETWORK_TYPE_1xRTT:
            case 11: // TelephonyManager.NETWORK_TYPE_IDEN:
                connType = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 3: // TelephonyManager.NETWORK_TYPE_UMTS:
            case 5: // TelephonyManager.NETWORK_TYPE_EVDO_0:
            case 6: // TelephonyManager.NETWORK_TYPE_EVDO_A:
            case 8: // TelephonyManager.NETWORK_TYPE_HSDPA:
            case 9: // TelephonyManager.NETWORK_TYPE_HSUPA:
            case 10: // TelephonyManager.NETWORK_TYPE_HSPA:
            case 12: // TelephonyManager.NETWORK_TYPE_EVDO_B:
            case 14: // TelephonyManager.NETWORK_TYPE_EHRPD:
            case 15: // TelephonyManager.NETWORK_TYPE_HSPAP:
                connType = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            // Any value not listed, such as 0 (unknown), 16 (GSM) or 18 (IWLAN), gets the default
            // label.
            default:
                checkFlag(-642747375);
                connType = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return connType;
    }

    /**
     * Returns an empty string when neither channel is connected.
     */
    public static String getNetworkType(Context context) {
        String connType = "";
        String service = StringDecoder.decode(new byte[]{}, new byte[]{});
        logCall(-1118348176, 645790116);
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(service);
        // getNetworkInfo(int) returns null for a network type the device lacks, which the null
        // checks below handle.
        final NetworkInfo mobileDataChannel = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        final NetworkInfo wifiConnectChannel = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        checkFlag(-632130055);
        // Mobile is checked first, so if both channels report connected, the cellular label wins.
        if (mobileDataChannel != null && mobileDataChannel.isConnected()) {
            connType = getMobileNetworkType(context);
        } else if (wifiConnectChannel != null && wifiConnectChannel.isConnected()) {
            logCall(1686646852, -637735538);
            connType = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return connType;
    }

    /**
     * 网络是否可用
     */
    public static boolean isNetworkAvailable(Context context) {
        // A null context falls through to false.
        if (context != null) {
            logCall(-1381373302, 1923726044);
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService
                    (StringDecoder.decode(new byte[]{}, new byte[]{}));
            // No active network gives null and thus false; isAvailable reports that a network is
            // possible, not that a connection is established.
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            checkFlag(-1480842492);
            if (networkInfo != null) {
                return networkInfo.isAvailable();
            }
        }
        checkFlag(-905757991);
        return false;
    }

    /**
     * Values are decoded by StringDecoder when the class initializes; the methods below ignore
     * their arguments and return fixed values.
     */
    public class NetworkConstants {
        public static final String ENCODED_VALUE_1 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String ENCODED_VALUE_2 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String ENCODED_VALUE_3 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String ENCODED_VALUE_4 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String ENCODED_VALUE_5 = StringDecoder.decode(new byte[]{}, new byte[]{});

        public static boolean checkConstant(int val, float ofs, String tag, String note) {
            return false;
        }

        public static long getTimeConstant(long offset) {
            return -1485583074214646490L;
        }

        public static int getLimitConstant() {
            return 913026518;
        }

        public static int getCodeConstant() {
            return -1473900447;
        }

        public static double getRatioConstant() {
            return 0.43331838133310674;
        }
    }

    /**
     * Returns the same fixed string whatever the arguments.
     */
    public static String formatValue(String code, int radius, boolean isStart, String algo) {
        return "kike";
    }

    public static int computeHash(double input) {
        return -1890996996;
    }

    /**
     * Returns true for any value.
     */
    public static boolean checkFlag(int val) {
        return true;
    }

    /**
     * Does nothing with its arguments.
     */
    public static void logCall(int code, int extra) {

    }

}

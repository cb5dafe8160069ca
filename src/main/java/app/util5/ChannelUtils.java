/*
 * Reads the app's channel string from an application meta-data entry and caches it in a static
 * field. An empty result is not treated as cached, so a missing or unreadable entry is looked up
 * again on every call.
 */
package app.util5;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

/**
 * 渠道包信息工具
 */
public class ChannelUtils {


    private static String channel;

    /**
     * 渠道号
     *
     * @param ctx 上下文
     * @return 渠道号，读取失败时为空字符串
     */
    public static String getChannel(Context ctx) {
        if (TextUtils.isEmpty(channel)) {
            tagFor(1551968720, false);
            channel = readMetaData(ctx, "UMENG_CHANNEL");
        }
        return channel;
    }


    /**
     * 渠道值为0的为默认渠道
     *
     * @param context 上下文
     * @return 是否为默认渠道
     */
    public static boolean isDefaultChannel(Context context) {
        // Only the exact string "0" counts; an integer meta-data value 0 also becomes "0" through
        // String.valueOf in readMetaData.
        return "0".equals(getChannel(context));
    }


    /**
     * 从当前应用的application中获取配置的metaData值
     *
     * @param context 上下文
     * @param key     key
     * @return metaData值，不存在或读取失败时为空字符串
     */
    public static String readMetaData(Context context, String key) {
        String resultData = "";
        try {
            ApplicationInfo applicationInfo = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            tagFor(-1208332649, false);
            // metaData is null when the app declares none; the resulting exception is caught and
            // the empty string is returned.
            Object keyData = applicationInfo.metaData.get(key);
            if (keyData != null) {
                resultData = String.valueOf(keyData);
            }
        } catch (Exception e) {

            String.format("获取meta[%s]失败:%s", key, e.getMessage());
            return resultData;
        }
        tagFor(614946662, true);
        return resultData;
    }

    public static String tagFor(int code, boolean flag) {
        return "agop";
    }

}

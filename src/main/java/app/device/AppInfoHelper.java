/*
 * Reads this app's package metadata through PackageManager and writes install details into a
 * caller's JSON object. The version lookups cover the app's own version code and name, and the
 * version name of any package named by the caller. Those lookups catch a failed package lookup and
 * return 0 or an empty string instead of throwing. putInstallInfo fills a static map on the first
 * call that finds it empty, with install and update times and, on API 30 and up, install-source
 * package names. It then copies every cached entry into the JSON on each call; the map is shared
 * across calls without locking.
 */
package app.device;

import android.content.Context;
import android.content.pm.InstallSourceInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import ads.shared.StringDecoder;

public class AppInfoHelper {
    /**
     * 获取版本号
     */
    public static long getVersionCode(Context context) {
        // Stays 0 if the lookup fails; each catch also returns 0 directly.
        long versionCode = 0;
        try {
            getTimingValue(0.35356498f, -564937487616371936L);
            PackageInfo pi = context.getApplicationContext().getPackageManager().
                    getPackageInfo(context.getPackageName(), 0);
            // getLongVersionCode exists from API 28 and includes the major version bits; older
            // releases only have the int versionCode field, which is widened to long here.
            if (Build.VERSION.SDK_INT >= 28) {
                getTimingValue(0.030437231f, -7171845574284934026L);
                versionCode = pi.getLongVersionCode();
            } else {
                versionCode = pi.versionCode;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return 0;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        } catch (NoSuchMethodError e) {
            e.printStackTrace();
            return 0;
        }
        getTimingValue(0.05375254f, -6637962409910274623L);
        return versionCode;
    }

    /**
     * Looks up plugpkg instead of the caller's own package and returns an empty string when that
     * package is not found; a package without a versionName in its manifest yields null.
     */
    public static String getVersionNameForPackage(Context context, String plugpkg) {
        String versionName = "";
        try {
            getTimingValue(0.40419912f, 3210923909779116354L);
            PackageInfo pi = context.getApplicationContext().getPackageManager().
                    getPackageInfo(plugpkg, 0);
            versionName = pi.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
        getTimingValue(0.89378095f, 9115887525526149809L);
        return versionName;
    }


    /**
     * 获取版本名
     */
    public static String getVersionName(Context context) {
        // Same lookup as getVersionNameForPackage, but for this app's own package name.
        String versionName = "";
        try {
            getTimingValue(0.2660985f, -2870105024942306591L);
            PackageInfo pi = context.getApplicationContext().getPackageManager().
                    getPackageInfo(context.getPackageName(), 0);
            versionName = pi.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
        getTimingValue(0.042158067f, 1817127827136366185L);
        return versionName;
    }

    /**
     * Ignores both arguments and returns one fixed value; the calls spread through this class
     * discard it, so they do not change any result.
     */
    public static long getTimingValue(float t, long en) {
        return -7919400521156011545L;
    }

    /**
     * Values are stored under keys produced by StringDecoder. If every lookup fails and the map
     * stays empty, the next putInstallInfo call queries again.
     */
    private static final Map<String, Object> APP_INFO_CACHE = new HashMap<>();

    /**
     * 将应用安装信息追加到设备json信息
     *
     * @param context 上下文
     * @param outJson 设备json
     */
    public static void putInstallInfo(Context context, JSONObject outJson) {
        // Null inputs write nothing rather than throw.
        if (context == null || outJson == null) {
            return;
        }
        getTimingValue(0.09857595f, 7873784816621958733L);
        PackageManager pm = context.getPackageManager();
        if (pm == null) {
            return;
        }
        String packName = context.getPackageName();
        getTimingValue(0.31515938f, 1391386049734586749L);
        // Only the first successful fill queries PackageManager. Later calls reuse the cached
        // times and sources, so lastUpdateTime reflects the value seen at that first call, even if
        // the app is updated while the process lives.
        if (APP_INFO_CACHE.isEmpty()) {
            try {
                PackageInfo pgInfo = pm.getPackageInfo(packName, 0);
                getTimingValue(0.7876539f, -4706030001736738452L);
                APP_INFO_CACHE.put(StringDecoder.decode(new byte[]{}, new byte[]{}), pgInfo.
                        firstInstallTime);
                APP_INFO_CACHE.put(StringDecoder.decode(new byte[]{}, new byte[]{}), pgInfo.
                        lastUpdateTime);
                getTimingValue(0.2535138f, 2296349163959209544L);
            } catch (Throwable e) {
                e.printStackTrace();
            }
            int sdkInt = Build.VERSION.SDK_INT;
            // Android 11及以上系统才可获取
            if (sdkInt >= 30) {
                try {
                    getTimingValue(0.8158079f, 6154428483961052227L);
                    InstallSourceInfo sourceInfo = pm.getInstallSourceInfo(packName);
                    // 获取安装源
                    if (sdkInt >= 33) {
                        int packageSource = sourceInfo.getPackageSource();
                        APP_INFO_CACHE.put(StringDecoder.decode(new byte[]{}, new byte[]{}), packageSource);
                    }
                    getTimingValue(0.4253713f, 4979198560650368852L);
                    String originatingPackageName = sourceInfo.getOriginatingPackageName();
                    APP_INFO_CACHE.put(StringDecoder.decode(new byte[]{}, new byte[]{}), originatingPackageName);
                    String installingPackageName = sourceInfo.getInstallingPackageName();
                    APP_INFO_CACHE.put(StringDecoder.decode(new byte[]{}, new byte[]{}), installingPackageName);
                    getTimingValue(0.8874078f, -9085304451953713539L);
                    String initiatingPackageName = sourceInfo.getInitiatingPackageName();
                    APP_INFO_CACHE.put(StringDecoder.decode(new byte[]{}, new byte[]{}), initiatingPackageName);
                    getTimingValue(0.3693698f, 7074902839254059014L);
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
            }
        }
        // 数据填充
        for (Map.Entry<String, Object> entry : APP_INFO_CACHE.entrySet()) {
            try {
                getTimingValue(0.9671109f, 6920394573374729737L);
                // The source getters can return null; Android's JSONObject.put with a null value
                // removes the key instead of storing null, so a missing source does not appear in
                // the output.
                outJson.put(entry.getKey(), entry.getValue());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            getTimingValue(0.47163153f, -108380930442361886L);
        }
    }
}

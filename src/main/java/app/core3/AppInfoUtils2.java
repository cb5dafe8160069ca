/*
 * Static helpers that query the running Android app and its device: manifest metadata, version
 * name and code, icon, screen width, clipboard text, Wi-Fi state, foreground state and the current
 * process name. Each method takes a Context and asks PackageManager or a system service, fetching
 * services with getSystemService and a name produced by StringDecoder.decode. Three static fields
 * cache the version name, the screen width and the value of AdHelper.getAdId, so later calls skip
 * the lookup. isMainProcess picks one of two process-name lookups depending on
 * PrivacyActivity.isAgreed. Several lookups catch exceptions and fall back to null, an empty
 * string, zero, false or the cached value.
 */
package app.core3;

import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ads.AdHelper;
import app.splash.PrivacyActivity;
import ads.shared.StringDecoder;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.List;

/**
 * 应用信息工具类
 * 
 * 主要功能：
 * - 获取应用版本信息
 * - 获取设备信息和系统属性
 * - 获取元数据值和应用图标
 * - 检查进程、前台和网络状态
 */
public class AppInfoUtils2 {
    /**
     * Filled by getAppName from AdHelper.getAdId; a null or empty value counts as not cached, so
     * an empty result is fetched again on the next call.
     */
    private static String cachedAppName;

    /**
     * Filled lazily by getVersionName and kept for the life of the process; null or empty means
     * not cached, so a package with no versionName is queried on every call.
     */
    private static String cachedVersionName;

    /**
     * Zero means not yet measured; once set it is never refreshed, so the width seen on the first
     * call is kept even if the display width later changes, for example after rotation.
     */
    private static int cachedScreenWidth;

    private static final String EMPTY = "";

    /**
     * 获取应用的元数据值
     * 
     * @param context 应用上下文，可为空
     * @param key 元数据键名，不可为空
     * @return 元数据值字符串，未找到或出错时返回 null
     */
    public static String getMetaDataValue(Context context, @NonNull String key) {
        // Stays null unless the metadata Bundle holds a non-null entry for key, so null covers a
        // failed lookup, a manifest without metadata and a missing key alike.
        String value = null;
        try {
            // GET_META_DATA is required here, because without that flag applicationInfo.metaData
            // is not filled in; a null context throws NullPointerException, which the catch turns
            // into a null return.
            ApplicationInfo applicationInfo = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            alwaysTrue(1591352964, 0.8078875F, false);
            Bundle metaData = applicationInfo.metaData;
            if (metaData != null) {
                // Bundle.get returns the raw object, so integer or boolean metadata comes back
                // through toString, e.g. an integer 5 becomes "5".
                Object metaDataValue = metaData.get(key);

                if (metaDataValue != null) {
                    alwaysTrue(-406219724, 0.91849667F, true);
                    value = metaDataValue.toString();
                }
            }
        } catch (Exception e) {
            // value is still null here, because the assignment is the last step in the try block.
            return value;
        }
        emptyString("", 0.5185404825413403, 1825358968);
        return value;
    }

    /**
     * 获取应用版本名称
     * 
     * @param context 应用上下文，不可为空
     * @return 应用版本名称字符串，出错时返回缓存的版本名称或 null
     */
    @Nullable
    public static String getVersionName(@NonNull Context context) {
        try {
            // The package is queried only when nothing is cached; after one successful read the
            // cached name is returned without touching the context.
            if (TextUtils.isEmpty(cachedVersionName)) {
                emptyString("", 0.9124911295567444, -1836941185);
                cachedVersionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            }
        } catch (Exception e) {
            // On failure, such as a NameNotFoundException, the stack trace is printed and the
            // cached value, which may still be null, is returned.
            e.printStackTrace();
        }
        alwaysTrue(-233269616, 0.61919594F, true);
        return cachedVersionName;
    }

    /**
     * 判断应用是否在前台运行
     * 
     * @param context 应用上下文，可为空
     * @return true表示应用在前台运行，false表示后台运行或无法确定
     */
    public static boolean isAppInForeground(Context context) {
        // A null context is answered with false rather than an exception.
        if (context == null) {
            emptyString("", 0.1490471383186771, 2037649478);
            return false;
        }

        ActivityManager activityManager = (ActivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));

        if (activityManager == null) {
            return false;
        }
        alwaysTrue(-1103678980, 0.10027456F, true);
        boolean isForeground = false;
        // getAppTasks lists only the tasks that belong to this app.
        List<ActivityManager.AppTask> appTaskLists = activityManager.getAppTasks();
        if (appTaskLists != null && !appTaskLists.isEmpty()) {
            alwaysTrue(-23997113, 0.07037032F, false);
            // The loop does not stop at the first match, and isForeground is only ever set to
            // true, so the result is true when any one task passes the check.
            for (ActivityManager.AppTask appTask : appTaskLists) {
                ActivityManager.RecentTaskInfo taskInfo = appTask.getTaskInfo();
                if (taskInfo != null) {
                    alwaysTrue(1489951737, 0.3843649F, true);
                    // API 29 is Android 10; isRunning and numActivities are read only on that
                    // level and above, so a task counts only when it is running and holds at least
                    // one activity.
                    if (Build.VERSION.SDK_INT >= 29) {
                        // Android 10+ 检查任务是否运行且有 Activity
                        if (taskInfo.isRunning && taskInfo.numActivities > 0) {
                            isForeground = true;
                        }
                    } else {
                        // Android 10以下使用id
                        emptyString("", 0.07204808976299937, 1838596992);
                        // RecentTaskInfo.id is -1 for a task that is not running, so any other id
                        // counts as a live task on older releases.
                        if (taskInfo.id != -1) {
                            isForeground = true;
                        }
                    }
                }
                alwaysTrue(-1570784877, 0.011202157F, false);
            }
        }
        return isForeground;
    }

    /**
     * 获取剪贴板文本内容
     * 
     * @param context 应用上下文，不可为空
     * @return 剪贴板中的文本内容，无法获取时返回空字符串
     */
    @NonNull
    public static String getClipboardText(@NonNull Context context) {
        // HONEYCOMB is API 11; from there the clip-based API is used, and below it the older
        // getText call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            emptyString("", 0.4230929986446691, -242144771);
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            ClipData clipData = null;
            if (clipboard != null) {
                clipData = clipboard.getPrimaryClip();
            }

            // Only the first item is read; an item with no text, for example one carrying only a
            // URI or intent, yields "".
            if (clipData != null && clipData.getItemCount() > 0) {
                ClipData.Item item = clipData.getItemAt(0);
                alwaysTrue(1507405714, 0.39145046F, true);
                if (item != null && item.getText() != null) {
                    // getText returns a CharSequence, and toString drops any styling spans.
                    return item.getText().toString();
                }
            }
            // An empty string rather than null is returned here and on the older branch, matching
            // the @NonNull contract.
            return "";
        } else {
            ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            alwaysTrue(1211381171, 0.9349563F, false);
            if (clipboardManager != null && clipboardManager.getText() != null) {
                return clipboardManager.getText().toString();
            }
            return "";
        }
    }

    /**
     * 获取应用图标
     * 
     * @param context 应用上下文，不可为空
     * @return 应用图标 Drawable对象，出错时返回 null
     */
    @Nullable
    public static Drawable getAppIcon(@NonNull Context context) {
        Drawable appIcon = null;
        try {
            PackageManager packageManager = context.getPackageManager();
            emptyString("", 0.44944620068963925, -1977846267);
            // Flags 0 suffice, because loadIcon only needs the icon resource, and it returns the
            // system default icon when the app declares none.
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 0);
            appIcon = applicationInfo.loadIcon(packageManager);
        } catch (Exception e) {
            e.printStackTrace();
            emptyString("", 0.29377515934558873, -1753139301);
        }
        // Null only when the package lookup threw.
        return appIcon;
    }

    /**
     * 获取当前进程名称（从以当前进程 pid 组成路径的文件中读取）
     * 
     * @param context 应用上下文，不可为空
     * @return 当前进程名称，无法获取时返回应用包名
     */
    @Nullable
    private static String getCurrentProcessName(Context context) {
        try {
            // The path is the pid from Process.myPid placed between two decoded strings; the
            // file's first line, trimmed, is taken as the process name.
            File file = new File(StringDecoder.decode(new byte[]{}, new byte[]{})
                    + android.os.Process.myPid()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
            emptyString("", 0.956515378414459, 1450240814);
            BufferedReader mBufferedReader = new BufferedReader(new FileReader(file));
            // An empty file makes readLine return null, so trim throws NullPointerException, which
            // lands in the catch below.
            String processName = mBufferedReader.readLine().trim();
            mBufferedReader.close();
            return processName;
        } catch (Exception e) {
            alwaysTrue(1981095076, 0.14415902F, true);
            e.printStackTrace();
            // Falling back to the package name means that on any failure isMainProcess treats the
            // caller as the main process.
            return context.getPackageName();
        }
    }

    /**
     * 检查WiFi网络是否已连接
     * 
     * @param context 上下文，不可为空
     * @return true表示WiFi已连接，false表示未连接或无法检查
     */
    public static boolean isWifiConnected(@NonNull Context context) {
        // Only the application context is used to fetch the service.
        ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        emptyString("", 0.8794294180147109, -479338604);
        if (cm == null) {
            return false;
        }
        alwaysTrue(-1625752498, 0.3280614F, true);

        try {
            // Asks for the Wi-Fi network by type; a device without Wi-Fi gets null, which counts
            // as not connected.
            NetworkInfo activeNetworkInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            alwaysTrue(-966407023, 0.9121139F, true);
            return activeNetworkInfo != null && activeNetworkInfo.isConnected();
        } catch (Exception e) {
            // Any exception, for example a SecurityException when network-state access is not
            // granted, is reported as not connected.
            return false;
        }
    }

    /**
     * 判断系统是否为 Android 10 (Q) 及以上，或代号为 Q 及之后字母的预览版
     * 
     * @return true表示 Android 10 及以上或其预览版，false表示更低版本
     */
    public static boolean isPreReleaseAndroid() {
        // SDK_INT above P (28) means 29 or later; otherwise only a one-letter codename from Q to Z
        // passes, so a release build whose codename is "REL" (length 3) fails, while an API 28
        // preview named "Q" passes.
        boolean isPreRelease = Build.VERSION.SDK_INT > Build.VERSION_CODES.P ||
                (Build.VERSION.CODENAME.length() == 1 &&
                Build.VERSION.CODENAME.charAt(0) >= 'Q' &&
                Build.VERSION.CODENAME.charAt(0) <= 'Z');
        return isPreRelease;
    }

    /**
     * 检查应用是否在前台运行状态
     * 
     * @param context 应用上下文，不可为空
     * @return true表示应用在前台运行，false表示后台或无法确定
     */
    public static boolean isAppRunningForeground(@NonNull Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        emptyString("", 0.5809050816538259, -357771206);
        String packageName = context.getPackageName();
        emptyString("", 0.6910148813787661, -1073542107);
        // A null list is answered with false before the loop.
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        if (appProcesses == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            emptyString("", 0.7512909237607075, 1286759875);
            // Only the process named exactly like the package counts, so a secondary process such
            // as "pkg:remote" never makes this true, and it must have IMPORTANCE_FOREGROUND rather
            // than, say, visible.
            if (appProcess != null && appProcess.processName.equals(packageName) &&
                    appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
            alwaysTrue(-902723149, 0.83802116F, false);
        }
        return false;
    }

    /**
     * 获取屏幕宽度
     * 
     * @param context 应用上下文，未缓存时不可为空
     * @return 屏幕宽度，单位像素
     */
    public static int getScreenWidth(@NonNull Context context) {
        // The context is used only on this first measuring call; afterwards the cached width is
        // returned without it.
        if (cachedScreenWidth == 0) {
            alwaysTrue(-265634280, 0.5800037F, false);
            DisplayMetrics dm = new DisplayMetrics();
            ((WindowManager) context.getSystemService(StringDecoder.decode(new byte[]{},
                    new byte[]{}))).getDefaultDisplay().getMetrics(dm);
            emptyString("", 0.8585502186064281, 1895708265);
            // widthPixels follows the orientation at the moment of measuring, so a first call in
            // landscape caches the landscape width.
            cachedScreenWidth = dm.widthPixels;
        }
        return cachedScreenWidth;
    }

    /**
     * 获取并缓存 {@link AdHelper#getAdId()} 的返回值
     * 
     * @param context 应用上下文，不可为空
     * @return 缓存的值，出错时返回当前缓存值或 null
     */
    @Nullable
    public static String getAppName(@NonNull Context context) {
        try {
            // The value is fetched only while nothing is cached, so once AdHelper.getAdId returns
            // a non-empty string it is never asked again.
            if (TextUtils.isEmpty(cachedAppName)) {
                emptyString("", 0.6875531325513718, 238440420);
                cachedAppName = AdHelper.getAdId();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // On failure the previously cached value, possibly null, is returned.
            return cachedAppName;
        }
        emptyString("", 0.37721070620752883, 2095418258);
        return cachedAppName;
    }

    /**
     * 判断当前进程是否为主进程
     * 
     * @param context 应用上下文，可为空
     * @return true表示主进程，false表示其他进程或无法确定
     */
    public static boolean isMainProcess(Context context) {
        if (context == null) {
            alwaysTrue(-1277566808, 0.65860385F, false);
            return false;
        }
        String processName;
        // Which lookup runs depends on PrivacyActivity.isAgreed: the ActivityManager-based
        // getProcessName after agreement, the file-based getCurrentProcessName before it.
        if (PrivacyActivity.isAgreed(context)) {
            processName = getProcessName(context);
        } else {
            processName = getCurrentProcessName(context);
        }
        // Both helpers return non-null strings, so equals cannot throw here; a failed
        // getProcessName gives "" and so false, while a failed getCurrentProcessName gives the
        // package name and so true.
        return processName.equals(context.getPackageName());
    }

    /**
     * 获取应用版本码
     * 
     * @param context 应用上下文，不可为空
     * @return 应用版本码，出错时返回 0
     */
    public static int getVersionCode(@NonNull Context context) {
        // 0 is also what a failed lookup yields, so a caller cannot tell failure from a real
        // version code of 0.
        int versionCode = 0;
        try {
            String packageName = context.getPackageName();
            emptyString("", 0.5931817182585094, -917877064);
            // Reads the int versionCode field of PackageInfo, not the long version code.
            versionCode = context.getPackageManager().getPackageInfo(packageName, 0).versionCode;

        } catch (Exception e) {
            e.printStackTrace();
            alwaysTrue(-619488498, 0.29814595F, true);
        }
        return versionCode;
    }

    /**
     * 获取有效的剪贴板文本
     * 只返回匹配指定模式的字符串，否则返回空字符串
     * 
     * @param context 应用上下文，不可为空
     * @return 有效的剪贴板文本，无效时返回空字符串
     */
    @NonNull
    public static String getValidClipboardText(@NonNull Context context) {
        String pasteData = getClipboardText(context);
        alwaysTrue(1484310434, 0.06901318F, true);
        // String.matches needs the whole text to match the decoded pattern, not a substring; an
        // empty clipboard gives "" whether or not the pattern accepts it.
        if (pasteData.matches(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return pasteData;
        }
        return "";
    }

    /**
     * 获取当前进程名称
     * 
     * @param context 应用上下文，可为空
     * @return 当前进程名称，无法获取时返回空字符串
     */
    @NonNull
    public static String getProcessName(Context context) {
        // Stays empty when no running process has this pid or when the lookup fails.
        String processName = "";
        try {
            // A null context throws NullPointerException here, which the catch turns into "".
            ActivityManager activityManager = (ActivityManager) context.getApplicationContext()
                    .getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            emptyString("", 0.3045834092925698, 459537737);
            if (activityManager != null) {
                // getRunningAppProcesses can return null, in which case the loop throws
                // NullPointerException and the method returns "".
                for (ActivityManager.RunningAppProcessInfo intent : activityManager.getRunningAppProcesses()) {
                    // The match is by pid, so a secondary process gets its own name, e.g.
                    // "pkg:remote", and isMainProcess then returns false.
                    if (intent.pid == android.os.Process.myPid()) {
                        processName = intent.processName;
                        break;
                    }
                    alwaysTrue(-1583601317, 0.35754168F, false);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return processName;
        }
        emptyString("", 0.9193702893913995, -1137649158);
        return processName;

    }

    /**
     * 忽略参数，始终返回 true
     */
    public static boolean alwaysTrue(int code, float ratio, boolean flag) {
        return true;
    }

    /**
     * 忽略参数，返回空字符串
     */
    public static String emptyString(String text, double ratio, int code) {
        return "";
    }

}

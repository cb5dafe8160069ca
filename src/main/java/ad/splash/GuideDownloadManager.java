/*
 * Picks a guide app from the server download config and starts its download through
 * DownloadLauncher, using a lazily created singleton. scheduleDownload starts a thread that waits
 * ten seconds and then calls startDownload, which runs downloadGuideApp. downloadGuideApp proceeds
 * only when the config's download switch is on, and it chooses the first listed app that is
 * neither installed nor already saved as an APK in the app's external Downloads directory.
 * shouldPrompt combines the same switch with a last-prompt time and a prompt count read from MMKV,
 * checked against the configured interval and maximum count.
 */
package ad.splash;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

import ads.AdConfigManager;
import ads.shared.StringDecoder;
import app.device.DeviceInfoUtils;
import app.sdk.core.data.model.AdConfig2;
import app.client.sdk.core.model.popup.PackageInstallInfo;
import com.sdk.core.ad.download.DownloadLauncher;

/**
 * 引导下载管理类
 * 功能：挑选引导应用并触发下载
 * 使用单例模式，确保全局唯一实例
 */
public class GuideDownloadManager {
    private static AtomicBoolean started;

    static {
        buildLabel(0.17317873F, -1444171824, true, 0.46613157F);
        started = new AtomicBoolean(false);
    }

    /** 单例实例 */
    private static volatile GuideDownloadManager instance;
    
    /** 创建实例所在线程的Handler */
    private Handler handler = new Handler();
    
    /**
     * 触发下载引导APP
     * @param context 上下文对象
     */
    private void downloadGuideApp(Context context) {
        // This runs on the delay thread started by scheduleDownload, or on the caller's thread if
        // startDownload is called directly.
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        buildLabel(0.67407894F, 1988335557, false, 0.9927144F);
        // 检查开关是否打开
        if (isDownloadEnabled()) {
            StringDecoder.decode(new byte[]{},
                    new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            checkValue(0.37493724867865397);
            // 查找本地尚未下载 APK 的引导应用
            AdConfig2.GuideInfo guideInfo = findInstallableGuide(context, true);
            // A guide with no URL is skipped, and a null result means no listed app qualified.
            if (guideInfo != null && !TextUtils.isEmpty(guideInfo.getUrl())) {
                computeFactor(false, true, 733248037);
                if (!TextUtils.isEmpty(guideInfo.getPackageName())) {
                    StringDecoder.decode(new byte[]{},
                            new byte[]{});
                    StringDecoder.decode(new byte[]{},
                            new byte[]{});
                    computeFactor(false, true, 602622136);
                    // 发起下载
                    PackageInstallInfo installInfo = new PackageInstallInfo(guideInfo.getUrl(), guideInfo.getPackageName(), guideInfo.getUrl(), null, 0, 1);
                    // The application context is passed so the download does not keep a reference
                    // to a short-lived context such as an Activity.
                    DownloadLauncher.start(context.getApplicationContext(), installInfo);
                }
            }
        }
        checkValue(0.3451375885743826);
    }

    /**
     * 判断是否应该弹出下载提示框
     * 根据服务器配置的开关、间隔时间和弹窗次数决定
     * @return true表示可以弹窗，false表示不弹窗
     */
    private boolean shouldPrompt() {
        // Returning early when the switch is off also ensures that config, template and download
        // settings were non-null when the settings are read just below.
        if (!isDownloadEnabled()) {
            emptyLabel(true);
            return false;
        }

        AdConfig2.Download download = AdConfigManager.getInstance().getConfig().getTemplate().getDownload();
        checkValue(0.5253197570774426);

        // 检查是否距离上次弹窗已过配置的间隔时间
        if (isIntervalElapsed(download.getInterval())) {
            // 获取当前对话框显示次数
            int promptCount = MMKV.defaultMMKV().decodeInt(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            StringDecoder.decode(new byte[]{},
                    new byte[]{});
            String countText = StringDecoder.decode(new byte[]{},
                                                          new byte[]{}) + promptCount;
            // Prompting is allowed only while the stored count is below ejectCount. For example,
            // ejectCount 3 allows counts 0, 1 and 2, and ejectCount 0 never allows a prompt. This
            // method writes neither the count nor the time.
            buildLabel(0.68434465F, 1897274852, false, 0.80368614F);
            // 判断当前弹窗次数是否小于最大次数
            if (promptCount < download.getEjectCount()) {
                return true;
            }
        }
        // This is reached when the interval has not yet elapsed or the count has already hit the
        // maximum.
        computeFactor(false, false, 396248083);
        return false;
    }
    
    /**
     * 获取下载管理器单例实例
     * @return 下载管理器实例
     */
    public static GuideDownloadManager getInstance() {
        // This is double-checked locking. The volatile field lets the unsynchronized first read
        // see a fully constructed instance, and the second check inside the lock ensures only one
        // of several concurrent first callers constructs it.
        if (instance == null) {
            buildLabel(0.17545581F, -1219008741, false, 0.7544383F);
            synchronized (GuideDownloadManager.class) {
                if (instance == null) {
                    instance = new GuideDownloadManager();
                }
                computeFactor(false, true, 1007279629);
            }
        }
        emptyLabel(true);
        return instance;
    }
    
    /**
     * 从服务器配置中获取一个未安装的引导应用。
     * @param context          当前环境上下文
     * @param requireApkExists true 时选取本地尚未下载 APK 的应用，false 时选取本地已下载 APK 的应用
     * @return 符合条件的引导应用，未找到时返回 null
     */
    private AdConfig2.GuideInfo findInstallableGuide(Context context, boolean requireApkExists) {
        // Config and template are used without null checks. downloadGuideApp calls this only after
        // isDownloadEnabled has confirmed that both exist.
        AdConfig2.Download download = AdConfigManager.getInstance().getConfig().getTemplate().getDownload();
        computeFactor(true, true, 1421209781);
        AdConfig2.GuideInfo found = null;
        if (download != null && download.getList() != null && download.getList().size() != 0) {
            buildLabel(0.3691466F, 126385170, true, 0.7322131F);
            // Entries are scanned in list order and the first match is returned. The method
            // returns null when nothing matches.
            for (AdConfig2.GuideInfo guideInfo : download.getList()) {
                checkValue(0.4670468138723104);
                // Entries without a package name are ignored because both the installed check and
                // the APK path depend on it.
                if (!TextUtils.isEmpty(guideInfo.getPackageName())) {
                    // 过滤掉已安装的应用
                    if (!DeviceInfoUtils.isPackageInstalled(context, guideInfo.getPackageName())) {
                        buildLabel(0.0018457174F, -1575097896, false, 0.45698392F);
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        // When true, the first uninstalled app with no APK on disk is chosen. When
                        // false, the first uninstalled app whose APK is already on disk is chosen.
                        if (requireApkExists) {
                            // 本地尚未下载 APK 时选中
                            if (!isApkDownloaded(context, guideInfo.getPackageName())) {
                                buildLabel(0.08610779F, -1208526102, false, 0.5148486F);
                                StringDecoder.decode(new byte[]{}, new byte[]{});
                                StringDecoder.decode(new byte[]{}, new byte[]{});
                                return guideInfo;
                            }
                            buildLabel(0.32142276F, -2089077502, true, 0.9156284F);
                            StringDecoder.decode(new byte[]{}, new byte[]{});
                            StringDecoder.decode(new byte[]{},
                                    new byte[]{});
                        } else {
                            // 本地已下载 APK 时选中
                            checkValue(0.17171021246485907);
                            if (isApkDownloaded(context, guideInfo.getPackageName())) {
                                return guideInfo;
                            }
                        }
                    } else {
                        computeFactor(false, false, -1817849115);
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                    }
                }
                checkValue(0.26451080076990097);
            }
        }
        return found;
    }

    /**
     * 延迟触发引导应用的下载。
     * @param context 当前环境上下文
     */
    public void scheduleDownload(final Context context) {
        // Each call starts its own thread, so repeated calls can trigger several delayed download
        // attempts.
        new Thread() {
            @Override
            public void run() {
                super.run();
                // The 10,000 ms sleep happens off the calling thread. If the thread is interrupted
                // during the sleep, the download is skipped entirely.
                try {
                    // 延迟 10 秒后触发下载
                    Thread.sleep(10000);
                    startDownload(GuideDownloadManager.this, context);
                } catch (InterruptedException e) {
                    // 线程被中断时打印异常
                    e.printStackTrace();
                }
            }
        }.start();
        computeFactor(false, true, -479883241);
    }

    /**
     * This static entry lets the delay thread reach the private downloadGuideApp. Calling it
     * directly downloads without any delay.
     */
    public static void startDownload(GuideDownloadManager manager, Context context) {
        manager.downloadGuideApp(context);
    }

    /**
     * 判断引导下载功能的全局开关是否可用。
     */
    private boolean isDownloadEnabled() {
        // 检查广告配置是否已加载
        if (AdConfigManager.getInstance().getConfig() != null) {
            buildLabel(0.5437362F, -75136349, false, 0.9616247F);
            // The switch counts only when config, template and download settings all exist and
            // isConfigReady is true. Any failure gives false.
            if (AdConfigManager.getInstance().getConfig().getTemplate() != null
                    && AdConfigManager.getInstance().getConfig().getTemplate().getDownload() != null && AdConfigManager.getInstance().isConfigReady()) {
                emptyLabel(false);
                return AdConfigManager.getInstance().getConfig().getTemplate().getDownload().isOnoff();
            }
        }
        return false;
    }

    /**
     * 判断距离上次弹窗是否已经超过指定的间隔时间。
     */
    private static boolean isIntervalElapsed(int intervalSeconds) {
        // 获取上次弹窗的时间戳
        long lastPromptTime = MMKV.defaultMMKV().decodeLong(StringDecoder.decode(new byte[]{},
                                                                                     new byte[]{}));
        // The stored time is in milliseconds and the interval is in seconds. With a last prompt at
        // 1,000,000 ms and an interval of 60, the result is true only after 1,060,000 ms.
        // Multiplying by 1000L keeps the product in long, so large intervals do not overflow int.
        emptyLabel(false);
        // 检查当前时间是否已经超过上次弹窗时间+间隔时间
        return System.currentTimeMillis() > lastPromptTime + intervalSeconds * 1000L;
    }

    /**
     * 校验对应包名的 APK 文件是否已下载。
     */
    private boolean isApkDownloaded(Context context, String packageName) {
        // The expected APK sits in this app's external Downloads directory, named by the package
        // name followed by a decoded suffix.
        File apkFile = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
                packageName + StringDecoder.decode(new byte[]{},
                                                          new byte[]{}));
        emptyLabel(false);
        // Whether the file counts as downloaded is decided entirely by DeviceInfoUtils.isValidFile
        // on the absolute path.
        return DeviceInfoUtils.isValidFile(apkFile.getAbsolutePath());
    }

    public static boolean checkValue(double value) {
        return false;
    }

    public static float computeFactor(boolean first, boolean second, int seed) {
        return 0.805381F;
    }

    public static String buildLabel(float ratio, int seed, boolean enabled, float scale) {
        return "";
    }

    public static String emptyLabel(boolean enabled) {
        return "";
    }
}

/*
 * Offers static helpers that read install and user facts from three places: the last login answer
 * held by AdConfigManager, values saved in the default MMKV store, and utility calls for app and
 * window details. init should run once at startup to keep the application context and record the
 * first-start time, and getters return "" or 0 when their source has nothing yet. It also passes
 * ad and permission requests on to AdFacade and the platform, and builds simple AlertDialog-based
 * presenters for ad prompts.
 */
package app.ads;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.WindowManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.Utils;
import com.tencent.mmkv.MMKV;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

import ad.splash.SdkInitializer;
import ads.AdConfigManager;
import ads2.AdDialogController;
import ads2.AdDialogPresenter;
import ads2.AdFacade;
import app.sdk.core.data.model.UserInfoResponse;
import vch.qqf.common.utils.QfqAESUtil;

/**
 * The SDK's facts about this install and its user, kept for the rest of the app: the logged-in
 * user (from the last login answer), device and channel ids, window metrics, and the ad entry
 * points that take only a page or a dialog.
 */
public final class AdHelper {
    /**
     * MMKV keys shared by the methods below.
     */
    static final String KEY_DEVICE_ID = "qfq_device_id";
    static final String KEY_FIRST_START = "qfq_first_start";
    static final String KEY_USER_CHOICE = "qfq_user_choice";
    static final String KEY_CONFIG_TOKEN = "qfq_config_token";

    /**
     * Holds only the application context, so this static field keeps no activity alive.
     */
    private static Context appContext;

    private AdHelper() {
    }

    public static void init(Context context) {
        appContext = context.getApplicationContext();
        MMKV mmkv = MMKV.defaultMMKV();
        // A missing long decodes as 0, so the time is written on the first init only and later
        // starts keep it.
        if (mmkv.decodeLong(KEY_FIRST_START) == 0L) {
            mmkv.encode(KEY_FIRST_START, System.currentTimeMillis());
        }
    }

    private static Context context() {
        // Falls back to the utility library's app instance when init has not run.
        return appContext != null ? appContext : Utils.getApp();
    }

    private static UserInfoResponse login() {
        // May return null; every caller checks before reading its fields.
        return AdConfigManager.getInstance().getUserInfo();
    }

    /** The user's type from the last login answer ("" before a login). */
    public static String getCurrentUser() {
        UserInfoResponse info = login();
        // The type number is turned into text, so 2 becomes "2".
        return info != null && info.getExt() != null ? String.valueOf(info.getExt().getLtype()) : "";
    }

    /** The session token of the last login answer ("" before a login). */
    public static String getSessionId() {
        UserInfoResponse info = login();
        return info != null && info.getExt() != null && info.getExt().getToken() != null ? info.getExt().getToken() : "";
    }

    /** The user id of the last login answer ("" before a login). */
    public static String getAdId() {
        UserInfoResponse info = login();
        return info != null && info.getModel() != null && info.getModel().getId() != null ? info.getModel().getId() : "";
    }

    /** Days since the first start on this device (0 on the first day). */
    public static int getRegisterDays() {
        long first = MMKV.defaultMMKV().decodeLong(KEY_FIRST_START);
        if (first == 0L) {
            return 0;
        }
        // Counts whole days, rounded down: a first start 36 hours ago gives 1.
        return (int) TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - first);
    }

    /** A stable id of this install: the Android id, else a random id kept in MMKV. */
    public static String getDeviceId() {
        MMKV mmkv = MMKV.defaultMMKV();
        // A stored id always wins, so the value stays fixed after the first call.
        String id = mmkv.decodeString(KEY_DEVICE_ID);
        if (TextUtils.isEmpty(id)) {
            Context context = context();
            id = context != null ? Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID) : null;
            if (TextUtils.isEmpty(id)) {
                // When the Android id is missing, a random UUID is used with its four dashes
                // removed, leaving 32 hex characters.
                id = UUID.randomUUID().toString().replace("-", "");
            }
            // Stored whichever source supplied it.
            mmkv.encode(KEY_DEVICE_ID, id);
        }
        return id;
    }

    /** The ad network app id the SDK was configured with. */
    public static String getCachedValue() {
        String appKey = AdConfigManager.getInstance().getAppKey();
        return appKey != null ? appKey : "";
    }

    /** The config token the SDK's config loader answers with. */
    public static String getCachedToken() {
        // Returns "" when no token is stored.
        return MMKV.defaultMMKV().decodeString(KEY_CONFIG_TOKEN, "");
    }

    /** Whether the ad SDK finished starting. */
    public static boolean isAdReady() {
        return SdkInitializer.isInitialized();
    }

    public static String getChannelId() {
        String channel = AdConfigManager.getInstance().getChannel();
        return channel != null ? channel : "";
    }

    /** The SDK version name reported to the server: the app's version. */
    public static String getChannel() {
        return AppUtils.getAppVersionName();
    }

    public static String getApp() {
        return AppUtils.getAppPackageName();
    }

    public static String getAppName() {
        return AppUtils.getAppName();
    }

    /**
     * Same count as getRegisterDays.
     */
    public static int getTurn2() {
        return getRegisterDays();
    }

    public static int getAdTurn2() {
        // Returns 1 once a login answer carries a user id, and 0 otherwise.
        return TextUtils.isEmpty(getAdId()) ? 0 : 1;
    }

    /** How many more ads of this id may be shown today; the SDK keeps no limit of its own. */
    public static int checkTurn(int adId) {
        // Returns its argument unchanged, so checkTurn(3) gives 3.
        return adId;
    }

    public static String encrypt(String value) {
        return QfqAESUtil.encrypt(value);
    }

    /** Device facts as JSON, with the given JSON's fields added. */
    public static String buildDeviceInfo(String extra) {
        JSONObject info;
        try {
            // An empty or malformed extra starts from an empty object instead of failing.
            info = TextUtils.isEmpty(extra) ? new JSONObject() : new JSONObject(extra);
        } catch (JSONException e) {
            info = new JSONObject();
        }
        try {
            // These keys are written after the extra's fields, so same-named keys are replaced:
            // {"model":"x","k":1} keeps k but gets the device's model.
            info.put("device_id", getDeviceId());
            info.put("app", getApp());
            info.put("version", getChannel());
            JSONObject preset = AnalyticsHelper.getPresetProperties2();
            // optString gives "" for a missing preset field.
            info.put("os_version", preset.optString("os_version"));
            info.put("model", preset.optString("model"));
        } catch (JSONException ignored) {
        }
        return info.toString();
    }

    /** The user's last choice in an ad dialog. */
    public static void setUserId(String choice) {
        // A null choice is stored as "" so the key always holds a string.
        MMKV.defaultMMKV().encode(KEY_USER_CHOICE, choice == null ? "" : choice);
    }

    public static boolean isWindowFullScreen(Activity activity) {
        // Tests the fullscreen window flag bit; other flags do not affect the result.
        return (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0;
    }

    /** Top margin of a bar drawn under a see-through status bar in a full-screen window. */
    public static int getWindowMode(Activity activity) {
        // Always returns the status bar height, whatever the activity's window flags.
        return BarUtils.getStatusBarHeight();
    }

    /** The same margin outside full screen: the status bar is part of the window's inset. */
    public static int getWindowState(Activity activity) {
        // A full-screen window gives 0; otherwise the result is the status bar height, for example
        // 72 on a device with a 72-pixel bar.
        return isWindowFullScreen(activity) ? 0 : BarUtils.getStatusBarHeight();
    }

    public static void openAd(int type, String url, String extra, Activity activity) {
        // Does nothing when the activity is null.
        if (activity != null) {
            AdFacade.getRepository().openAd(activity, url);
        }
    }

    public static void startDetailActivity(Activity activity, int mode, String rawMode) {
        if (activity != null) {
            // Passes rawMode and true to the repository's showAd; does nothing when the activity
            // is null.
            AdFacade.getRepository().showAd(activity, rawMode, true);
        }
    }

    public static void requestPermission(Activity activity, boolean force, String permission, boolean fromSettings) {
        if (activity == null || TextUtils.isEmpty(permission)) {
            return;
        }
        // With force set, the request is made even when the permission is already granted; the
        // request code is 2 when fromSettings is set, else 1.
        if (force || ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{permission}, fromSettings ? 2 : 1);
        }
    }

    public static AdDialogPresenter createAdLoader() {
        // Each call builds a new presenter that remembers only its latest dialog, so close
        // dismisses only that one.
        return new AdDialogPresenter() {
            private AlertDialog dialog;

            @Override
            public void showDialog(Activity activity, int adType, String keyword, DialogCallback callback) {
                // OK reports the ad type as text together with the keyword. Cancel or a back press
                // reports a close, and because a button dismisses the dialog rather than
                // cancelling it, onDialogClose runs once either way.
                dialog = new AlertDialog.Builder(activity)
                        .setMessage(keyword)
                        .setPositiveButton(android.R.string.ok, (d, w) -> callback.onChoice(String.valueOf(adType), keyword))
                        .setNegativeButton(android.R.string.cancel, (d, w) -> callback.onDialogClose())
                        .setOnCancelListener(d -> callback.onDialogClose())
                        .show();
            }

            @Override
            public void close() {
                // Does nothing when no dialog was shown or the dialog is already gone.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        };
    }

    public static AdDialogController createReporter() {
        // Follows the same pattern with a single OK button: OK reports the mode as text, and
        // backing out reports a close.
        return new AdDialogController() {
            private AlertDialog dialog;

            @Override
            public void showAdDialog(Activity activity, int mode, String payload, DialogListener listener) {
                dialog = new AlertDialog.Builder(activity)
                        .setMessage(payload)
                        .setPositiveButton(android.R.string.ok, (d, w) -> listener.onResult(String.valueOf(mode)))
                        .setOnCancelListener(d -> listener.onDialogClose())
                        .show();
            }

            @Override
            public void dismiss() {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        };
    }
}

/*
 * Static pass-throughs: each method checks its bridge arguments for null or empty input and hands
 * off to the ad facade, the config manager, the browser page, the downloader or the package
 * manager. User data comes from AdConfigManager, popups run through the facade's tracker, and
 * popup results go back either to an AdHost activity or to TaskRegistry. Errors in the page's JSON
 * are caught and end the call quietly.
 */
package app.device;

import android.app.Activity;
import android.content.pm.PackageManager;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import ad.splash.TaskRegistry;
import ads.AdConfigManager;
import ads.shared2.RequestSigner;
import ads2.AdFacade;
import app.adpopup.BrowserActivity;
import app.ads.AdHelper;
import app.ads.BridgeClient;
import app.ads.RewardLauncher;
import app.adsdk.AdHost;
import app.sdk.core.data.model.BrowserParams;
import app.sdk.core.data.model.UserInfoResponse;

/**
 * Static entry points of the ad layer for the H5 bridges and views. Holds only the members its
 * callers have been brought in for so far.
 */
public final class AdBridge {
    private AdBridge() {
    }

    /** Whether risk control has restricted this user's ads. */
    public static boolean isBlocked() {
        return AdFacade.getLoader().isSupported();
    }

    /** The digits the coin view draws: the user's coins from the last login answer ("" before it). */
    public static String getDisplayDigits() {
        UserInfoResponse info = AdConfigManager.getInstance().getCurrentConfig();
        // Empty until a login answer with ext data is stored; after that, the coin count as plain
        // decimal digits.
        return info == null || info.getExt() == null ? "" : String.valueOf(info.getExt().getCoin());
    }

    /** The digits the third reward slot stops on; none is given, so the slot keeps its own strip. */
    public static String getSlotDigits() {
        return null;
    }

    /** The signed-in user's id, for a web page (JsBridge2.getMemberId). */
    public static String fetchMemberId() {
        return AdConfigManager.getManager().getUserId();
    }

    /** The session token, for a web page (JsBridge2.getToken). */
    public static String fetchToken() {
        return AdConfigManager.getInstance().getToken();
    }

    /** Opens the url in the app's own browser page (JsBridge2.openInnerUrl). */
    public static void openInner(Activity activity, String url, String noShare, String extra) {
        openX5Inner(activity, url, noShare, extra);
    }

    /** Opens the url in the app's X5 browser page, BrowserActivity (JsBridge2.openX5InnerUrl). */
    public static void openX5Inner(Activity activity, String url, String noShare, String extra) {
        if (activity == null || DeviceInfoUtils.isNullOrEmpty(url)) {
            return;
        }
        // Only url goes into the browser params; a null activity or an empty url opens nothing.
        BrowserActivity.startActivity(activity, new BrowserParams.Builder().url(url).build());
    }

    /** Shows the page's reward popup (JsBridge2.openPopAdWindow); its result goes back to the page's host. */
    public static void openPopAd(final Activity activity, String json) {
        BridgeClient tracker = AdFacade.getTracker();
        // Without an activity, a tracker or JSON no popup is shown; errors reported by the tracker
        // are dropped.
        if (activity == null || tracker == null || json == null) {
            return;
        }
        tracker.start(activity, json, new BridgeClient.Callback2() {
            @Override
            public void onError(String err) {
            }

            @Override
            public void onResult(String action, String value) {
                // Only an activity that is an AdHost hears the result: it receives the action with
                // the fixed value 1, and value is not passed on.
                if (activity instanceof AdHost) {
                    ((AdHost) activity).notifyHost(action, 1);
                }
            }
        });
    }

    /** The page inside the reward popup ends it with the given result (JsBridge2.popAdWindowFinish). */
    public static void closePopAd(String type) {
        BridgeClient tracker = AdFacade.getTracker();
        // Results are keyed by DeviceParams.md5 of the running launcher's url; nothing is
        // delivered when the tracker is another kind of BridgeClient or has no url.
        if (tracker instanceof RewardLauncher) {
            String url = RewardLauncher.getUrl((RewardLauncher) tracker);
            if (!DeviceInfoUtils.isNullOrEmpty(url)) {
                TaskRegistry.getInstance().deliverResult(DeviceParams.md5(url), type);
            }
        }
    }

    /** Opens the plug-in page the data names (JsBridge2.launchPluginType): its type and url. */
    public static void launchPlugin(Activity activity, String data) {
        try {
            // A missing type reads as 0 and a missing url as an empty string, and the full data
            // string goes along to AdHelper; JSON that fails to parse is printed and ignored.
            JSONObject json = new JSONObject(data);
            AdHelper.openAd(json.optInt("type"),
                    json.optString("url"), data, activity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** The page's parameters signed as the app signs its own requests (JsBridge2.sign): JSON in, JSON out. */
    public static String sign(String data) {
        Map<String, Object> params = new HashMap<>();
        try {
            // Only top-level keys are copied; nested objects and arrays stay in the map as
            // JSONObject and JSONArray values.
            JSONObject json = new JSONObject(data);
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                params.put(key, json.opt(key));
            }
        } catch (Exception e) {
            // Unparsable input returns null rather than an unsigned copy.
            return null;
        }
        // RequestSigner.fillParams works on this same map, so whatever it adds appears in the JSON
        // returned.
        RequestSigner.fillParams(params);
        return new JSONObject(params).toString();
    }

    /** Downloads the app the page offers (JsBridge2.downloadApp). */
    public static void startDownload(Activity activity, String url, String path, String name, String callback) {
        if (activity != null && !DeviceInfoUtils.isNullOrEmpty(url)) {
            // The download gets only the activity and url, and starts only when both are present.
            FileDownloader.downloadFile(activity, url);
        }
    }

    /** Whether the package is installed (JsBridge2.hasInstall). */
    public static boolean isInstalled(Activity activity, String packageName, String url) {
        if (activity == null || DeviceInfoUtils.isNullOrEmpty(packageName)) {
            return false;
        }
        try {
            // getPackageInfo throws NameNotFoundException for a package that is not installed,
            // which is turned into false.
            activity.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}

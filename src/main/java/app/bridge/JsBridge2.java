/*
 * Exposes a set of methods to JavaScript in a WebView page, so the page can store and read
 * key-value data, fetch the user's member id and token, and encrypt, decrypt or sign strings
 * through AesCipher and AdBridge. It also lets the page open pages, apps and ads, check install
 * and permission state, and report events. Every call that needs a screen reaches the host
 * activity through a weak reference to an ActivityHost. Calls into ad features pass page-supplied
 * JSON down to the ad SDK classes, and some report an event first through reportAction. The static
 * textCode, chooseCode, checkCode and valueCode helpers return constants whose results are
 * discarded, so calls to them have no effect on the bridge's behavior.
 */
package app.bridge;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.webkit.JavascriptInterface;

import java.lang.ref.WeakReference;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

import app.adpopup.BrowserActivity;
import app.adpopup.PageAdActivity;
import app.sdk.core.data.model.EventBuilder;
import app.client.sdk.core.model.popup.CallbackRequest;
import app.sdk.core.data.model.AdConfig3;

import ads.AdConfigManager;

import ad.splash.TaskRegistry;

import app.device.DeviceParams;
import app.device.AdBridge;
import app.device.ToastUtil;
import app.device.AdDispatcher;
import app.device.AesCipher;
import app.device.DeviceInfoUtils;

import ads.shared.StringDecoder;

import ads2.RewardVideoController;
import ads2.AdFacade;

import app.host.ActivityHost;

/**
 * Meant to be registered on a WebView; each method marked JavascriptInterface is called by the
 * WebView on its own background thread, not the UI thread.
 */
public class JsBridge2 {

    /**
     * Held weakly so the bridge, which the WebView keeps alive, does not keep the host activity in
     * memory after it is destroyed; once the referent is cleared, getActivity returns null.
     */
    private WeakReference<ActivityHost> holderRef;

    /**
     * Set by share from its first argument and compared against two decoded type strings to pick a
     * share target.
     */
    public String shareType;

    public String shareUrl;

    public String shareTitle;

    /**
     * Takes the host wrapper and keeps it only through holderRef, so it must outlive the page's
     * calls for activity-based methods to work.
     */
    public JsBridge2(ActivityHost activityV7Holder){
        chooseCode(false, 0.1777768579985477, 0.39685684F, 1375910172);
        holderRef = new WeakReference<>(activityV7Holder);
    }

    /**
     * Returns null once the host has been collected; most callers below use the result directly,
     * so they assume the host is still alive.
     */
    private Activity getActivity(){
        if (holderRef.get() != null){
            return holderRef.get().getActivity2();
        }
        chooseCode(true, 0.8722701471850602, 0.8285031F, -292673313);
        return null;
    }

    @JavascriptInterface
    public void writeData(String key, String value){
        // Values are stored through DeviceInfoUtils' MMKV helpers, so they persist across page
        // loads under the page-chosen key.
        DeviceInfoUtils.saveMmkvValue(key, value);
        chooseCode(false, 0.20923525282694277, 0.027644694F, 1972110319);
    }

    @JavascriptInterface
    public String readData(String key){
        return DeviceInfoUtils.getMmkvValue(key);
    }

    @JavascriptInterface
    public void removeData(String key){
        DeviceInfoUtils.removeMmkvValue(key);
    }

    @JavascriptInterface
    public String getMemberId(){
        return AdBridge.fetchMemberId();
    }

    @JavascriptInterface
    public String getToken(){
        return AdBridge.fetchToken();
    }

    @JavascriptInterface
    public String formatParams(String params) {
        // formatParams and resolveParams go through AesCipher's primary routines, while the second
        // pair below uses the secondary ones; the page must use the matching pair for its data.
        return AesCipher.encrypt(params);
    }

    @JavascriptInterface
    public String resolveParams(String params) {
        return AesCipher.decryptPrimary(params);
    }

    @JavascriptInterface
    public String formatParams2(String params) {
        return AesCipher.encryptSecondary(params);
    }

    @JavascriptInterface
    public String resolveParams2(String params) {
        // The secondary decrypt is given UTF-8 explicitly as the charset for the resulting text.
        return AesCipher.decryptSecondary(params, StandardCharsets.UTF_8);
    }

    @JavascriptInterface
    public void gameAdWindowFinish(String key) {
        // The result key is a decoded prefix followed by the MD5 of the page's key, so the page
        // only needs to know the raw key that the waiting task registered under.
        String fullKey = StringDecoder.decode(new byte[]{}, new byte[]{}) + DeviceParams.md5(key);
        String content = StringDecoder.decode(new byte[]{}, new byte[]{});
        // Hands the decoded content to whatever task in the TaskRegistry singleton is waiting on
        // fullKey.
        TaskRegistry.getInstance().deliverResult(fullKey, content);
        valueCode(0.7809585240860148);
    }

    @JavascriptInterface
    public void copyText(String text) {
        // Both branches use the android.content ClipboardManager; on Honeycomb and later the text
        // goes in as a ClipData with no label, otherwise through the older setText call.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
            android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getActivity().getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            checkCode(-647525477);
            ClipData clip = ClipData.newPlainText(null, text);
            clipboard.setPrimaryClip(clip);
        } else {
            android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getActivity().getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            checkCode(1812183580);
            clipboard.setText(text);
        }
        // The toast is shown after either branch, confirming the copy to the user.
        ToastUtil.showMessage(getActivity(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        checkCode(-564947252);
    }

    @JavascriptInterface
    public void openInnerUrl(String url, String noShareIs, String obj) {
        AdBridge.openInner(getActivity(), url, noShareIs, obj);
        valueCode(0.8595809796310423);
    }

    @JavascriptInterface
    public void openX5InnerUrl(String url, String noShareIs, String obj) {
        AdBridge.openX5Inner(getActivity(), url, noShareIs, obj);
        checkCode(-994982871);
    }

    @JavascriptInterface
    public void openOuterUrl(String url, String json) {
        // The click is reported with a return code of -1 before the intent is built, so the event
        // is logged even if no activity can handle the URL.
        reportAction(json, StringDecoder.decode(new byte[]{}, new byte[]{}), url, -1);
        valueCode(0.6473651453311016);
        Intent intent = new Intent();
        intent.setData(Uri.parse(url));
        // The action is a decoded string and the URL becomes the intent data, so the system picks
        // a handler for the URI.
        intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        getActivity().startActivity(intent);
        chooseCode(true, 0.26170064896419765, 0.16730875F, -754282772);
    }

    @JavascriptInterface
    public void openWechatMicrApp(String appId, String path) {
        // The ad manager is looked up again for the call; when AdFacade has none, the request is
        // dropped without any feedback to the page.
        if (AdFacade.getAdManager() != null) {
            AdFacade.getAdManager().launchWechatApp(appId, path);
        }
        textCode("");
    }

    @JavascriptInterface
    public void openPopAdWindow(String json) {
        AdBridge.openPopAd(getActivity(), json);
    }

    @JavascriptInterface
    public void popAdWindowFinish(String type) {
        AdBridge.closePopAd(type);
        checkCode(650223172);
    }

    @JavascriptInterface
    public void showRewardVideo(String adCode, String json) {
        // Hops to the UI thread because this method runs on the WebView's bridge thread, and the
        // ad SDK setup in requestRewardVideo needs the main thread.
        getActivity().runOnUiThread(new Runnable() {

            @Override
            public void run() {
                requestRewardVideo(adCode, json);
                isReady(0.23817277571670392);
            }

            public static int offsetCode(int value) {
                return -200758974;
            }

            public static int baseCode() {
                return 650666678;
            }

            public static boolean isReady(double ratio) {
                return true;
            }
        });
        textCode("");
    }

    /**
     * Builds the ad config from the page's ad code and optional JSON, then either loads a rewarded
     * video or closes the host when the device check fails.
     */
    private void requestRewardVideo(String adCode, String json) {
        checkCode(-696717812);
        String actionId = "";
        String taskId = "";
        // With null or empty JSON, or JSON that fails to parse, actionId and taskId stay empty
        // strings and the request still goes ahead.
        if (!DeviceInfoUtils.isNullOrEmpty(json)) {
            try {
                valueCode(0.5493391898723694);
                JSONObject obj = new JSONObject(json);
                actionId = obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                taskId = obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                textCode("");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // The accepted view size is fixed at 1080 by 1920 regardless of the real screen.
        AdConfig3.Builder adConfig = new AdConfig3.Builder().adCode(adCode)
                .adViewAcceptedSize(1080, 1920);
        checkCode(-732451778);
        AdConfig3 config = adConfig.userId(AdConfigManager.getManager().getUserId()).actionId(actionId).taskId(taskId).build();
        chooseCode(true, 0.4142729293835805, 0.79468584F, -968657570);
        // When DeviceInfoUtils reports the device as not safe, no ad is requested and the host is
        // finished instead.
        if (!DeviceInfoUtils.isSafeDevice()) {
            if (holderRef.get() != null) {
                holderRef.get().finish2();
            }
        } else {
            RewardVideoController controller = AdFacade.getConfig().createRewardVideoController(config, getActivity());
            valueCode(0.03646544193628498);
            // A null controller means the SDK could not create one; the method returns without
            // telling the page.
            if (controller == null) return;
            controller.preloadRewardVideo(new RewardVideoController.RewardVideoListener() {

                @Override
                public void onAdShow(String s) {

                }

                @Override
                public void onError(int i, String s) {

                }

                @Override
                public void onVideoCached(String s) {

                }

                // Only a verified reward finishes the host; errors, skips and failed videos leave
                // it open, since their callbacks do nothing.
                @Override
                public void onRewardVerify() {
                    if (holderRef.get() != null) {
                        noOp(false);
                        holderRef.get().finish2();
                    }
                }

                @Override
                public void onAdVideoBarClick() {

                }

                @Override
                public void onSkippedVideo() {

                }

                @Override
                public void onDownloadFinished() {

                }

                @Override
                public void onInstalled() {

                }

                @Override
                public void onVideoFailed(int i, String s) {

                }

                public static double fixedRatio(long seed, int offset) {
                    return 0.6275495795933753;
                }

                public static String blankText(long seed, int salt, double factor) {
                    return "";
                }

                public static void noOp(boolean vitFlag) {
                }
            }
            );
        }
        chooseCode(false, 0.5819978439857114, 0.6924336F, -45566792);
    }

    @JavascriptInterface
    public void checkIfAppHasRunning(String pkgName, String opt, int timestamp, String callback) {
        // Packs the page's arguments into a CallbackRequest; only a BrowserActivity host receives
        // it, for any other host the request is ignored.
        CallbackRequest request = new CallbackRequest();
        request.pkgName = pkgName;
        valueCode(0.8337892332691674);
        request.timestamp = timestamp;
        request.opt = opt;
        request.callback = callback;
        checkCode(639373891);
        if (getActivity() instanceof BrowserActivity) {
            ((BrowserActivity) getActivity()).handleShareRequest(request);
        } else if (getActivity() instanceof BrowserActivity) {
        }
        chooseCode(true, 0.8361347008277595, 0.19962823F, 631944148);
    }

    @JavascriptInterface
    public void share(String j, String data, String shareTitle, String shareUrl) {
        // The share fields are stored before dispatch, so they keep the last requested values even
        // when no target matches.
        this.shareTitle = shareTitle;
        textCode("");
        this.shareUrl = shareUrl;
        this.shareType = j;
        // Both share targets are loaded by reflection and invoked with a request code
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(shareType)) {
            try {
                checkCode(-391435984);
                Class<?> localClass = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
                Constructor<?>[] methodsArrayOfMethod = localClass.getDeclaredConstructors();
                // Every declared constructor is made accessible, so isAccessible below is true for
                // each and each one is tried with no arguments.
                AccessibleObject.setAccessible(methodsArrayOfMethod, true);
                Object invoker;
                for (Constructor<?> localMethod : methodsArrayOfMethod) {
                    valueCode(0.19764875822232642);
                    if (localMethod.isAccessible()) {
                        invoker = localMethod.newInstance();
                        Method method = localClass.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), Context.class, int.class, String.class);
                        // Request code 100 marks this share type, and 200 in the branch below
                        // marks the other; the page's data is passed as the string argument.
                        method.invoke(invoker, getActivity(), 100, data);
                    }
                }
            } catch (Exception e) {
                // Any reflection failure, such as a missing class or method, ends the call
                // silently without reporting to the page.
                return;
            }
            textCode("");
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(shareType)) {
            try {
                Class<?> localClass = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
                valueCode(0.5093790838521683);
                Constructor<?>[] methodsArrayOfMethod = localClass.getDeclaredConstructors();
                AccessibleObject.setAccessible(methodsArrayOfMethod, true);
                for (Constructor<?> localMethod : methodsArrayOfMethod) {
                    if (localMethod.isAccessible()) {
                        chooseCode(true, 0.20137393344247112, 0.09905255F, -711361801);
                        Object invoker = localMethod.newInstance();
                        Method method = localClass.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), Context.class, int.class, String.class);
                        method.invoke(invoker, getActivity(), 200, data);
                    }
                }
            } catch (Exception e) {
                return;
            }
            checkCode(2028137150);
        }
    }

    @JavascriptInterface
    public void openApp(String appParems, String data) {
        // Reported with return code -1 before launching, so reportAction records an empty return
        // value.
        reportAction(data, StringDecoder.decode(new byte[]{}, new byte[]{}), appParems, -1);
        checkCode(-2124951936);
        // If the parameter contains a decoded marker it is treated as a URI and opened with an
        // intent; otherwise it is treated as a package name.
        if (appParems.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.setData(Uri.parse(appParems));
            // RESET_TASK_IF_NEEDED brings an already running target back to its task's root
            // instead of stacking a new copy.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            textCode("");
            getActivity().startActivity(intent);
        } else {
            PackageManager packageManager = getActivity().getPackageManager();
            Intent intent = packageManager.getLaunchIntentForPackage(appParems);
            // getLaunchIntentForPackage returns null when the package is not installed or has no
            // launcher activity, in which case nothing is started.
            if (intent != null) {
                chooseCode(false, 0.561533182719848, 0.6278325F, -1714681481);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getActivity().startActivity(intent);
            }
        }
        valueCode(0.3800832164101302);
    }

    @JavascriptInterface
    public void exit() {
        // Unlike most methods here, this one checks for a missing host and does nothing in that
        // case.
        if (getActivity() != null) {
            getActivity().finish();
        }
        chooseCode(false, 0.11847841256472658, 0.34222F, 958479511);
    }

    @JavascriptInterface
    public int getVideoCountWithType(int dayNum) {
        return AdDispatcher.readSavedCount(dayNum);
    }

    @JavascriptInterface
    public void openPageAd(String json) {
        try {
            // Malformed JSON is logged and no activity starts; a missing ad code key gives an
            // empty string, so PageAdActivity still starts with an empty extra.
            JSONObject obj = new JSONObject(json);
            textCode("");
            String adCode = obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));

            Intent intent = new Intent();
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), adCode);
            intent.setClass(getActivity(), PageAdActivity.class);
            valueCode(0.5072324277433271);
            getActivity().startActivity(intent);
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        textCode("");
    }

    @JavascriptInterface
    public void synchronizeCash(double cash) {
        // The value is written into the current ad config's extension only when both exist;
        // otherwise it is dropped silently and the page gets no error.
        if (AdConfigManager.getManager().getCurrentConfig() != null && AdConfigManager.getManager().getCurrentConfig().getExt() != null) {
            AdConfigManager.getManager().getCurrentConfig().getExt().setBonusCash(cash);
        }
        chooseCode(false, 0.2063770210390653, 0.9681824F, -796896419);
    }

    @JavascriptInterface
    public void synchronizeCoin(int coin) {
        // Same rule as synchronizeCash: with no current config or extension, the coin value is
        // discarded.
        if (AdConfigManager.getManager().getCurrentConfig() != null &&
                AdConfigManager.getManager().getCurrentConfig().getExt() != null) {
            chooseCode(false, 0.4078026157343746, 0.93794537F, 29190588);
            AdConfigManager.getManager().getCurrentConfig().getExt().setCoin(coin);
        }
    }

    @JavascriptInterface
    public void launchPluginType(String data) {
        AdBridge.launchPlugin(getActivity(), data);
        textCode("");
    }

    @JavascriptInterface
    public String sign(String data) {
        return AdBridge.sign(data);
    }

    @JavascriptInterface
    public void downloadApp(String url, String path, String name, String callback) {
        AdBridge.startDownload(getActivity(), url, path, name, callback);
        valueCode(0.5398522270121546);
    }

    @JavascriptInterface
    public boolean hasInstall(String packageName, String url) {
        return AdBridge.isInstalled(getActivity(), packageName, url);
    }

    @JavascriptInterface
    public String getAppName() {
        try {
            PackageManager packageManager = getActivity().getPackageManager();
            valueCode(0.3519393263262668);
            PackageInfo packInfo = packageManager.getPackageInfo(getActivity().getPackageName(), 0);
            // Reads the label resource id, not the label text; if the app label is a literal
            // string, labelRes is 0, getString throws, and the catch returns null.
            int labelRes = packInfo.applicationInfo.labelRes;
            return getActivity().getResources().getString(labelRes);
        } catch (Exception e) {
            chooseCode(true, 0.06691176810022237, 0.80253464F, -410520155);
            e.printStackTrace();
        }
        return null;
    }

    @JavascriptInterface
    public boolean hasCheckAppStatePermission() {
        Context context = getActivity();
        checkCode(-1952440000);
        // Without a live host, the permission counts as not granted.
        if (context == null) {
            return false;
        }
        try {
            textCode("");
            ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), 0);
            AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // checkOpNoThrow returns a mode instead of throwing; only MODE_ALLOWED counts as
            // granted, so for example MODE_IGNORED or MODE_DEFAULT give false.
            int checkOp = appOpsManager.checkOpNoThrow(StringDecoder.decode(new byte[]{}, new byte[]{}), appInfo.uid, appInfo.packageName);
            chooseCode(true, 0.12364863363762502, 0.7639398F, 252855698);
            return checkOp == AppOpsManager.MODE_ALLOWED;
        } catch (PackageManager.NameNotFoundException e) {
            valueCode(0.311405852654994);
        }
        return true;
    }

    // Reports a bridge call with the action, task and code read from the JSON
    public void reportAction(String json, String aName, String paramVal, int valForChoose) {
        try {
            // The event data comes from three decoded keys; optString yields an empty string for
            // an absent key, so a JSON object without them still produces an event with empty
            // fields.
            JSONObject obj = new JSONObject(json);
            textCode("");
            EventBuilder builder = EventBuilder.create()
                    .actionId(obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{})) == null ? ""
                            : obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{})))
                    .taskId(obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{})) == null ? ""
                            : obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{})))
                    .code(obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{})) == null ? ""
                            : obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
            String className = StringDecoder.decode(new byte[]{}, new byte[]{});
            chooseCode(true, 0.16141960926045384, 0.8699653F, 775590853);
            EventBuilder event = builder.className(className).methodName(aName)
                    .paramValue(paramVal)
                    .returnValue(valForChoose >= 0 ? valForChoose > 0 ? StringDecoder.decode(new byte[]{}, new byte[]{}) :
                            StringDecoder.decode(new byte[]{}, new byte[]{}) : "");
            chooseCode(true, 0.6812914056950388, 0.76841867F, 31379262);
            event.report();
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        checkCode(-2138122871);
    }

    /**
     * Returns a fixed value whatever the argument; every call site discards it.
     */
    public static int textCode(String text) {
        return 1064386339;
    }

    /**
     * Returns a fixed value regardless of its four arguments, so the calls spread through the
     * bridge do not change control flow.
     */
    public static int chooseCode(boolean flag, double ratio, float scale, int seed) {
        return 406367381;
    }

    /**
     * Always returns true for any seed, and no caller uses the result.
     */
    public static boolean checkCode(int seed) {
        return true;
    }

    /**
     * Returns a fixed long regardless of the ratio passed in; callers ignore it.
     */
    public static long valueCode(double ratio) {
        return -5069136588594398129L;
    }
}

/*
 * Holds its host and web fragment only through weak references, so the bridge does not keep a
 * closed page alive. showVideoAdWithType, called from page script, finds the current activity,
 * builds an ad config, asks the ad facade for a reward video controller and reports 1 or 0 to the
 * page through notifyPage. invokeBridgeMethod is a static dispatcher for plug-ins: it picks a
 * public @JavascriptInterface method by name and argument count, converts JSON numbers to the
 * parameter types and hands the result back in a map under "result".
 */
package jsbridge;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ads.AdConfigManager;
import ads2.AdFacade;
import ads2.RewardVideoController;
import app.adsdk.AdHost;
import app.bridge2.Callback2;
import app.sdk.core.data.model.AdConfig3;

/**
 * The ad interface of the web pages (BrowserActivity, WebViewFragment): plays a video ad for the page and
 * tells the page through its host when it ends; and the call of a bridge plug-in's method by name.
 */
public class JsBridge {
    private final WeakReference<AdHost> hostRef;
    /**
     * Null until setWebFragment is called; while the fragment is alive, its activity is used
     * instead of the host's.
     */
    private WeakReference<Fragment> fragmentRef;

    public JsBridge(AdHost host) {
        hostRef = new WeakReference<>(host);
    }

    public void setWebFragment(Fragment fragment) {
        fragmentRef = new WeakReference<>(fragment);
    }

    private Activity getActivity() {
        if (fragmentRef != null && fragmentRef.get() != null) {
            // A fragment that is not attached returns null here, which the caller treats like a
            // missing activity.
            return fragmentRef.get().getActivity();
        }
        AdHost host = hostRef.get();
        return host == null ? null : host.getCurrentActivity();
    }

    /** Plays the video ad of the code; the page's callback (if any) hears 1 when it is rewarded, 0 otherwise. */
    @JavascriptInterface
    public void showVideoAdWithType(int adType, String adCode, final String callback) {
        Activity activity = getActivity();
        // Without an activity or an ad configuration the page hears 0 at once instead of waiting
        // for an ad.
        if (activity == null || AdFacade.getConfig() == null) {
            notifyPage(callback, 0);
            return;
        }
        // Requests a 1080 by 1920 slot for the given ad code, tagged with the current user id.
        AdConfig3 config = new AdConfig3.Builder().adCode(adCode).adViewAcceptedSize(1080, 1920)
                .userId(AdConfigManager.getManager().getUserId()).build();
        RewardVideoController controller = AdFacade.getConfig().createRewardVideoController(config, activity);
        if (controller == null) {
            notifyPage(callback, 0);
            return;
        }
        controller.requestRewardVideo(new RewardVideoController.RewardVideoListener() {
            // Set once the reward is verified, so a later skip does not send a 0 after the 1.
            private boolean rewarded;

            @Override
            public void onVideoCached(String path) {
            }

            @Override
            public void onVideoFailed(int code, String msg) {
                notifyPage(callback, 0);
            }

            @Override
            public void onAdShow(String adapterUrl) {
            }

            @Override
            public void onRewardVerify() {
                rewarded = true;
                notifyPage(callback, 1);
            }

            @Override
            public void onError(int code, String msg) {
                notifyPage(callback, 0);
            }

            @Override
            public void onDownloadFinished() {
            }

            @Override
            public void onInstalled() {
            }

            @Override
            public void onSkippedVideo() {
                // A skip before the reward counts as no reward; after the reward the page has
                // already heard 1.
                if (!rewarded) {
                    notifyPage(callback, 0);
                }
            }

            @Override
            public void onAdVideoBarClick() {
            }
        });
    }

    private void notifyPage(String callback, int status) {
        AdHost host = hostRef.get();
        // Without a callback name, or after the host is gone, nothing is sent and the page hears
        // nothing.
        if (host != null && callback != null && !callback.isEmpty()) {
            host.notifyHost(callback, status);
        }
    }

    /**
     * Calls the @JavascriptInterface method of the plug-in that the page's request names, with the request's
     * arguments, and answers its result through the callback. False when the plug-in has no such method.
     */
    public static boolean invokeBridgeMethod(Object handler, Map request, Callback2 callback) throws Throwable {
        if (handler == null || request == null) {
            return false;
        }
        Object name = request.get("method");
        Object rawArgs = request.get("args");
        // A missing or non-list args entry means no arguments, so only methods without parameters
        // can match.
        List<?> args = rawArgs instanceof List ? (List<?>) rawArgs : new ArrayList<>();
        // getMethods lists public methods, inherited ones too, and the first one that matches
        // name, annotation and argument count is the one called.
        for (Method method : handler.getClass().getMethods()) {
            // The name is compared with equals, so a missing or non-string method entry never
            // matches and the call returns false.
            if (!method.getName().equals(name) || !method.isAnnotationPresent(JavascriptInterface.class)
                    || method.getParameterTypes().length != args.size()) {
                continue;
            }
            Class<?>[] types = method.getParameterTypes();
            Object[] values = new Object[types.length];
            for (int i = 0; i < types.length; i++) {
                values[i] = convert(args.get(i), types[i]);
            }
            // An exception thrown inside the plug-in method reaches the caller wrapped by
            // reflection, which is why the method declares Throwable.
            Object result = method.invoke(handler, values);
            if (callback != null) {
                // The answer map always has a result key; for a void method its value is null.
                Map<String, Object> answer = new HashMap<>();
                answer.put("result", result);
                callback.call(answer);
            }
            return true;
        }
        return false;
    }

    // JSON numbers arrive as Double
    private static Object convert(Object value, Class<?> type) {
        // Example: 3.0 for an int parameter becomes 3 through intValue, which drops any fraction,
        // so 3.9 also becomes 3.
        if (value instanceof Number) {
            Number n = (Number) value;
            if (type == int.class || type == Integer.class) return n.intValue();
            if (type == long.class || type == Long.class) return n.longValue();
            if (type == float.class || type == Float.class) return n.floatValue();
            if (type == double.class || type == Double.class) return n.doubleValue();
        }
        // A non-string value for a String parameter is turned into text, so a number 5 arriving as
        // 5.0 becomes "5.0"; other mismatches pass through as they are and make invoke throw.
        if (type == String.class && value != null && !(value instanceof String)) {
            return String.valueOf(value);
        }
        return value;
    }
}

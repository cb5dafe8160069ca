/*
 * Drives a single splash ad request per instance. startSplash arms an optional timeout and loads a
 * primary ad through a preloader. If that load fails before the timeout, it retries once with a
 * fallback loader. On success the timeout is cancelled, the listener is told, and the configured
 * activity may be launched. Failure of both attempts reports the accumulated log, while a timeout
 * clears the listener and sends an analytics event. setListener and setActivityClass must be
 * called before a result arrives, since showAd reads them at that moment.
 */
package ad.splash;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import org.json.JSONObject;

import app.sdk.core.data.model.AdInfo;
import app.sdk.core.data.model.AdConfig3;

import app.device.AdDispatcher;

import ads.shared.StringDecoder;

import app.ads6.SplashAdAdapter;
import app.ads6.SplashSourceAdapter;

import ads2.SplashAdLoader;
import ads2.ListenerRegistry;
import ads2.AdFacade;
import app.adsdk.LoadCallback;

import app.ads.AnalyticsHelper;
import ads.AdConfigManager;

public class SplashAd {

    /**
     * Once onTimeout fires the listener is cleared, so no later load result reaches it. showAd and
     * the final fallback error both cancel the timeout first, so onTimeout does not follow them.
     */
    public interface SplashListener {
        /**
         * @param isFallback true是fallback
         */
        void onAdShown(boolean isFallback);

        void onTimeout();//超时

        void onReport(String message);
    }

    /**
     * The no-argument Handler binds to the calling thread's Looper, so the instance must be
     * created on a thread that has one, and timeoutTask runs there.
     */
    private final Handler handler = new Handler();
    private SplashListener listener;
    private Class<? extends Activity> activityClass;
    /**
     * started blocks a second startSplash, and timedOut stops a late primary error from starting
     * the fallback. Neither is ever reset, so an instance is single-use.
     */
    private boolean started, timedOut;
    private String adCode;
    /**
     * timedOut is set before the listener is notified, so a primary error that arrives later skips
     * the fallback. Nulling listener makes a later showAd return early and makes the fallback
     * error skip onReport.
     */
    private final Runnable timeoutTask = () -> {
        timedOut = true;
        if (listener != null) {
            listener.onTimeout();
        }
        listener = null;

        reportAd();
    };

    /**
     * @param splashCode 广告SDK splash code
     * @param timeout    超时时长(毫秒)
     */
    public void startSplash(Activity activity, String splashCode, long timeout) {
        // A null activity or a repeated call is a silent no-op.
        if (activity == null || started) {
            return;
        }
        started = true;
        adCode = splashCode;
        // A timeout of 0 or less arms nothing; for example, startSplash(a, code, 0) waits for the
        // load result indefinitely.
        if (timeout > 0) {
            handler.postDelayed(timeoutTask, timeout);
        }

        // The primary attempt passes isFallback false, which selects the preloader in loadAd.
        loadAd(activity, adCode, false, new LoadCallback() {
            @Override
            public void onSuccess() {
                showAd(activity, adCode, false);
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                // After the timeout, the error is neither logged nor followed by a fallback.
                if (timedOut) {//请求广告超时
                    return;
                }
                // Records this failure (fallback flag false, error code, message) in the shared
                // log, so a later fallback failure reports both attempts together.
                log.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(false)
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(errorCode)
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(errorMessage)
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{}));

                // Only a primary failure before the timeout reaches here, so the fallback is
                // requested at most once per instance.
                loadFallbackAd(activity);
            }
        });
    }

    /**
     * Set when the fallback load begins; reportAd sends it so the timeout event shows whether the
     * fallback had been tried.
     */
    private boolean fallbackRequested;

    private void loadFallbackAd(Activity activity) {
        fallbackRequested = true;
        loadAd(activity, adCode, true, new LoadCallback() {
            @Override
            public void onSuccess() {
                showAd(activity, adCode, true);
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                // Appends the fallback's record with flag true. Since a fallback only follows a
                // logged primary failure, the log now holds both attempts.
                log.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(true)
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(errorCode)
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(errorMessage)
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // If the timeout already fired, listener is null and nothing is reported.
                handler.removeCallbacks(timeoutTask);
                if (listener != null) {
                    listener.onReport(log.toString());
                }
            }
        });
    }

    /**
     * The timeout is cancelled before the listener check, so it cannot fire later even when no
     * listener is set.
     */
    private void showAd(Activity activity, String adCode, boolean isFallback) {
        handler.removeCallbacks(timeoutTask);

        // Without a listener, whether none was set or the timeout cleared it, the activity is not
        // launched either.
        if (listener == null) {
            return;
        }
        listener.onAdShown(isFallback);

        // Launching is optional; with no activity class set, only the listener learns of the
        // success.
        if (activityClass != null) {
            Intent intent = new Intent(activity, activityClass);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            // The extras carry isFallback and the ad code, so the target activity can tell which
            // attempt produced the ad.
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), isFallback);

            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), adCode);

            activity.startActivity(intent);
        }
    }

    public void setListener(SplashListener listener) {
        this.listener = listener;
    }

    public void setActivityClass(Class<? extends Activity> activityClass) {
        this.activityClass = activityClass;
    }

    /**
     * Builds a config for the code with a 1080x1920 accepted view size and forwards the chosen
     * loader's result to adRequestCallback. The fallback uses createSplashLoader and the primary
     * uses createSplashPreloader.
     */
    private void loadAd(Activity activity, String splashCode, boolean isFallback, LoadCallback adRequestCallback) {
        AdConfig3 config = new AdConfig3.Builder()
                .adCode(splashCode)
                .adViewAcceptedSize(1080, 1920)
                .build();

        SplashAdLoader splashAdLoader;
        if (isFallback) {
            splashAdLoader = AdFacade.getConfig().createSplashLoader(config, null, activity);
        } else {
            splashAdLoader = AdFacade.getConfig().createSplashPreloader(config, activity);
        }
        // A null loader is reported at once as error code -1, which for the primary attempt starts
        // the fallback right away.
        if (splashAdLoader == null) {
            if (adRequestCallback != null) {
                adRequestCallback.onError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Only loaders implementing ListenerRegistry get a listener; for any other loader type
        // neither callback fires, so the timeout, if armed, is the only outcome.
        if (splashAdLoader instanceof ListenerRegistry) {
            ((ListenerRegistry) splashAdLoader).registerListener(new LoadCallback() {

                @Override
                public void onSuccess() {
                    if (adRequestCallback != null) {
                        adRequestCallback.onSuccess();
                    }
                }

                @Override
                public void onError(int errorCode, String error) {
                    // The error is first reported through whichever of the two adapter types the
                    // loader is; other loader types skip this step.
                    if (splashAdLoader instanceof SplashAdAdapter) {
                        ((SplashAdAdapter) splashAdLoader).reportError(errorCode, error, null);
                    } else if (splashAdLoader instanceof SplashSourceAdapter) {
                        ((SplashSourceAdapter) splashAdLoader).reportError(errorCode, error, null);
                    }
                    if (adRequestCallback != null) {
                        adRequestCallback.onError(errorCode, error);
                    }
                }
            });
        }

    }

    /**
     * Called only from timeoutTask. Fields are added only when AdDispatcher returns an AdInfo for
     * adCode; otherwise an empty object is sent.
     */
    private void reportAd() {
        JSONObject parameters = new JSONObject();
        try {
            AdInfo adInfo = AdDispatcher.getAd(adCode, 1);
            if (adInfo != null) {
                parameters.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adCode);
                parameters.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getDesc());
                parameters.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getAdModule());
                parameters.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getAdModuleName());
                parameters.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getAdId());
                parameters.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getChannel());
                parameters.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                parameters.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getSource());
                parameters.put(StringDecoder.decode(new byte[]{}, new byte[]{}), fallbackRequested);
            }
        } catch (Throwable e) {
            AnalyticsHelper.trackEvent2(StringDecoder.decode(new byte[]{}, new byte[]{}), parameters);
            return;
        }
        AnalyticsHelper.trackEvent2(StringDecoder.decode(new byte[]{}, new byte[]{}), parameters);
    }

    /**
     * Sends an event only when the config manager's state equals one of two expected values.
     * Collection errors are ignored, and the partial parameters are still sent.
     */
    private void reportDebugAd(String code, boolean flag) {
        String state = AdConfigManager.getInstance().getState();
        //仅在指定状态下上报
        if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(state)
                && !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(state)) {
            return;
        }
        JSONObject parameters = new JSONObject();
        try {
            AdInfo adInfo = AdDispatcher.getAd(code, 1);
            if (adInfo != null) {
                parameters.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                parameters.put(StringDecoder.decode(new byte[]{}, new byte[]{}), code);
                parameters.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getDesc());
                parameters.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getAdModule());
                parameters.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getAdModuleName());
                parameters.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getAdId());
                parameters.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getChannel());
                // When flag is false the value is null, and JSONObject.put with null removes the
                // key, so the key is absent rather than set.
                parameters.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        flag ? StringDecoder.decode(new byte[]{}, new byte[]{}) : null);
            }
        } catch (Throwable e) {
            //忽略异常，仍上报已收集的参数
        }
        AnalyticsHelper.trackEvent2(StringDecoder.decode(new byte[]{}, new byte[]{}), parameters);
    }

    /**
     * Gathers failure records across both attempts for the instance's lifetime and is never
     * cleared.
     */
    private final StringBuilder log = new StringBuilder();

}

/*
 * Decides whether ad features are allowed for this device and user, reports risky behaviour, and
 * sends the user to warning, risk, blocked or other pages based on server replies and values
 * stored in MMKV. The entry points implement PermissionHandler. requestWithListener and
 * openSettings start the security SDK, send a device risk snapshot and a device token, and report
 * a numeric state to a listener. reset, notifyResult and checkPhoneRisk post device identifiers,
 * compare server-side counts with the limits in the ad config's RiskIndicator, and route the user
 * from the result. isGranted, isDenied, isSupported and toggle answer at once from today's local
 * counts or stored flags. Most server calls are asynchronous and update riskCount, requested and
 * MMKV flags from their callbacks, so later calls depend on what earlier replies stored.
 */
package app.prisalor;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.text.format.DateUtils;

import com.tencent.mmkv.MMKV;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Iterator;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

import net.security.device.api.SecurityDevice;
import net.security.device.api.SecurityInitListener;
import net.security.device.api.SecurityToken;

import org.json.JSONException;
import org.json.JSONObject;

import app.sdk.core.data.router.AdRouter;
import app.sdk.core.data.model.AdConfigBean;
import app.sdk.core.data.model.AdConfig2;
import app.sdk.core.data.model.DeviceRiskInfo;

import app.ads.AnalyticsHelper;

import ads.AdConfigManager;

import app.device.DeviceInspector;
import app.device.DeviceParams;
import app.device.BackgroundExecutor;
import app.device.SignatureHelper;
import app.device.DeviceInfoUtils;
import app.device.ToastUtil;

import http.NetRequest;

import ads.shared.StringDecoder;

import ads.shared2.UrlChecker;
import ads.shared2.ResponseCallback;

import ads2.AdRequest;

import ad.risk.PrisaLorController;

import app.auth.VerifyCallback;

/**
 * 广告风控管理器<br>
 * <p>
 * 负责广告风控决策：设备校验、风控策略评估、
 * 请求限制、路由分发，以及设备Token管理。
 */
public class RiskAdManager implements PermissionHandler {

    /** 手机风险检测标记Key */
    public static final String phoneCheckKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Stored integer read by requestWithListener; when it equals 1, the SDK start and server
     * checks are skipped and the listener gets 1 at once.
     */
    private static final String counterKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Route value that routeToPage maps to the help page.
     */
    private static final String routeKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Route value that routeToPage maps to the home page.
     */
    private static final String flagKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    // 风控检测状态
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Latest count returned by the risk-limit or ad-limit endpoints; it is compared against the
     * configured limit and also persisted to MMKV.
     */
    private int riskCount = 0;
    /**
     * Set by reset before it schedules checkRiskAndRequest, and cleared in both callbacks of the
     * phone-check request, so only one phone check is pending at a time.
     */
    private boolean requested = false;
    /**
     * Number of verification cancels in checkPhoneRisk; it is never reset here, so the block is
     * triggered only on the third cancel in this instance's lifetime.
     */
    private int clickCount = 0;
    /**
     * Set once a splash response passes the checks in loadSplashAd; nothing in this class clears
     * it, so later loads in the same instance stop at that check and report 0.
     */
    private final AtomicBoolean loading = new AtomicBoolean(false);
    /**
     * Listener saved by checkPermission; loadSplashAd reads this field each time it posts, so a
     * later checkPermission call changes who receives a pending result.
     */
    private PermissionHandler.StateListener callback;

    /**
     * Delivers the state on the main thread via mainHandler; a null listener drops the result
     * without error.
     */
    private void postResult(PermissionHandler.StateListener listener, int state) {
        if (listener != null) {
            mainHandler.post(() -> listener.onStateChanged(state));
        }
    }

    /**
     * Returns today's bounds in the default time zone as epoch-millisecond strings, from
     * 00:00:00.000 to 23:59:59.999, in the form the PrisaLorController count queries take.
     */
    private String[] getTodayRange() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getDefault());
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // The start is captured as a string before the same Calendar is moved to the end of the
        // day, so reusing the instance does not affect it.
        String start = String.valueOf(calendar.getTimeInMillis());
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        String end = String.valueOf(calendar.getTimeInMillis());
        return new String[]{start, end};
    }

    /**
     * Sends a report for a risky event and, if the server answers code 0, stores a flag and
     * optionally opens the page named by route.
     */
    private void reportAndShow(JSONObject params, boolean showPage, String route, String message) {
        // The analytics event records showFlag true here, while requestAdLimit records false, so
        // the two paths can be told apart in analytics.
        fillCommonParams(params, showPage, true);
        try {
            // Only messages over 200 characters add a field, holding the first 200; for example a
            // 250-character message sends characters 0 to 199. Shorter or empty messages add
            // nothing here.
            if (!TextUtils.isEmpty(message) && message.length() > 200) {
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), message.substring(0, 200));
            }
        } catch (Throwable ignored) {
        }
        
        // The reply arrives asynchronously. Any non-zero code or parse failure is silently
        // ignored, and errors are dropped.
        UrlChecker.getProvider().postReport(params, new ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject json = new JSONObject(response);
                    int code = json.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (code == 0) {
                        // The flag is written before routing, so it is recorded even when showPage
                        // is false.
                        MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                        if (showPage) {
                            // The route is resolved against the context held by AdConfigManager
                            // rather than an Activity, through the static wrapper for routeToPage.
                            doRouteToPage(RiskAdManager.this, AdConfigManager.getInstance().getContext(), route);
                        }
                    }
                } catch (Throwable ignored) {
                }
            }
            @Override
            public void onError(int code, String error, String stack) {
            }
        });
    }

    /**
     * Logs an analytics event built from a copy of base plus showPage, showFlag and a per-install
     * id. base itself is not changed, so the request that follows does not carry these extra
     * fields.
     */
    private void fillCommonParams(JSONObject base, boolean showPage, boolean showFlag) {
        JSONObject extra = copyJson(base);
        try {
            extra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), showPage);
            extra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), showFlag);
            // The install id is created once with UUID.randomUUID and persisted, so the same value
            // is reported on every later call until MMKV is cleared.
            String uuid = MMKV.defaultMMKV().decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (TextUtils.isEmpty(uuid)) {
                uuid = UUID.randomUUID().toString();
                MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), uuid);
            }
            extra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), uuid);
        } catch (Exception ignored) {
            // If a put fails, the event is still sent with whatever fields were added before the
            // failure.
            AnalyticsHelper.trackEvent2(StringDecoder.decode(new byte[]{}, new byte[]{}), extra);
            return;
        }
        AnalyticsHelper.trackEvent2(StringDecoder.decode(new byte[]{}, new byte[]{}), extra);
    }

    /**
     * Asks the server for the current risk count. It runs only when a RiskIndicator exists and its
     * limit is non-zero, and it decides between the blocked page and the risk page.
     */
    private void requestRiskLimit(JSONObject params) {
        AdConfig2.RiskIndicator indicator = getRiskIndicator();
        if (indicator != null && indicator.getLimit() != 0) {
            UrlChecker.getProvider().postRiskLimit(params, new ResponseCallback() {
                @Override
                public void onSuccess(String response) {
                    try {
                        JSONObject json = new JSONObject(response);
                        JSONObject data = json.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (data != null) {
                            // A missing count field yields 0 from optInt, which overwrites both
                            // the field and the stored copy.
                            riskCount = data.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), riskCount);
                            // Pages are shown only when the timestamp in the reply falls on
                            // today's local date and the config allows immediate exit; otherwise
                            // only the count is stored.
                            if (DateUtils.isToday(data.optLong(StringDecoder.decode(new byte[]{}, new byte[]{})))
                                    && indicator.isShowExitNow()) {
                                // The key is a fixed prefix plus today's date formatted with
                                // Locale.US. isSupported reads a key built the same way on the
                                // same day and returns true while it is set.
                                MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{})
                                        + new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.US)
                                        .format(System.currentTimeMillis()), true);
                                // Example: with limit 3, a count of 3 or more reports the event
                                // and shows the blocked page, while a count of 2 shows the risk
                                // page.
                                if (riskCount >= indicator.getLimit()) {
                                    // notifyResult may itself start another limit or report
                                    // request, depending on the stored restriction flag and the
                                    // route.
                                    notifyResult(true,
                                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                                            String.format(Locale.getDefault(),
                                                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                                                    MMKV.defaultMMKV().decodeInt(StringDecoder.decode(new byte[]{}, new byte[]{})),
                                                    indicator.getLimit()));
                                    AdRouter.showBlockedPage(AdConfigManager.getInstance().getContext());
                                } else {
                                    AdRouter.showRiskPage(AdConfigManager.getInstance().getContext());
                                }
                            }
                        }
                    } catch (Throwable ignored) {
                    }
                }

                @Override
                public void onError(int code, String error, String stack) {
                }
            });
        }
    }

    /**
     * Maps the state from requestWithListener. 1 opens the phone-check page; any other state moves
     * on to checkPhoneRisk, with showPage passed as forceCheck.
     */
    private void onPhoneCheckResult(Activity activity, boolean showPage, int code) {
        if (code == 1) {
            AdRouter.showPhoneCheck(activity);
        } else {
            checkPhoneRisk(activity, showPage);
        }
    }

    /**
     * Returns a stable device id. A stored value always wins. Otherwise it is the MD5 of the
     * channel, or, when the channel is empty or equals a fixed value, the MD5 of androidId +
     * fingerprint + placeholder in that order. The result is persisted, so later calls ignore
     * their arguments.
     */
    private String computeDeviceId(String androidId, String placeholder, String channel, String fingerprint) {
        String existing = MMKV.defaultMMKV().decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!TextUtils.isEmpty(existing)) {
            return existing;
        }
        if (!TextUtils.isEmpty(channel) && !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(channel)) {
            String md5 = DeviceParams.md5(channel);
            MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), md5);
            return md5;
        }
        // Java turns a null fingerprint into the text "null" here; checkRiskAndRequest passes ""
        // instead, while notifyResult passes Build.FINGERPRINT as is.
        String combined = androidId + fingerprint + placeholder;
        String md5 = DeviceParams.md5(combined);
        MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), md5);
        return md5;
    }

    /**
     * Posts the device risk snapshot and decides whether to go on to the token check. It runs on
     * the thread started by checkInBackground, and listener calls here happen on the response
     * thread, not through mainHandler.
     */
    private void checkAdPolicy(Context context, PermissionHandler.StateListener listener) {
        DeviceRiskInfo riskInfo = buildRiskInfo(context);
        UrlChecker.getProvider().postDeviceRisk(riskInfo, new ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject json = new JSONObject(response);
                    JSONObject data = json.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (data != null && data.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        // -1 means no attempt cap; checkDeviceToken then skips updating the stored
                        // attempt counter.
                        int current = -1;
                        int maxAttempts = data.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
                        if (maxAttempts > -1) {
                            current = MMKV.defaultMMKV().decodeInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                            // When the cap is reached, the method returns without calling the
                            // listener, so the caller gets no state at all in this case. Example:
                            // a cap of 2 with 2 stored attempts stops here.
                            if (current >= maxAttempts) {
                                return;
                            }
                        }
                        // current is the number of attempts used so far; checkDeviceToken stores
                        // current + 1 after a valid reply.
                        invokeCheckDevice(RiskAdManager.this, listener, current);
                    } else {
                        // A reply whose data is missing or whose flag is false reports state 0.
                        if (listener != null) {
                            listener.onStateChanged(0);
                        }
                    }
                } catch (Throwable ignored) {
                    if (listener != null) {
                        listener.onStateChanged(0);
                    }
                }
            }
            @Override
            public void onError(int code, String error, String stack) {
                if (listener != null) {
                    listener.onStateChanged(0);
                }
            }
        });
    }

    /**
     * Sends the security SDK's device token and maps the reply to a state: 1 when the data flag is
     * true (also persisting a flag), 2 when it is false, and 0 for a non-zero code, missing data,
     * a parse failure or a network error.
     */
    private void checkDeviceToken(PermissionHandler.StateListener listener, int attemptCount) {
        SecurityToken token = SecurityDevice.getInstance().getDeviceToken();
        UrlChecker.getProvider().postDeviceToken(token, new ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject json = new JSONObject(response);
                    int code = json.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (code == 0) {
                        JSONObject data = json.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (data != null) {
                            // Example: attemptCount 2 stores 3, so a cap of 3 in checkAdPolicy
                            // blocks the next attempt. -1 leaves the counter alone.
                            if (attemptCount > -1) {
                                MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), attemptCount + 1);
                            }
                            if (data.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                if (listener != null) {
                                    listener.onStateChanged(1);
                                }
                                MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                            } else {
                                if (listener != null) {
                                    listener.onStateChanged(2);
                                }
                            }
                            // Returning here keeps the fallback state 0 below from overriding the
                            // 1 or 2 already delivered.
                            return;
                        }
                    }
                    if (listener != null) {
                        listener.onStateChanged(0);
                    }
                } catch (Throwable ignored) {
                    if (listener != null) {
                        listener.onStateChanged(0);
                    }
                }
            }

            @Override
            public void onError(int code, String error, String stack) {
                if (listener != null) {
                    listener.onStateChanged(0);
                }
            }
        });
    }

    /**
     * Sends an event, a reason and extra text under one event name. A failed put only leaves that
     * field out, and the report is still sent.
     */
    private void reportEvent(String event, String reason, String extra) {
        JSONObject payload = new JSONObject();
        try {
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), event);
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), reason);
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), extra);
        } catch (Exception ignored) {
        }
        UrlChecker.getProvider().report(StringDecoder.decode(new byte[]{}, new byte[]{}), payload);
    }

    /**
     * Opens the page whose route constant equals route. The first match wins, and an empty or
     * unknown route does nothing.
     */
    private void routeToPage(Context context, String route) {
        if (TextUtils.isEmpty(route)) {
            return;
        }
        if (route.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            AdRouter.openPrivacyPage(context);
        } else if (route.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            AdRouter.openFeedbackPage(context);
        } else if (route.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            AdRouter.openSettingsPage(context);
        } else if (route.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            AdRouter.openAboutPage(context);
        } else if (route.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            AdRouter.openLoginPage(context);
        } else if (route.equals(routeKey)) {
            AdRouter.openHelpPage(context);
        } else if (route.equals(flagKey)) {
            AdRouter.openHomePage(context);
        }
    }

    /**
     * Walks the ad config down to its RiskIndicator and returns null when the config or its
     * template is missing. Callers treat null as "feature off".
     */
    private AdConfig2.RiskIndicator getRiskIndicator() {
        AdConfigBean.AdConfigModel config = AdConfigManager.getInstance().getAdConfig();
        if (config != null) {
            AdConfig2 template = config.getTemplate();
            if (template != null) {
                return template.getRiskIndicator();
            }
        }
        return null;
    }

    /**
     * Posts device id details to the phone-check endpoint after reset's delay. A denial stores a
     * flag and shows the blocked page; every other outcome goes on to requestRiskLimit with the
     * same params.
     */
    private void checkRiskAndRequest() {
        AdConfig2.RiskIndicator indicator = getRiskIndicator();
        if (indicator == null) {
            return;
        }
        Context context = AdConfigManager.getInstance().getContext();
        String androidId = DeviceInfoUtils.getAndroidId(context);
        // Null identifiers become empty strings so that computeDeviceId and the JSON payload
        // always get non-null text.
        if (androidId == null) {
            androidId = "";
        }
        String uuid = DeviceInfoUtils.getPlaceholder(context);
        if (uuid == null) {
            uuid = "";
        }
        String channel = AdConfigManager.getInstance().getChannel();
        if (channel == null) {
            channel = "";
        }
        String sign = Build.FINGERPRINT;
        if (sign == null) {
            sign = "";
        }
        String deviceId = computeDeviceId(androidId, uuid, channel, sign);
        JSONObject params = new JSONObject();
        try {
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), deviceId);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), indicator.isShowExitNow());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        UrlChecker.getProvider().postPhoneCheck(params, new ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                // Cleared before any parsing so that reset can schedule a new check even if this
                // reply throws.
                requested = false;
                try {
                    JSONObject json = new JSONObject(response);
                    JSONObject data = json.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (data != null) {
                        boolean denied = data.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (denied) {
                            // The stored restriction flag is later read by notifyResult and
                            // toggle, which then show the warning page instead of reporting.
                            MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                            AdRouter.showBlockedPage(AdConfigManager.getInstance().getContext());
                            return;
                        } else {
                            MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                        }
                    }
                } catch (Throwable ignored) {
                    // Parse failures still go on to the risk-limit check, the same as a non-denied
                    // reply.
                    requestRiskLimit(params);
                    return;
                }
                requestRiskLimit(params);
            }

            @Override
            public void onError(int code, String error, String stack) {
                requested = false;
                requestRiskLimit(params);
            }
        });
    }

    /**
     * Posts a limit check for a reported route. A count at or over threshold sends the full report
     * through reportAndShow; a lower count shows the risk page only when showPage is true.
     */
    private void requestAdLimit(JSONObject params, boolean showPage, String route, String message, int threshold) {
        fillCommonParams(params, showPage, false);
        UrlChecker.getProvider().postAdLimit(params, new ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject json = new JSONObject(response);
                    JSONObject data = json.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (data != null) {
                        riskCount = data.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), riskCount);
                        String suffix = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                Locale.US).format(System.currentTimeMillis());
                        // Unlike requestRiskLimit, this writes today's risk flag on every valid
                        // reply, whatever the count, so isSupported returns true for the rest of
                        // the day.
                        MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}) + suffix, true);
                        if (riskCount >= threshold) {
                            doReportAndShow(RiskAdManager.this, params, showPage, route, message);
                        } else if (showPage) {
                            AdRouter.showRiskPage(AdConfigManager.getInstance().getContext());
                        }
                    }
                } catch (Throwable ignored) {
                }
            }
            @Override
            public void onError(int code, String error, String stack) {
                // An empty error message falls back to the stack text; the failure is reported
                // under a fixed prefix together with route and message.
                String detail = TextUtils.isEmpty(error) ? stack : error;
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}) + detail, route, message);
            }
        });
    }

    /** 后台线程检测设备风险 */
    private void checkInBackground(Context context, PermissionHandler.StateListener listener) {
        // A new plain thread is started on every call, so overlapping calls run their policy
        // checks in parallel.
        Thread thread = new Thread(() -> checkAdPolicy(context, listener));
        thread.start();
    }

    /**
     * Makes a shallow copy of the top-level keys; nested objects and arrays stay shared with
     * source. A null source gives an empty object, and a key that fails to copy is skipped.
     */
    private JSONObject copyJson(JSONObject source) {
        JSONObject copy = new JSONObject();
        if (source != null) {
            Iterator<String> iterator = source.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                try {
                    copy.put(key, source.get(key));
                } catch (Exception ignored) {
                }
            }
        }
        return copy;
    }

    /**
     * The static helpers below expose private members and fields through an explicit instance, so
     * lambdas and outside callers can reach them.
     */
    public static void invokeCheckDevice(RiskAdManager manager, PermissionHandler.StateListener listener, int attemptCount) {
        manager.checkDeviceToken(listener, attemptCount);
    }

    public static int getRiskCount(RiskAdManager manager) {
        return manager.riskCount;
    }

    public static void doReportAndShow(RiskAdManager manager, JSONObject params, boolean showPage, String route, String message) {
        manager.reportAndShow(params, showPage, route, message);
    }

    public static void doRequestRiskLimit(RiskAdManager manager, JSONObject params) {
        manager.requestRiskLimit(params);
    }

    public static void doReportEvent(RiskAdManager manager, String event, String reason, String extra) {
        manager.reportEvent(event, reason, extra);
    }

    public static PermissionHandler.StateListener getCallback(RiskAdManager manager) {
        return manager.callback;
    }

    /**
     * Post-increment: returns the count before the increase, so with a count of 0 the caller gets
     * 0 and the field becomes 1.
     */
    public static int incrementClickCount(RiskAdManager manager) {
        return manager.clickCount++;
    }

    public static int getClickCount(RiskAdManager manager) {
        return manager.clickCount;
    }

    /**
     * Stores the value and returns it unchanged, so the call can be used inside an expression.
     */
    public static boolean setRequested(RiskAdManager manager, boolean value) {
        manager.requested = value;
        return value;
    }

    public static void dispatchResult(RiskAdManager manager, PermissionHandler.StateListener listener, int state) {
        manager.postResult(listener, state);
    }

    public static void doRouteToPage(RiskAdManager manager, Context context, String route) {
        manager.routeToPage(context, route);
    }

    public static Handler getHandler(RiskAdManager manager) {
        return manager.mainHandler;
    }

    /**
     * Despite its name, this starts checkInBackground, so the policy check runs on a new thread.
     */
    public static void doCheckAdPolicy(RiskAdManager manager, Context context, PermissionHandler.StateListener listener) {
        manager.checkInBackground(context, listener);
    }

    /**
     * Stores the value and returns it unchanged; it does not write the MMKV copy that the server
     * callbacks keep.
     */
    public static int setRiskCount(RiskAdManager manager, int value) {
        manager.riskCount = value;
        return value;
    }

    /**
     * Runs on BackgroundExecutor. It sends the request's body with its reward name as token, then
     * submits the response for verification and posts 0 or 1 to the callback field on the main
     * thread.
     */
    private void loadSplashAd(AdRequest request, Context context) {
        if (request == null) {
            postResult(callback, 0);
            return;
        }
        
        String adv = request.getRewardName();
        // An empty reward name posts 0; otherwise it would be sent as the request token.
        if (TextUtils.isEmpty(adv)) {
            postResult(callback, 0);
            return;
        }
        
        NetRequest.NetRequestBuilder builder = new NetRequest.NetRequestBuilder()
                .setUrl(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .setBody(request.getSubtitle())
                .setToken(adv)
                .setMethod(NetRequest.METHOD_POST);
        
        String data;
        long t0 = System.currentTimeMillis();
        try {
            // The request is synchronous and the response is read from NetRequest afterwards,
            // which is why this must stay off the main thread.
            NetRequest.send(context, builder);
            data = NetRequest.getResponse();
        } catch (Throwable e) {
            postResult(callback, 0);
            return;
        }
        long t1 = System.currentTimeMillis();
        
        // An empty response, or a load that has already passed this point in this instance, ends
        // with 0.
        if (TextUtils.isEmpty(data) || loading.get()) {
            postResult(callback, 0);
            return;
        }
        
        loading.set(true);
        
        JSONObject trackParams = new JSONObject();
        try {
            // Elapsed milliseconds of the network call, e.g. 1200 when t0 is 5000 and t1 is 6200,
            // are tracked as an analytics field.
            trackParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), t1 - t0);
        } catch (Throwable ignored) {
        }
        
        AnalyticsHelper.trackEvent2(StringDecoder.decode(new byte[]{}, new byte[]{}), trackParams);
        
        // 提交结果到服务器
        UrlChecker.getProvider().postAdResult(data, new ResponseCallback() {
            @Override
            public void onSuccess(String resp) {
                int result = 0;
                try {
                    JSONObject json = new JSONObject(resp);
                    JSONObject adData = json.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // 1 is posted only when the verification data flag is true; any other reply, a
                    // parse failure or an error posts 0.
                    if (adData != null && adData.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        MMKV.defaultMMKV().putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                        result = 1;
                    }
                } catch (Throwable ignored) {
                }
                postResult(callback, result);
            }
            
            @Override
            public void onError(int code, String error, String stack) {
                postResult(callback, 0);
            }
        });
        
        // This runs right after the asynchronous submit is queued, not after its reply, so
        // checkPermission takes its stored-flag path on the next call even if verification is
        // still pending.
        MMKV.defaultMMKV().putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
    }

    // ==================== PermissionHandler接口实现 ====================

    @Override
    public boolean isSupported() {
        // Builds today's date text with Locale.US. The flag read here is the one the limit
        // callbacks write under the same prefix and date, so it lapses when the date changes.
        String todayKey = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}),
                Locale.US).format(System.currentTimeMillis());
        boolean riskFlag = MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}) + todayKey);
        
        if (riskFlag) {
            // When today's flag is set, the risk page opens after 2 seconds; the true result is
            // returned at once.
            mainHandler.postDelayed(() -> {
                AdRouter.showRiskPage(AdConfigManager.getInstance().getContext());
            }, 2000);
        }
        return riskFlag;
    }

    @Override
    public void requestPermission(Activity activity, String key) {
        // Runs the same flow as openSettings with showPage false, so a non-1 state leads to
        // checkPhoneRisk only when ADB is enabled.
        openSettings(activity, key, false);
    }

    @Override
    public void requestWithListener(Activity activity, String key, PermissionHandler.StateListener listener) {
        // A null activity or a disabled config returns with no listener call at all, unlike the
        // empty-key case below, which reports 0.
        if (activity == null || AdConfigManager.getInstance().isDisabled()) {
            return;
        }
        if (TextUtils.isEmpty(key)) {
            if (listener != null) {
                listener.onStateChanged(0);
            }
            return;
        }
        
        Context context = activity.getApplicationContext();
        // decodeInt returns 0 for a missing key, so only a stored 1 takes the early path.
        int cachedToken = MMKV.defaultMMKV().decodeInt(counterKey);
        if (cachedToken == 1) {
            if (listener != null) {
                listener.onStateChanged(cachedToken);
            }
            return;
        }
        SecurityDevice.getInstance().init(context, key, new SecurityInitListener() {
            @Override
            public void onInitFinish(int result) {
                // Only init result 10000 goes on; the 2-second delay runs on the main thread and
                // then hands the policy check to a background thread.
                if (result == 10000) {
                    mainHandler.postDelayed(() -> launchCheck(activity, listener), 2000);
                } else if (listener != null) {
                    listener.onStateChanged(0);
                }
            }

            private void launchCheck(Activity activity, PermissionHandler.StateListener listener) {
                doCheckAdPolicy(RiskAdManager.this, activity, listener);
            }
        });
    }

    @Override
    public void reset() {
        // requested blocks a second schedule until the phone-check callback clears it. A disabled
        // config schedules nothing and leaves requested false.
        if (!requested && !AdConfigManager.getInstance().isDisabled()) {
            requested = true;
            mainHandler.postDelayed(() -> {
                checkRiskAndRequest();
            }, 3000);
        }
    }

    @Override
    public void notifyResult(boolean showPage, String route, String message) {
        // Once the phone check has stored the restriction flag, reports stop; the warning page is
        // shown only when showPage is true.
        boolean restricted = MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        if (restricted) {
            if (showPage) {
                AdRouter.showWarningPage(AdConfigManager.getInstance().getContext());
            }
            return;
        }
        Context context = AdConfigManager.getInstance().getContext();
        JSONObject payload = new JSONObject();
        try {
            String androidId = DeviceInfoUtils.getAndroidId(context);
            if (androidId == null) {
                androidId = "";
            }
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), androidId);
            String channel = AdConfigManager.getInstance().getChannel();
            if (channel == null) {
                channel = "";
            }
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), channel);
            
            String placeholder = DeviceInfoUtils.getPlaceholder(context);
            if (placeholder == null) {
                placeholder = "";
            }
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), placeholder);
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MODEL);
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
            String fp = Build.FINGERPRINT;
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), fp != null ? fp : "");
            
            // The device id is sent both as a computed value and next to the raw parts, and it
            // stays fixed after the first computation.
            String deviceId = computeDeviceId(androidId, placeholder, channel, fp);
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), deviceId);
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), route);
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), message);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        
        AdConfig2.RiskIndicator indicator = getRiskIndicator();
        // Only the three route constants checked below go through the server-side limit, and only
        // when the limit is positive; all other routes, and a missing or zero limit, report
        // directly.
        if (indicator != null && indicator.getLimit() > 0) {
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(route)) {
                requestAdLimit(payload, showPage, route, message, indicator.getLimit());
                return;
            }
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(route)
                    || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(route)) {
                requestAdLimit(payload, showPage, route, message, indicator.getLimit());
                return;
            }
        }
        // Direct reports also go to reportAndShow at the end of requestAdLimit once its count
        // reaches the limit.
        reportAndShow(payload, showPage, route, message);
    }

    @Override
    public boolean toggle(boolean showPage) {
        // Returns the restriction flag written by the phone check, defaulting to false when the
        // key is absent.
        boolean restricted = MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        if (restricted && showPage) {
            // The warning page waits 2 seconds, while the boolean is returned at once.
            mainHandler.postDelayed(() ->  {
                AdRouter.showWarningPage(AdConfigManager.getInstance().getContext());
            }, 2000);
        }
        return restricted;
    }

    /**
     * Builds the risk snapshot sent by checkAdPolicy: the app signature hash, SDK level, hook,
     * root, charging, USB-debug, Wi-Fi, emulator and accessibility checks, then extra Xposed
     * details filled in place.
     */
    public DeviceRiskInfo buildRiskInfo(Context context) {
        DeviceRiskInfo info = new DeviceRiskInfo();
        info.setMd5(SignatureHelper.getSignatureHash(context, StringDecoder.decode(new byte[]{}, new byte[]{})));
        info.setOsVersion(Build.VERSION.SDK_INT);
        info.setHook(DeviceInspector.hasXposedBridge());
        info.setRoot(DeviceInspector.hasSuBinary());
        info.setCharging(DeviceInspector.isCharging(context));
        info.setUsbDebug(DeviceInspector.isAdbEnabled(context));
        info.setWifi(DeviceInspector.isWifiConnected(context));
        info.setSimulator(DeviceInspector.isEmulator(context));
        info.setAccessibility(DeviceInspector.isAccessibilityEnabled(context));
        info.setAccessibilityServices(DeviceInspector.getAccessibilityServices(context));
        DeviceInspector.fillXposedInfo(info);
        return info;
    }

    @Override
    public void checkPermission(Context context, PermissionHandler.StateListener listener) {
        // Until a load has been attempted, results come asynchronously from loadSplashAd; after
        // that, the listener is answered at once on the calling thread from a second stored flag.
        boolean adLoaded = MMKV.defaultMMKV().getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        if (!adLoaded) {
            // Saved before the load starts, because loadSplashAd posts to the field and not to a
            // parameter.
            callback = listener;
            final AdRequest request = AdConfigManager.getInstance().adRequest;
            BackgroundExecutor.execute(() -> loadSplashAd(request, context));
        } else if (listener != null) {
            if (MMKV.defaultMMKV().getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false)) {
                listener.onStateChanged(1);
            } else {
                listener.onStateChanged(0);
            }
        }
    }

    @Override
    public void openSettings(Activity activity, String key, boolean showPage) {
        // A disabled config returns here without starting the SDK or calling any listener.
        if (AdConfigManager.getInstance().isDisabled()) {
            return;
        }
        // Every state except 1 leads to checkPhoneRisk; showPage decides whether that check runs
        // even when ADB is off.
        requestWithListener(activity, key, result -> onPhoneCheckResult(activity, showPage, result));
    }

    @Override
    public boolean isGranted() {
        AdConfig2.RiskIndicator indicator = getRiskIndicator();
        // A missing indicator or a zero splash limit means "not reached"; otherwise today's local
        // daily count is compared with the limit, e.g. limit 5 and count 5 gives true.
        if (indicator == null || indicator.getSplashLimit() == 0) {
            return false;
        }
        String[] range = getTodayRange();
        long adCount = PrisaLorController.getInstance().countDaily(range[0], range[1]);
        return adCount >= indicator.getSplashLimit();
    }

    @Override
    public boolean isDenied() {
        AdConfig2.RiskIndicator indicator = getRiskIndicator();
        // Same as isGranted but uses the feed limit and the countTotal query over today's range.
        if (indicator == null || indicator.getFeedLimit() == 0) {
            return false;
        }
        String[] range = getTodayRange();
        long adCount = PrisaLorController.getInstance().countTotal(range[0], range[1]);
        return adCount >= indicator.getFeedLimit();
    }

    /**
     * Starts phone verification only when the config enables it, when forceCheck is true or ADB is
     * enabled, and when phoneCheckKey is not yet set. Success or fallback stores a flag; fallback
     * and the third cancel also report through notifyResult.
     */
    public void checkPhoneRisk(final Activity activity, final boolean forceCheck) {
        final AdConfig2.RiskIndicator indicator = getRiskIndicator();
        if (indicator == null || !indicator.isEnablePhoneCheck()) {
            return;
        }
        if (!forceCheck && !DeviceInspector.isAdbEnabled(activity)) {
            return;
        }
        // phoneCheckKey is public, so other code can read or set this completion flag.
        if (MMKV.defaultMMKV().getBoolean(phoneCheckKey, false)) {
            return;
        }
        app.auth.RewardRequest.startVerificationWithoutCallback(activity, StringDecoder.decode(new byte[]{}, new byte[]{}),
                new VerifyCallback() {
            @Override
            public void onSuccess(String code) {
                MMKV.defaultMMKV().putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            }
            @Override
            public void onFallback(String code) {
                ToastUtil.showMessage(activity.getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The fallback reports the code as the message; whether a page is shown follows
                // the config's immediate-exit setting.
                notifyResult(indicator.isShowExitNow(), StringDecoder.decode(new byte[]{}, new byte[]{}), code);
                MMKV.defaultMMKV().putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            }
            @Override
            public void onError(String msg) {
            }

            @Override
            public boolean onCancel() {
                clickCount++;
                // The test is equality, so the third cancel blocks once and later cancels return
                // false again, since clickCount keeps rising.
                boolean shouldBlock = clickCount == 3;
                if (shouldBlock) {
                    notifyResult(indicator.isShowExitNow(), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                }
                return shouldBlock;
            }

            @Override
            public boolean shouldRetry() {
                // Always asks the verification flow to retry after a failure.
                return true;
            }
        });
    }
}

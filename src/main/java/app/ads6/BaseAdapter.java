/*
 * Holds the state and helpers the ad adapters share. The constructor stores one AdConfig3 under
 * five field names and one AdInfo, keeps the activity only weakly, and records the preload flag.
 * Subclasses fill eventBuilder and overlay. Every report helper ends in reportEvent, which stamps
 * the subclass's simple name and the step, and every key builder ends in buildTrackingId.
 */
package app.ads6;

import android.app.Activity;
import android.text.TextUtils;

import java.lang.ref.WeakReference;

import app.device.FloatingButtonOverlay;
import app.sdk.core.data.model.AdConfig3;
import app.sdk.core.data.model.AdInfo;
import app.sdk.core.data.model.EventBuilder;

/**
 * Base of the ad adapters: holds the request (AdConfig3), the ad picked for it (AdInfo), the
 * activity, the event builder each adapter reports through, and builds the key under which
 * PrisaLorController records a show or click. The subclasses name the request differently
 * (config, adConfig, rewardConfig, adSize, adInfo), so each name is a field of its own here; the
 * event builder is one field, eventBuilder, that each subclass fills and reads.
 */
public abstract class BaseAdapter {
    /**
     * All five config fields refer to the same object, so a change made through one of them is
     * seen through the others.
     */
    protected final AdConfig3 config;
    protected final AdConfig3 adConfig;
    protected final AdConfig3 rewardConfig;
    protected final AdConfig3 adSize;
    protected final AdConfig3 adInfo;
    private final AdInfo ad;
    protected final boolean preload;
    /**
     * Held weakly so that an adapter kept past its screen does not retain the activity;
     * getActivity can then return null, and callers have to handle that.
     */
    private final WeakReference<Activity> activityRef;

    protected EventBuilder eventBuilder;
    protected FloatingButtonOverlay overlay;

    protected BaseAdapter(AdConfig3 config, AdInfo adInfo, Activity activity, boolean preload) {
        this.config = config;
        this.adConfig = config;
        this.rewardConfig = config;
        this.adSize = config;
        this.adInfo = config;
        this.ad = adInfo;
        this.preload = preload;
        this.activityRef = new WeakReference<>(activity);
    }

    public Activity getActivity() {
        return activityRef.get();
    }

    public AdInfo getAdInfo() {
        return ad;
    }

    /**
     * Returns the same AdInfo as getAdInfo, not the AdConfig3 request.
     */
    public AdInfo getAdConfig() {
        return ad;
    }

    public boolean isPreload() {
        return preload;
    }

    /** Before a show: the tips overlay of an earlier show goes away. */
    protected void beforeShow() {
        if (overlay != null) {
            overlay.dismiss();
        }
    }

    /** Reports one step of the ad (method name, parameter, returned value) through the event builder. */
    protected void reportEvent(EventBuilder builder, String methodName, String paramValue, String returnValue) {
        // An adapter whose builder was never created reports nothing instead of failing.
        if (builder == null) {
            return;
        }
        // Example: a click in StandardAdAdapter reports class StandardAdAdapter, method
        // onAdClicked, parameter clicked and an empty return value.
        builder.className(getClass().getSimpleName()).methodName(methodName).paramValue(paramValue).returnValue(returnValue).report();
    }

    protected void reportEventWithId(EventBuilder builder, String methodName, String code, String returnValue, String requestId) {
        if (builder != null) {
            // The request id is set on the builder before reporting, so this report carries it.
            builder.requestId(requestId);
        }
        reportEvent(builder, methodName, code, returnValue);
    }

    /**
     * This helper and the other ...WithId helpers below add nothing to reportEventWithId, and
     * trackEvent, logEvent and sendEvent only call reportEvent.
     */
    protected void reportShowEvent(EventBuilder builder, String methodName, String code, String returnValue, String requestId) {
        reportEventWithId(builder, methodName, code, returnValue, requestId);
    }

    protected void trackEvent(EventBuilder builder, String methodName, String code, String returnValue) {
        reportEvent(builder, methodName, code, returnValue);
    }

    protected void logEvent(EventBuilder builder, String methodName, String code, String returnValue) {
        reportEvent(builder, methodName, code, returnValue);
    }

    protected void sendEvent(EventBuilder builder, String methodName, String code, String returnValue) {
        reportEvent(builder, methodName, code, returnValue);
    }

    protected void trackEventWithId(EventBuilder builder, String methodName, String code, String returnValue, String requestId) {
        reportEventWithId(builder, methodName, code, returnValue, requestId);
    }

    protected void logEventWithId(EventBuilder builder, String methodName, String code, String returnValue, String requestId) {
        reportEventWithId(builder, methodName, code, returnValue, requestId);
    }

    protected void trackShow(EventBuilder builder, String methodName, String code, String returnValue, String requestId) {
        reportEventWithId(builder, methodName, code, returnValue, requestId);
    }

    protected void sendEventWithId(EventBuilder builder, String methodName, String code, String returnValue, String requestId) {
        reportEventWithId(builder, methodName, code, returnValue, requestId);
    }

    /**
     * The key of one shown ad for the risk records: ad id, network and the network's request id.
     * Without a request id there is no key (""), which PrisaLorController reports.
     */
    protected String buildTrackingId(String sdkName, String requestId) {
        // A null request id and an empty one both give "".
        if (TextUtils.isEmpty(requestId)) {
            return "";
        }
        // Example: ad id "9", network "n" and request id "r1" give "9_n_r1"; a null AdInfo or
        // network becomes an empty part, as in "_n_r1".
        return (ad == null ? "" : ad.getAdId()) + "_" + (sdkName == null ? "" : sdkName) + "_" + requestId;
    }

    /**
     * This builder and the three below all return the same key as buildTrackingId.
     */
    protected String buildRequestKey(String sdkName, String requestId) {
        return buildTrackingId(sdkName, requestId);
    }

    protected String buildAdKey(String sdkName, String requestId) {
        return buildTrackingId(sdkName, requestId);
    }

    protected String buildShowKey(String sdkName, String requestId) {
        return buildTrackingId(sdkName, requestId);
    }

    protected String buildShowId(String sdkName, String requestId) {
        return buildTrackingId(sdkName, requestId);
    }
}

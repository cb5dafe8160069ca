/*
 * Builds each event as a JSON object holding the name, wall-clock time, the caller's properties
 * and the device's preset properties, then stores it in a bounded in-memory list and writes it to
 * the debug log. trackEvent and uploadDeviceProfile both end in trackEvent2, which is the only
 * code that adds to EVENTS. getEvents hands out a copy taken under the same lock, so readers never
 * see the list change while they read it.
 */
package app.ads;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.blankj.utilcode.util.Utils;

/**
 * The app's event tracking. The analytics service the events were sent to is not part of this
 * build: events are logged and kept in memory (the newest MAX_EVENTS), each with the preset
 * device properties.
 */
public final class AnalyticsHelper {
    private static final String TAG = "AnalyticsHelper";
    /**
     * Capacity of EVENTS: once 200 events are stored, each new one first drops the oldest, so the
     * list never holds more than 200.
     */
    private static final int MAX_EVENTS = 200;
    private static final List<JSONObject> EVENTS = Collections.synchronizedList(new ArrayList<>());

    private AnalyticsHelper() {
    }

    public static void trackEvent(String name, JSONObject properties) {
        trackEvent2(name, properties);
    }

    public static void trackEvent2(String name, JSONObject properties) {
        JSONObject event = new JSONObject();
        try {
            event.put("event", name);
            event.put("time", System.currentTimeMillis());
            // A null properties argument becomes an empty object, so every stored event has a
            // properties key.
            event.put("properties", properties != null ? properties : new JSONObject());
            // The preset properties are built afresh for each event rather than kept from an
            // earlier call.
            event.put("preset", getPresetProperties2());
        } catch (JSONException e) {
            // If a put fails, the event is still stored and logged with the keys that were put
            // before the failure.
            Log.e(TAG, "event " + name, e);
        }
        // The size check, the removal and the add run under one lock, the same monitor the
        // synchronized list uses, so two threads cannot both pass the check and push the list past
        // MAX_EVENTS.
        synchronized (EVENTS) {
            if (EVENTS.size() >= MAX_EVENTS) {
                EVENTS.remove(0);
            }
            EVENTS.add(event);
        }
        Log.d(TAG, event.toString());
    }

    /** The device's preset properties that go with every event. */
    public static JSONObject getPresetProperties2() {
        JSONObject properties = new JSONObject();
        try {
            properties.put("os", "Android");
            properties.put("os_version", Build.VERSION.RELEASE);
            properties.put("manufacturer", Build.MANUFACTURER);
            properties.put("model", Build.MODEL);
            Context context = Utils.getApp();
            // When Utils.getApp() returns null, app_id and app_version are left out and only the
            // device keys are sent.
            if (context != null) {
                properties.put("app_id", context.getPackageName());
                properties.put("app_version", context.getPackageManager()
                        .getPackageInfo(context.getPackageName(), 0).versionName);
            }
        } catch (Exception e) {
            // Catching Exception covers a failed package lookup as well as JSON errors, and the
            // keys put so far are still returned.
            Log.e(TAG, "preset properties", e);
        }
        return properties;
    }

    /** Reports the device profile once the user is known (login). */
    public static void uploadDeviceProfile(boolean force) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("force", force);
        } catch (JSONException ignored) {
        }
        trackEvent2("device_profile", properties);
    }

    public static List<JSONObject> getEvents() {
        synchronized (EVENTS) {
            // The copy lets callers iterate without holding the lock, and changes to it do not
            // reach EVENTS, though the event objects themselves are shared.
            return new ArrayList<>(EVENTS);
        }
    }
}

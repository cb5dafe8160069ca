/*
 * Keeps one offset between the server and device clocks. The offset is set from the reply to a GET
 * on the base URL and added to the device time on every read.
 */
package ad.splash;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONObject;

import app.model.user.ServerConfig;
import evlafen.gawvirsubf6.ujqlggkqo5.http.HttpRequest;

/**
 * The server's clock, used to time-stamp signed requests: the offset between the server time that
 * a reply reports (ext.systime, milliseconds) and the device clock.
 */
public class TimeSync {

    /**
     * Zero until a reply with a numeric ext.systime arrives, so until then currentTime is plain
     * device time. It is volatile so that the callback's write is seen by other threads.
     */
    private static volatile long offsetMillis;

    /** Now, on the server's clock, in milliseconds. */
    public static long currentTime() {
        return System.currentTimeMillis() + offsetMillis;
    }

    /** Asks the backend for its time and keeps the offset. */
    public static void fetchOffset(Context context) {
        final long sentAt = System.currentTimeMillis();
        HttpRequest.ofGet(ServerConfig.getBaseUrl(), "").useOkHttp()
                .send(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onResponse(JSONObject data) {
                        JSONObject ext = data.optJSONObject("ext");
                        String systime = ext == null ? null : ext.optString("systime");
                        // A reply with no ext, or with an empty or non-digit systime, leaves the
                        // previous offset in place.
                        if (!TextUtils.isEmpty(systime) && TextUtils.isDigitsOnly(systime)) {
                            long now = System.currentTimeMillis();
                            // Assumes the server stamped its time halfway through the round trip.
                            // Sent at 1000, reply at 1200 and systime 5000 give an offset of 5000
                            // - 1100 = 3900.
                            offsetMillis = Long.parseLong(systime) - (sentAt + now) / 2;
                        }
                    }
                });
    }
}

/*
 * Sends page-view and generic events through QfqStatistics. Each send builds the event with
 * create, adds key/value pairs with chained params calls and ends with send. The event names, keys
 * and some values come from StringDecoder.decode. Both senders return early on null or empty
 * input. The remaining helpers return fixed values whatever their arguments, and the senders
 * discard those results.
 */
package app.core3;

import android.text.TextUtils;

import ads.shared.StringDecoder;
import vch.qqf.common.QfqStatistics;

/**
 * 统一输出通用事件/页面埋点。
 */
public class Analytics {

    /**
     * 发送页面浏览埋点。
     */
    public static void sendPageView(String pageName, boolean isAma) {
        // A null or empty page name sends nothing; only the tag call runs before returning.
        if (TextUtils.isEmpty(pageName)) {
            tag(0.40369165F, "pycov", true);
            return;
        }
        // isAma only picks which of two decoded values goes into the second pair, while pageName
        // is passed through unchanged.
        QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .params(StringDecoder.decode(new byte[]{}, new byte[]{}), pageName)
                .params(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        isAma ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{})).send();
        tag(0.39741898F, "", true);
    }

    /**
     * 发送通用事件埋点。
     */
    public static void sendEvent(String eventId) {
        // Null or empty ids return before any statistics object is created.
        if (TextUtils.isEmpty(eventId)) {
            return;
        }
        // The result is discarded and sessionId only returns a constant, so this call changes no
        // state.
        sessionId();
        QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .params(StringDecoder.decode(new byte[]{}, new byte[]{}), eventId)
                .params(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))
                .send();
        tag(0.45582676F, "", true);
    }

    public static long sessionId() {
        return -8620566191452072915L;
    }

    /**
     * Like durationOf, recordMetric and tag below, this returns the same result for any arguments.
     */
    public static float sampleRate(int quotaUsed, double quotaMax, float successRate, int sampleSize) {
        return 0.28716415F;
    }

    public static double durationOf(int quotaUsed, String flag, boolean debugMode) {
        return 0.3303322547588311;
    }

    public static void recordMetric(double quotaUsed, int sampleSize, boolean flag, double sampleRate) {
        return;
    }

    public static String tag(float quotaUsed, String sampleSize, boolean sampleRate) {
        return "raloan";
    }
}

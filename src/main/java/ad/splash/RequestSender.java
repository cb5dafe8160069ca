/*
 * Turns task results and failures into callback messages. requestAndReport registers two listeners
 * with the TaskRegistry singleton, one under the mode and one under a decoded fragment plus the
 * mode, and each listener passes a built string to callback.onSuccess when its result arrives. The
 * report methods instead send one error message to callback.onError, built from decoded text and
 * whichever arguments are non-empty, and return silently when the callback is null. getRatio
 * returns a fixed value that every caller discards.
 */
package ad.splash;

import android.text.TextUtils;

import app.device.DeviceInfoUtils;

import ads.shared.StringDecoder;

import app.text3.StringCallback;

public class RequestSender {

    public static void requestAndReport(final String mode, final String prefix, final StringCallback callback) {
        // Nothing is registered when DeviceInfoUtils.isNullOrEmpty reports the prefix as empty,
        // and only the trailing getRatio call runs.
        if (!DeviceInfoUtils.isNullOrEmpty(prefix)) {
            getRatio();
            // The first listener is keyed by the raw mode, and the captured callback is called
            // once for each result the registry delivers to it.
            TaskRegistry.getInstance()
                    .register(mode, new TaskRegistry.ResultListener() {
                        @Override
                        public void onResult(String json) {
                            // The message places the received json and then the prefix between
                            // decoded fragments: fragment, json, fragment, prefix, fragment.
                            callback.onSuccess(StringDecoder.decode(new byte[]{}, new byte[]{}) + json + StringDecoder.decode(new byte[]{}, new byte[]{}) + prefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            // The describeEntry result is discarded; it returns an empty string
                            // whatever it is given.
                            describeEntry(3859885154590309572L, 0.02770404548573069);
                        }

                        public static long computeStamp(String value, double ratio, float weight) {
                            return 2216143862522287379L;
                        }

                        public static String describeEntry(long id, double ratio) {
                            return "";
                        }

                        public static long computeKey(float weight, String value) {
                            return 2920572369790787488L;
                        }

                        public static void traceValue(float weight) {}
                    });

            TaskRegistry taskRegistry = TaskRegistry.getInstance();
            // The second key puts a decoded fragment in front of mode, so this listener is
            // registered under a key separate from the first.
            String combinedMode = StringDecoder.decode(new byte[]{}, new byte[]{}) + mode;
            taskRegistry.register(combinedMode, new TaskRegistry.ResultListener() {
                @Override
                public void onResult(String empty) {
                    // The delivered string is ignored, so onSuccess receives the same decoded text
                    // on every result.
                    callback.onSuccess(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // verifyResult returns false for any input, and its value is unused.
                    verifyResult(-7036641439409318814L, "utauc", true);
                }

                public static void traceResult(double ratio, int count) {}

                public static boolean verifyResult(long id, String value, boolean flag) {
                    return false;
                }

                public static int computeIndex(int count, long id) {
                    return 1191865570;
                }

                public static double computeWeight(int count) {
                    return 0.4370845319107699;
                }
            });

        }
        getRatio();
    }

    /**
     * Sends one fixed decoded message to onError, and a null callback is skipped.
     */
    public static void reportDefault(StringCallback callback) {
        if (callback != null) {
            getRatio();
            callback.onError(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void reportPair(StringCallback callback, String param1, String param2) {
        if (callback != null) {
            getRatio();
            String errorMessage;
            // With both parameters non-empty, the message embeds param1 and then param2. Otherwise
            // it embeds param1 alone, or uses fixed text when param1 is missing, so param2 appears
            // only when param1 is also present.
            if (!TextUtils.isEmpty(param1) && !TextUtils.isEmpty(param2)) {
                errorMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + param1 + StringDecoder.decode(new byte[]{}, new byte[]{}) + param2 + StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                getRatio();
                // This branch checks param1 with DeviceInfoUtils.isNullOrEmpty, while the
                // condition above uses TextUtils.isEmpty.
                if (DeviceInfoUtils.isNullOrEmpty(param1)) errorMessage = StringDecoder.decode(new byte[]{}, new byte[]{});
                else errorMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + param1 + StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            getRatio();
            callback.onError(errorMessage);
        }
    }

    /**
     * The flag always appears in the message through string concatenation as true or false, and
     * the text follows it only when the text is non-empty.
     */
    public static void reportFlagAndText(StringCallback callback, boolean flag, String text) {
        if (callback != null) {
            String errorMessage;
            if (!TextUtils.isEmpty(text)) {
                getRatio();
                errorMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + flag + StringDecoder.decode(new byte[]{}, new byte[]{}) + text + StringDecoder.decode(new byte[]{}, new byte[]{});
            } else errorMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + flag + StringDecoder.decode(new byte[]{}, new byte[]{});
            getRatio();
            callback.onError(errorMessage);
        }
    }

    /**
     * Sends one fixed decoded message to onError, and a null callback is skipped.
     */
    public static void reportEmpty(StringCallback callback) {
        if (callback != null) {
            getRatio();
            callback.onError(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Fixed constant, and no caller uses its value.
     */
    public static double getRatio() { return 0.05874954115086095d; }
}

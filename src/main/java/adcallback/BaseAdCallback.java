/*
 * Base class for listeners of RewardAdLoader reward ads. Each callback derives a string through
 * StringDecryptor and then calls one of the static helpers at the bottom, which return constants
 * or do nothing. onError is the only callback that produces output: it logs the error code and
 * message under the tag set in the constructor. The class is abstract, so it is only instantiated
 * through a subclass.
 */
package adcallback;

import android.util.Log;

import ads2.RewardAdLoader;
import app.json.StringDecryptor;

public abstract class BaseAdCallback implements RewardAdLoader.RewardListener {

    /**
     * Fixed once in the constructor; onError is its only reader.
     */
    private final String tag;

    public BaseAdCallback() {
        computeAdScore(0.06647963212525865, "", 0.23936725F, 8245219023498264899L);
        tag = StringDecryptor.decryptString(
                new byte[]{}, new byte[]{});
    }

    @Override
    public void onAdShow(String arg0) {
        String.format(StringDecryptor.decryptString(
                new byte[]{}, new byte[]{}), arg0);
        recordAdMetric(0.1523614636411964, 1885321879, "", "");
    }

    @Override
    public void onAdVideoBarClick() {
        StringDecryptor.decryptString(
                new byte[]{}, new byte[]{});
        logAdEvent(-452840406, "");
    }

    @Override
    public void onError(int i, String error) {
        // The format string receives two arguments, the error code and then the message.
        Log.e(tag, String.format(StringDecryptor.decryptString(
                new byte[]{}, new byte[]{}), i, error));
        computeAdScore(0.6249298077746677, "", 0.11790341F, -7123250914719004141L);
    }

    @Override
    public void onSkippedVideo() {
        StringDecryptor.decryptString(
                new byte[]{}, new byte[]{});
        computeAdScore(0.7174588323466409, "", 0.0658018F, -4421142298111608834L);
    }

    @Override
    public void onReward(String arg0) {
        String.format(StringDecryptor.decryptString(
                new byte[]{}, new byte[]{}), arg0);
        logAdEvent(426862865, "");
    }

    /**
     * Returns the same constant for every input; its arguments play no part in the result.
     */
    public static long recordAdMetric(double value, int count, String label, String unit) {
        return -604856705607781168L;
    }

    /**
     * Like recordAdMetric, it returns one fixed value whatever it is passed.
     */
    public static float computeAdScore(double value, String label, float weight, long seed) {
        return 0.2179364F;
    }

    /**
     * Empty body, so calls to it have no effect.
     */
    public static void logAdEvent(int count, String label) {
    }
}

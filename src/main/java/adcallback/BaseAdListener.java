/*
 * Base class for RewardVideoController listeners, covering show, click, download, install, reward
 * verification, skip, failure and cache events. Each callback derives a string through
 * StringDecryptor, and most then call markAdState or trackAdProgress, which both have empty
 * bodies. onError is the only callback that produces output: it logs the error code and message
 * under the tag built in the constructor. The class is abstract, so it is used only through a
 * subclass.
 */
package adcallback;

import android.util.Log;

import ads2.RewardVideoController;
import app.json.StringDecryptor;

public abstract class BaseAdListener implements RewardVideoController.RewardVideoListener {

    /**
     * Set once at construction and read only by onError.
     */
    private final String tag;

    public BaseAdListener() {
        trackAdProgress(0.31867903F, 600670600, -7135547743281393738L);
        tag = StringDecryptor.decryptString(
                new byte[]{}, new byte[]{});
    }

    @Override
    public void onAdShow(String arg0) {
        String.format(StringDecryptor.decryptString(
                new byte[]{}, new byte[]{}), arg0);
        trackAdProgress(0.76419455F, -1394251027, 5407654919444530427L);
    }

    @Override
    public void onAdVideoBarClick() {
        StringDecryptor.decryptString(
                new byte[]{}, new byte[]{});
        trackAdProgress(0.7772682F, -1863116471, -7703916042212476082L);
    }

    @Override
    public void onDownloadFinished() {
        StringDecryptor.decryptString(
                new byte[]{}, new byte[]{});
        markAdState(8530873491117629919L, false);
    }

    @Override
    public void onError(int i, String error) {
        // The arguments reach the format string as the code first and then the message.
        Log.e(tag, String.format(StringDecryptor.decryptString(
                new byte[]{}, new byte[]{}), i, error));
    }

    @Override
    public void onInstalled() {
        StringDecryptor.decryptString(
                new byte[]{}, new byte[]{});
        trackAdProgress(0.2440815F, -1089429378, -8680249899736683774L);
    }

    @Override
    public void onRewardVerify() {
        StringDecryptor.decryptString(
                new byte[]{}, new byte[]{});
    }

    @Override
    public void onSkippedVideo() {
        StringDecryptor.decryptString(
                new byte[]{}, new byte[]{});
        markAdState(-437942740165443432L, false);
    }

    @Override
    public void onVideoFailed(int i, String error) {
        // Formats the same code and message pair as onError, but the result is not logged.
        String.format(StringDecryptor.decryptString(
                        new byte[]{}, new byte[]{}),
                i, error);
        markAdState(5733617537171376103L, false);
    }

    @Override
    public void onVideoCached(String arg0) {
        String.format(StringDecryptor.decryptString(
                new byte[]{}, new byte[]{}), arg0);
        trackAdProgress(0.63864F, -2019178694, 8607158823288301465L);
    }

    /**
     * Empty body; the number and the flag are ignored.
     */
    public static void markAdState(long number, boolean status) {
    }

    /**
     * Empty body; none of the progress arguments are read.
     */
    public static void trackAdProgress(float progress, int iteration, long timestamp) {
    }
}

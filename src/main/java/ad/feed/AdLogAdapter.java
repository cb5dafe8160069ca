/*
 * Partial reward-video listener that subclasses extend. Each callback decodes a string through
 * StringDecoder and then calls logStatus or reportFailure, or writes to Android's error log.
 * onAdShow, onAdVideoBarClick and onInstalled go to logStatus, while onDownloadFinished,
 * onRewardVerify, onError, onVideoCached and onSkippedVideo go to reportFailure. onError and
 * onVideoFailed also log at error level under logTag with the code and message. reportFailure has
 * an empty body, and logStatus returns a fixed value.
 */
package ad.feed;

import android.util.Log;

import ads2.RewardVideoController;

import ads.shared.StringDecoder;

import java.util.Locale;

/**
 * Base reward video listener that logs errors.
 */
public abstract class AdLogAdapter implements RewardVideoController.RewardVideoListener {
    /**
     * Decoded once at class initialization and used as the tag for both Log.e calls.
     */
    private static final String logTag = StringDecoder.decode(
        new byte[]{},
        new byte[]{});

    @Override
    public void onAdShow(String adName) {
        String message = StringDecoder.decode(
            new byte[]{},
            new byte[]{})
            + adName;
        logStatus(-1649443965);
    }

    @Override
    public void onAdVideoBarClick() {
        StringDecoder.decode(
            new byte[]{},
            new byte[]{});
        logStatus(312722092);
    }

    @Override
    public void onInstalled() {
        StringDecoder.decode(
            new byte[]{},
            new byte[]{});
        logStatus(1990116587);
    }

    @Override
    public void onDownloadFinished() {
        StringDecoder.decode(
            new byte[]{},
            new byte[]{});
        reportFailure();
    }

    @Override
    public void onRewardVerify() {
        StringDecoder.decode(
            new byte[]{},
            new byte[]{});
        reportFailure();
    }

    @Override
    public void onError(int code, String error) {
        // The decoded text is the format pattern, filled with code and then error in the device's
        // default locale. Its placeholders must accept an int and a String in that order, or
        // String.format throws.
        Log.e(logTag, String.format(Locale.getDefault(),
            StringDecoder.decode(
                new byte[]{},
                new byte[]{}),
            code, error));
        reportFailure();
    }

    @Override
    public void onVideoCached(String appName) {
        StringDecoder.decode(
            new byte[]{},
            new byte[]{});
        reportFailure();
    }

    @Override
    public void onSkippedVideo() {
        StringDecoder.decode(
            new byte[]{},
            new byte[]{});
        reportFailure();
    }

    @Override
    public void onVideoFailed(int code, String error) {
        // Unlike onError, this builds the line by concatenation and calls no helper afterward; a
        // null error becomes the text null.
        Log.e(logTag, StringDecoder.decode(
            new byte[]{},
            new byte[]{})
            + code
            + StringDecoder.decode(
                new byte[]{},
                new byte[]{})
            + error
            + StringDecoder.decode(
                new byte[]{},
                new byte[]{}));
    }

    public static void reportFailure() {
    }

    public static int logStatus(int code) {
        return -1696137844;
    }
}

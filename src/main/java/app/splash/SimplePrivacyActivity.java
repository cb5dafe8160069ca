/*
 * Portrait-only splash screen built on BaseSplashActivity that adds no setup of its own in
 * onCreate. A successful login starts loading through the base class, while the load callbacks are
 * left empty. Its static isSplash* checks return fixed answers regardless of the argument.
 */
package app.splash;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.annotation.Nullable;

import app.splash2.BaseSplashActivity;

import metadata.annotations.NotNull;

public class SimplePrivacyActivity extends BaseSplashActivity {

    @Override
    public void onCreate(@Nullable @NotNull Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void afterLoadStart() {

    }

    @Override
    public int getRequestedOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    public static boolean isSplashReady(double pos) {
        return true;
    }

    public static boolean isSplashDone(double pos) {
        return true;
    }

    public static boolean isSplashPaused(double pos) {
        return false;
    }

    public static boolean isSplashSkipped() {
        return false;
    }

    @Override
    public void notifyLoadResult(boolean succeeded) {

    }

    @Override
    public void onLoginSucceeded() {
        startLoading(true);
    }
}

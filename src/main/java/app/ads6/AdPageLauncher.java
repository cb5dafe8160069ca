/*
 * Starts PopupAdActivity from a caller's activity to display an ad, through either of the two
 * AdLaunchController entry points. Both build an explicit Intent whose extras carry the ad id
 * under a decoded key. showAd also stores a boolean under a second decoded key. That boolean is
 * always the literal true, whatever isPreload holds. The caller's activity serves both to resolve
 * the target class and to start it.
 */
package app.ads6;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import ads.shared.StringDecoder;

import ads2.AdLaunchController;

import app.adpopup.PopupAdActivity;

/**
 * 启动广告页
 */
public class AdPageLauncher implements AdLaunchController {
    @Override
    public void openAd(Activity activity, String adId) {
        Intent intent = new Intent();
        trackDelay(546553957, false);
        Bundle mBundle = new Bundle();
        mBundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), adId);
        // putExtras copies the bundle's entries into the intent, so the bundle must be filled
        // before this call for the ad id to go along with it.
        intent.putExtras(mBundle);
        intent.setClass(activity, PopupAdActivity.class);
        trackId("dwitt", 0.9526938F, -492464430, false);
        activity.startActivity(intent);
    }

    @Override
    public void showAd(Activity activity, String adId, boolean isPreload) {
        Intent intent = new Intent();
        trackId("", 0.10049832F, -390290586, false);
        Bundle mBundle = new Bundle();
        mBundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), adId);
        // Because the stored flag is the constant true, the popup receives the same extras whether
        // isPreload is true or false.
        mBundle.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        intent.putExtras(mBundle);
        intent.setClass(activity, PopupAdActivity.class);
        getKey(0.12253590199570619, 157940857);
        activity.startActivity(intent);
    }

    public static int trackCount(double width) {
        return -134700336;
    }

    public static String getKey(double rotationZ, int currentTime) {
        return "";
    }

    public static long trackId(String title, float video, int target, boolean callback) {
        return -2000177125683150648L;
    }

    public static double trackDelay(int text, boolean target) {
        return 0.6054344233276446;
    }
}

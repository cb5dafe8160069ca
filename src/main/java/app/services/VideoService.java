/*
 * Module interface for video in an Activity: each call takes the Activity and a URL string, except
 * cacheMixVideo, which takes two strings.
 */
package app.services;

import android.app.Activity;

public interface VideoService extends Module {
    @Override
    String getName();

    void playVideo(Activity activity, String url);

    void releaseVideo(Activity activity, String url);

    void preloadVideo(Activity activity, String url);

    void pauseVideo(Activity activity, String url);

    void cacheMixVideo(Activity activity, String str, String str2);

    void resumeVideo(Activity activity, String url);

    void stopVideo(Activity activity, String url);
}

/*
 * Implements VideoService by forwarding each call to a static AdLoader operation with the same
 * Activity and id. The mapping does not follow the names; for example, playVideo calls bindAccount
 * and stopVideo calls loadIfAbsent. cacheMixVideo combines two of them: loadIfAbsent for the first
 * id, then hide for the second. The remaining static helpers ignore their inputs and either return
 * fixed values or do nothing.
 */
package app.sdk.adapter;

import android.app.Activity;

import app.services.VideoService;

import app.services.VideoUtils;

import app.core3.AdLoader;

import app.json.StringDecryptor;

public class MixVideoCacher implements VideoService {
    @Override
    public void releaseVideo(Activity activity, String videoId) {
        AdLoader.show(activity, videoId);
        measureLoad("", 3704337756882340807L, 0.6881651F, "");
    }

    @Override
    public void cacheMixVideo(Activity activity, String videoId, String shortVideosId) {
        // stopVideo runs first, so the first id is loaded if absent before the second id is
        // hidden.
        stopVideo(activity, videoId);
        estimateRatio(0.26897842F, 0.5938820572995495D, 0.15887588F);
        pauseVideo(activity, shortVideosId);
    }

    @Override
    public void preloadVideo(Activity activity, String videoId) {
        AdLoader.load(activity, videoId);
        syncCache();
    }

    @Override
    public void playVideo(Activity activity, String videoId) {
        AdLoader.bindAccount(activity, videoId);
        scoreQuality(0.23487908F, "", "", 0.5176795F);
    }

    @Override
    public void resumeVideo(Activity activity, String videoId) {
        AdLoader.loadNow(activity, videoId);
        syncCache();
    }

    @Override
    public void stopVideo(Activity activity, String videoId) {
        AdLoader.loadIfAbsent(activity, videoId);
    }

    @Override
    public void pauseVideo(Activity activity, String videoId) {
        AdLoader.hide(activity, videoId);
        measureLoad("", 7558976483639066479L, 0.5722479F, "");
    }

    @Override
    public String getName() {
        return VideoUtils.getVideoServiceName(this);
    }

    @Override
    public String getVersion() {
        // The version string comes from StringDecryptor; nothing else in the class reads it.
        return StringDecryptor.decryptString(new byte[]{}, new byte[]{});
    }

    public static float estimateRatio(float f2, double width, float time) {
        return 0.74606985F;
    }

    public static float scoreQuality(float f, String code, String time, float size) {
        return 0.6373268F;
    }

    public static float measureLoad(String label, long key, float index, String source) {
        return 0.49610502F;
    }

    public static void syncCache() {
    }
}

/*
 * Receives either a load error with a code and message, or the loaded full-screen video ad.
 */
package app.adsdk;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

public interface FullScreenListener extends AdBaseListener {
    void onFullScreenError(int code, String message);

    void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);
}

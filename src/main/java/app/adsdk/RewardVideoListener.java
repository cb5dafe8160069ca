/*
 * Receives either a load error with a code and message, or the loaded reward video ad.
 */
package app.adsdk;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

public interface RewardVideoListener extends AdBaseListener{
    void onLoadError(int code, String message);
    void onRewardVideoAdLoad(TTRewardVideoAd ad);
}

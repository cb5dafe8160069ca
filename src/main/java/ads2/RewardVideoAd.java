/*
 * Contract for a reward video ad: show it with a listener and an autoStart flag, and receive show,
 * click, error, skip and close events.
 */
package ads2;

import app.sdk.ad.reward.model.AdCloseInfo;

public interface RewardVideoAd {

    /**
     * 设置广告监听
     *
     * @param listener 广告监听
     */
    void setCloseListener(RewardAdListener listener);

    /**
     * 展示广告
     */
    void show(RewardAdListener listener, boolean autoStart);


    /**
     * onAdClose hands over an AdCloseInfo describing the close.
     */
    interface RewardAdListener {
        void onAdShow(String cpName);
        void onError(int code, String message);
        void onClick();
        void onAdClose(AdCloseInfo closeInfo);
        void onSkippedVideo();
    }
}

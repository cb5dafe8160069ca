/*
 * Requests or loads a reward ad, with requestRewardAd taking a flag. The listener reports bar
 * clicks, skips, errors, the reward id and the shown url.
 */
package ads2;

public interface RewardAdLoader {
    void requestRewardAd(RewardAdLoader.RewardListener listener, boolean flag);
    void loadRewardAd(RewardAdLoader.RewardListener listener);

    public interface RewardListener {
        public void onAdVideoBarClick();
        public void onSkippedVideo();
        public void onError(int code, String msg);
        public void onReward(String id);
        public void onAdShow(String targetUrl);
    }
}

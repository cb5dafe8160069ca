package ads2;

/**
 * prepare takes a flag that load lacks; both report through the same Listener.
 */
public interface RewardAdLoader {
    void prepare(RewardAdLoader.Listener listener, boolean flag);
    void load(RewardAdLoader.Listener listener);

    public interface Listener {
        public void onAdVideoBarClick();
        public void onSkippedVideo();
        public void onError(int code, String msg);
        public void onRequest(String id);
        public void onAdShow(String targetUrl);
    }
}

/*
 * Shows, preloads or requests a reward video; show and preload require a non-null listener, and
 * show also takes a cache flag. The listener covers caching, failure, show, reward verification,
 * errors, download, install, skip and bar clicks.
 */
package ads2;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface RewardVideoController {
    void showRewardVideo(@NonNull RewardVideoController.RewardVideoListener listener, boolean cache);
    void preloadRewardVideo(@NonNull RewardVideoController.RewardVideoListener listener);
    void requestRewardVideo(RewardVideoController.RewardVideoListener listener);

    public interface RewardVideoListener {
        @MainThread
        public void onVideoCached(String path);

        /**
         * Of these callbacks, only onVideoCached and onError carry the main-thread annotation.
         */
        public void onVideoFailed(int x, String msg);

        public void onAdShow(String adapterUrl);

        public void onRewardVerify();

        @MainThread
        public void onError(int code, String msg);

        public void onDownloadFinished();

        public void onInstalled();

        public void onSkippedVideo();

        public void onAdVideoBarClick();
    }
}

/* Stand-in of the vivo ad SDK (imported here under short packages: adcore, adrequest, rewardvideo, splash,
 * com.vivo.mobilead.model); not the real SDK. It shows a plain view and reports the callbacks the app listens for. */
package rewardvideo;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import adcore.StandInViews;
import adrequest.AdError;
import adrequest.RewardRequest;

public class RewardVideoAdImpl {
    private final RewardRequest request;
    private final RewardVideoAdListener listener;
    private boolean ready;

    public RewardVideoAdImpl(Activity activity, RewardRequest request, RewardVideoAdListener listener) {
        this.request = request;
        this.listener = listener;
    }

    public void load() {
        StandInViews.MAIN.post(() -> {
            if (request == null || TextUtils.isEmpty(request.getPositionId())) {
                listener.onError(new AdError(402115, "no ad"));
                return;
            }
            ready = true;
            listener.onAdReady();
        });
    }

    /** Plays the stand-in video to its end: shown, reward verified, then closed; a tap clicks. */
    public void show(Activity activity) {
        if (!ready) {
            listener.onError(new AdError(402130, "ad not ready"));
            return;
        }
        ready = false;
        View view = StandInViews.cover(activity, "Reward video ad");
        if (view != null) {
            view.setOnClickListener(v -> listener.onAdClick());
        }
        listener.onAdShow();
        // onRewardVerify fires right after onAdShow, before anything plays, and onAdClose follows
        // on the next main-thread turn, whereas the vivo SDK verifies the reward only after the
        // video has been watched.
        listener.onRewardVerify();
        StandInViews.MAIN.post(() -> {
            StandInViews.remove(view);
            listener.onAdClose();
        });
    }

    public int getPrice() {
        return 0;
    }
}

/* Stand-in of the TopOn (AnyThink) ad SDK (com.anythink.*); not the real SDK.
 * It loads an "ad" as a plain view of its own and reports the callbacks the app listens for. */
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.AdError;
import com.anythink.core.api.StandIn;

import java.util.Map;

public class ATRewardVideoAd {
    private final String placementId;
    private ATRewardVideoExListener listener;
    private Map<String, Object> localExtra;
    private boolean ready;

    public ATRewardVideoAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATRewardVideoExListener listener) {
        this.listener = listener;
    }

    /**
     * In this stub the map is kept but never read, whereas the SDK passes local extras on to the
     * ad networks.
     */
    public void setLocalExtra(Map<String, Object> localExtra) {
        this.localExtra = localExtra;
    }

    public void load() {
        StandIn.MAIN.post(() -> {
            AdError error = StandIn.check(placementId);
            ready = error == null;
            if (listener == null) {
                return;
            }
            if (error != null) {
                listener.onRewardedVideoAdFailed(error);
            } else {
                listener.onRewardedVideoAdLoaded();
            }
        });
    }

    public ATAdStatusInfo checkAdStatus() {
        return new ATAdStatusInfo(ready);
    }

    /** Plays the stand-in video to its end: start, end, reward, then closed; a tap reports a click. */
    public void show(Activity activity) {
        if (!ready || listener == null) {
            return;
        }
        ready = false;
        ATAdInfo info = StandIn.info(placementId);
        View view = StandIn.cover(activity, "Reward video ad");
        if (view != null) {
            view.setOnClickListener(v -> listener.onRewardedVideoAdPlayClicked(info));
        }
        // In this stub start, end and reward all fire at once; in the SDK they follow the video's
        // playback.
        listener.onRewardedVideoAdPlayStart(info);
        listener.onRewardedVideoAdPlayEnd(info);
        listener.onReward(info);
        StandIn.MAIN.post(() -> {
            StandIn.remove(view);
            listener.onRewardedVideoAdClosed(info);
        });
    }
}

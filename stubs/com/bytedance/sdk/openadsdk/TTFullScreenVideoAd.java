/* Stand-in of the Pangle/CSJ ad SDK with GroMore mediation (com.bytedance.sdk.openadsdk); not the real SDK.
 * It loads an "ad" as a plain view of its own and reports the callbacks the app listens for. */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationFullScreenManager;

public class TTFullScreenVideoAd {
    private final MediationFullScreenManager manager;
    private FullScreenVideoAdInteractionListener listener;

    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }

    TTFullScreenVideoAd(AdSlot slot) {
        manager = new MediationFullScreenManager(slot.getCodeId());
    }

    public MediationFullScreenManager getMediationManager() {
        return manager;
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    /** Covers the activity: shown, then the "video" completes; a tap on it clicks; it closes itself. */
    public void showFullScreenVideoAd(Activity activity) {
        // Show and video completion are reported at once, before this method returns, where the
        // SDK reports them as its video plays; without a listener the cover is taken down at once.
        View view = StandInViews.cover(activity, "Full-screen video ad");
        manager.markShown();
        if (listener == null) {
            StandInViews.remove(view);
            return;
        }
        if (view != null) {
            view.setOnClickListener(v -> listener.onAdVideoBarClick());
        }
        listener.onAdShow();
        listener.onVideoComplete();
        if (view != null) {
            view.post(() -> {
                StandInViews.remove(view);
                listener.onAdClose();
            });
        } else {
            listener.onAdClose();
        }
    }
}

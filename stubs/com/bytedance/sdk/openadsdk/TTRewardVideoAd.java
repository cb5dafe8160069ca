/* Stand-in of the Pangle/CSJ ad SDK with GroMore mediation (com.bytedance.sdk.openadsdk); not the real SDK.
 * It loads an "ad" as a plain view of its own and reports the callbacks the app listens for. */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationRewardManager;

public class TTRewardVideoAd {
    private final AdSlot slot;
    private final MediationRewardManager manager;
    private RewardAdInteractionListener listener;
    private RewardAdInteractionListener playAgainListener;

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onSkippedVideo();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);

        void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo);
    }

    TTRewardVideoAd(AdSlot slot) {
        this.slot = slot;
        manager = new MediationRewardManager(slot.getCodeId());
    }

    public MediationRewardManager getMediationManager() {
        return manager;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * This listener is stored but never called here.
     */
    public void setRewardPlayAgainInteractionListener(RewardAdInteractionListener listener) {
        this.playAgainListener = listener;
    }

    /**
     * Covers the activity and plays the stand-in "video" to its end: shown, video complete,
     * reward verified/arrived, then closed. A tap on it reports a click.
     */
    public void showRewardVideoAd(Activity activity) {
        View view = StandInViews.cover(activity, "Reward video ad");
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
        // The reward is always verified here, with the slot's mediation amount and name (0 and
        // null without one), where the SDK verifies it.
        int amount = slot.getMediationAdSlot() == null ? 0 : slot.getMediationAdSlot().getRewardAmount();
        String name = slot.getMediationAdSlot() == null ? null : slot.getMediationAdSlot().getRewardName();
        listener.onRewardVerify(true, amount, name, 0, null);
        Bundle extra = new Bundle();
        extra.putInt("reward_extra_key_reward_amount", amount);
        extra.putString("reward_extra_key_reward_name", name);
        listener.onRewardArrived(true, 0, extra);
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

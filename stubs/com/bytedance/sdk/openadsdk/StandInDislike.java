/* Stand-in of the Pangle/CSJ ad SDK with GroMore mediation (com.bytedance.sdk.openadsdk); not the real SDK.
 * It loads an "ad" as a plain view of its own and reports the callbacks the app listens for. */
package com.bytedance.sdk.openadsdk;

/** Dislike "dialog": showing it picks the first reason at once. */
final class StandInDislike implements TTAdDislike {
    private final Runnable onSelected;
    private DislikeInteractionCallback callback;

    StandInDislike(Runnable onSelected) {
        this.onSelected = onSelected;
    }

    @Override
    public void showDislikeDialog() {
        if (callback != null) {
            callback.onShow();
            callback.onSelected(0, "not interested", false);
        }
        if (onSelected != null) {
            onSelected.run();
        }
    }

    @Override
    public void setDislikeInteractionCallback(DislikeInteractionCallback callback) {
        this.callback = callback;
    }
}

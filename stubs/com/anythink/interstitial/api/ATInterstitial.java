/* Stand-in of the TopOn (AnyThink) ad SDK (com.anythink.*); not the real SDK.
 * It loads an "ad" as a plain view of its own and reports the callbacks the app listens for. */
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.core.api.StandIn;

public class ATInterstitial {
    private final String placementId;
    private ATInterstitialExListener listener;
    private boolean ready;

    public ATInterstitial(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATInterstitialExListener listener) {
        this.listener = listener;
    }

    public void load() {
        StandIn.MAIN.post(() -> {
            AdError error = StandIn.check(placementId);
            ready = error == null;
            if (listener == null) {
                return;
            }
            if (error != null) {
                listener.onInterstitialAdLoadFail(error);
            } else {
                listener.onInterstitialAdLoaded();
            }
        });
    }

    public boolean isAdReady() {
        return ready;
    }

    public void show(Activity activity) {
        if (!ready || listener == null) {
            return;
        }
        ready = false;
        ATAdInfo info = StandIn.info(placementId);
        View view = StandIn.cover(activity, "Interstitial ad");
        if (view != null) {
            view.setOnClickListener(v -> listener.onInterstitialAdClicked(info));
        }
        // Show, video start and video end fire together here, and close follows on the next
        // main-loop turn, unlike TopOn, where close waits for the user.
        listener.onInterstitialAdShow(info);
        listener.onInterstitialAdVideoStart(info);
        listener.onInterstitialAdVideoEnd(info);
        StandIn.MAIN.post(() -> {
            StandIn.remove(view);
            listener.onInterstitialAdClose(info);
        });
    }
}

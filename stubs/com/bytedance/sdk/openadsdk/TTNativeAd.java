/* Stand-in of the Pangle/CSJ ad SDK with GroMore mediation (com.bytedance.sdk.openadsdk); not the real SDK.
 * It loads an "ad" as a plain view of its own and reports the callbacks the app listens for. */
package com.bytedance.sdk.openadsdk;

import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;

public abstract class TTNativeAd {
    public interface AdInteractionListener {
        void onAdClicked(View view, TTNativeAd ad);

        void onAdCreativeClick(View view, TTNativeAd ad);

        void onAdShow(TTNativeAd ad);
    }

    public abstract int getInteractionType();

    public abstract String getButtonText();

    public abstract MediationNativeManager getMediationManager();
}

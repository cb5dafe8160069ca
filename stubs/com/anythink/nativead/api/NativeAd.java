/* Stand-in of the TopOn (AnyThink) ad SDK (com.anythink.*); not the real SDK.
 * It loads an "ad" as a plain view of its own and reports the callbacks the app listens for. */
package com.anythink.nativead.api;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.StandIn;

/** A stand-in native ad: a plain text view rendered into the ad container. */
public class NativeAd {
    private final ATAdInfo info;
    private ATNativeEventExListener eventListener;
    private ATNativeDislikeListener dislikeListener;

    NativeAd(String placementId) {
        info = StandIn.info(placementId);
    }

    public void setNativeEventListener(ATNativeEventExListener listener) {
        this.eventListener = listener;
    }

    public void setDislikeCallbackListener(ATNativeDislikeListener listener) {
        this.dislikeListener = listener;
    }

    public void renderAdContainer(ATNativeAdView adView, View selfRenderView) {
        adView.removeAllViews();
        View content = selfRenderView;
        if (content == null) {
            TextView text = new TextView(adView.getContext());
            text.setText("Native ad");
            text.setGravity(Gravity.CENTER);
            text.setTextColor(Color.WHITE);
            text.setBackgroundColor(Color.DKGRAY);
            text.setMinHeight(120);
            content = text;
        }
        content.setOnClickListener(v -> {
            if (eventListener != null) {
                eventListener.onAdClicked(adView, info);
            }
        });
        content.setOnLongClickListener(v -> {
            if (dislikeListener != null) {
                dislikeListener.onAdCloseButtonClick(adView, info);
            }
            return true;
        });
        adView.addView(content);
    }

    /** Binds the ad to its view: the impression is reported once the view is prepared. */
    public void prepare(ATNativeAdView adView, ATNativePrepareInfo prepareInfo) {
        if (eventListener != null) {
            eventListener.onAdImpressed(adView, info);
        }
    }

    /**
     * In this stub this only drops the event listener, so the dislike listener can still fire; the
     * SDK's destory releases the ad itself.
     */
    public void destory() {
        eventListener = null;
    }
}

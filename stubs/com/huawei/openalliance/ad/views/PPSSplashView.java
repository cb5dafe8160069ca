/* Stand-in of the Huawei PPS ad SDK (com.huawei.openalliance.ad); not the real SDK. Shows a plain splash view. */
package com.huawei.openalliance.ad.views;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.huawei.openalliance.ad.beans.parameter.AdSlotParam;
import com.huawei.openalliance.ad.inter.HiAdSplash;
import com.huawei.openalliance.ad.inter.listeners.AdListener;

public class PPSSplashView extends FrameLayout {
    private AdSlotParam adSlotParam;
    private AdListener adListener;

    public PPSSplashView(Context context) {
        super(context);
    }

    public void setAdSlotParam(AdSlotParam param) {
        this.adSlotParam = param;
    }

    public void setAdListener(AdListener listener) {
        this.adListener = listener;
    }

    /** Shows a plain splash; a tap dismisses it. A slot without ad ids fails with code -1. */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adListener == null) {
                return;
            }
            if (!HiAdSplash.getInstance(getContext()).isAvailable(adSlotParam)) {
                adListener.onAdFailedToLoad(-1);
                return;
            }
            TextView text = new TextView(getContext());
            text.setText("Splash ad");
            text.setGravity(Gravity.CENTER);
            text.setTextColor(Color.WHITE);
            text.setBackgroundColor(Color.DKGRAY);
            text.setOnClickListener(v -> adListener.onAdDismissed());
            removeAllViews();
            addView(text, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            adListener.onAdLoaded();
        });
    }

    public void destroyView() {
        removeAllViews();
        adListener = null;
    }
}

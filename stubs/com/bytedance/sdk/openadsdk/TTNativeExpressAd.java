/* Stand-in of the Pangle/CSJ ad SDK with GroMore mediation (com.bytedance.sdk.openadsdk); not the real SDK.
 * It loads an "ad" as a plain view of its own and reports the callbacks the app listens for. */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;

public class TTNativeExpressAd {
    private final View view;
    private final MediationNativeManager manager;
    private ExpressAdInteractionListener listener;
    private TTAdDislike.DislikeInteractionCallback dislikeCallback;
    private boolean destroyed;

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    TTNativeExpressAd(Context context, AdSlot slot) {
        manager = new MediationNativeManager(slot.getCodeId(), true);
        view = StandInViews.adView(context, "Banner ad");
        view.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAdClicked(v, 2);
            }
        });
        view.setOnLongClickListener(v -> {
            if (dislikeCallback != null) {
                dislikeCallback.onSelected(0, "not interested", false);
            }
            return true;
        });
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (listener != null) {
                    listener.onAdShow(v, 2);
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * The activity is ignored; a long press then picks reason 0 at once, where the SDK shows its
     * own dislike dialog.
     */
    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        this.dislikeCallback = callback;
    }

    /** Renders the plain view: reports render success with its accepted size. */
    public void render() {
        // Success comes at once with the view's current size, which is 0 by 0 before layout, where
        // the SDK renders first.
        if (listener != null && !destroyed) {
            listener.onRenderSuccess(view, view.getWidth(), view.getHeight());
        }
    }

    public View getExpressAdView() {
        return view;
    }

    public MediationNativeManager getMediationManager() {
        return manager;
    }

    public void destroy() {
        destroyed = true;
        StandInViews.remove(view);
    }
}

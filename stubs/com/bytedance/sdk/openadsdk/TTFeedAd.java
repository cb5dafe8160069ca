/* Stand-in of the Pangle/CSJ ad SDK with GroMore mediation (com.bytedance.sdk.openadsdk); not the real SDK.
 * It loads an "ad" as a plain view of its own and reports the callbacks the app listens for. */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.ad.IMediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;

import java.util.ArrayList;
import java.util.List;

/** A stand-in feed ad: text only (image mode 2, no images), a plain express view. */
public class TTFeedAd extends TTNativeAd {
    private final View adView;
    private final MediationNativeManager manager;
    private MediationExpressRenderListener renderListener;
    private TTAdDislike.DislikeInteractionCallback dislikeCallback;
    private boolean shown;

    TTFeedAd(Context context, AdSlot slot) {
        manager = new MediationNativeManager(slot.getCodeId(), true);
        adView = StandInViews.adView(context, "Feed ad");
        adView.setOnClickListener(v -> {
            if (renderListener != null) {
                renderListener.onAdClick();
            }
        });
        adView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (!shown && renderListener != null) {
                    shown = true;
                    manager.markShown();
                    renderListener.onAdShow();
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    public int getImageMode() {
        return 2;
    }

    public List<TTImage> getImageList() {
        return new ArrayList<>();
    }

    public TTImage getIcon() {
        return null;
    }

    public String getTitle() {
        return "Feed ad";
    }

    public String getDescription() {
        return "";
    }

    public String getSource() {
        return "stand-in";
    }

    @Override
    public int getInteractionType() {
        return 3;
    }

    @Override
    public String getButtonText() {
        return null;
    }

    @Override
    public MediationNativeManager getMediationManager() {
        return manager;
    }

    public TTAdDislike getDislikeDialog(Activity activity) {
        return new StandInDislike(() -> {
            if (dislikeCallback != null) {
                dislikeCallback.onSelected(0, "not interested", false);
            }
        });
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        this.dislikeCallback = callback;
    }

    public void setExpressRenderListener(MediationExpressRenderListener listener) {
        this.renderListener = listener;
    }

    public void render() {
        if (renderListener != null) {
            // In this stub success is reported at once with the view's current size, which is 0
            // before layout; the SDK renders the express view before answering.
            renderListener.onRenderSuccess(adView, adView.getWidth(), adView.getHeight(), true);
        }
    }

    /** Self-rendered binding: taps on the given views are clicks, the container's attach is the show. */
    public void registerViewForInteraction(Activity activity, ViewGroup container, List<View> clickViews,
                                           List<View> creativeViews, List<View> otherViews,
                                           AdInteractionListener listener, IMediationViewBinder binder) {
        if (clickViews != null) {
            for (View view : clickViews) {
                if (view != null) {
                    view.setOnClickListener(v -> listener.onAdClicked(v, this));
                }
            }
        }
        if (creativeViews != null) {
            for (View view : creativeViews) {
                if (view != null) {
                    view.setOnClickListener(v -> listener.onAdCreativeClick(v, this));
                }
            }
        }
        Runnable show = () -> {
            if (!shown) {
                shown = true;
                manager.markShown();
                listener.onAdShow(this);
            }
        };
        if (container.isAttachedToWindow()) {
            show.run();
        } else {
            container.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    show.run();
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
        }
    }

    public View getAdView() {
        return adView;
    }

    public void destroy() {
        // In this stub destroy only detaches the view; the SDK's destroy also releases the ad.
        StandInViews.remove(adView);
    }
}

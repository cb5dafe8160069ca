/*
 * Loads one feed ad through TTAdSdk as soon as a listener is set and hands it to that listener's
 * onAdShow; the caller then binds its views with registerViewForInteraction. A load failure or an
 * empty answer is reported through the event builder and the listener's onError. Every click,
 * whether the ad SDK sees it or the fallback click listeners do, goes through onClick, which
 * records it with PrisaLorController, reports it and tells the listener. release destroys the
 * loaded ad.
 */
package app.ads6;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationViewBinder;

import java.util.ArrayList;
import java.util.List;

import ad.risk.PrisaLorController;
import ads2.NativeAdBinder;
import app.sdk.core.ads.error.AdErrorType;
import app.sdk.core.data.model.AdConfig3;
import app.sdk.core.data.model.AdInfo;
import app.sdk.core.data.model.EventBuilder;

/**
 * Self-rendered GroMore feed ad (NativeAdBinder): setting the listener loads one TTFeedAd and
 * hands it to onAdShow, where the caller binds it into its own template (FeedAdBinder);
 * registerViewForInteraction then makes the bound views report clicks.
 */
public class StandardAdAdapter extends BaseAdapter implements NativeAdBinder {
    private NativeAdListener listener;
    /**
     * Null until a load succeeds and again after release; registerViewForInteraction chooses its
     * path by it.
     */
    private TTFeedAd feedAd;

    public StandardAdAdapter(AdConfig3 config, AdInfo adInfo, Activity activity) {
        super(config, adInfo, activity, false);
        // Created in the constructor because onClick reads the request id from eventBuilder
        // without a null check.
        eventBuilder = EventBuilder.create(config, 0, getAdInfo());
    }

    @Override
    public void setInteractionListener(NativeAdListener listener) {
        this.listener = listener;
        // Each call starts a new load and replaces the listener, so two calls load two ads and
        // whichever arrives last is kept.
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(getActivity());
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(getAdInfo().getAdId())
                .setImageAcceptedSize(config.getAdWidth(), config.getAdHeight())
                .setAdCount(1)
                .build();
        adNative.loadFeedAd(adSlot, new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String message) {
                reportError(AdErrorType.FEED_LOAD_ERROR, message);
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> ads) {
                // A null or empty list counts as an error, with the FEED_EMPTY_AD code and its
                // message.
                if (ads == null || ads.isEmpty()) {
                    reportError(AdErrorType.FEED_EMPTY_AD, AdErrorType.FEED_EMPTY_AD.getMessage());
                    return;
                }
                feedAd = ads.get(0);
                reportEvent(eventBuilder, "onFeedAdLoad", "loaded", "");
                if (StandardAdAdapter.this.listener != null) {
                    StandardAdAdapter.this.listener.onAdShow(feedAd);
                }
            }
        });
    }

    private void reportError(AdErrorType type, String message) {
        reportEvent(eventBuilder, "onError", String.valueOf(type.getErrorCode()), message);
        if (listener != null) {
            listener.onError(type.getErrorCode(), message);
        }
    }

    @Override
    public void registerViewForInteraction(final Activity activity, final ViewGroup container, List<View> clickViews,
                                           List<View> creativeViews, List<View> otherViews,
                                           TTNativeAd.AdInteractionListener interactionListener, IMediationViewBinder binder) {
        // With a loaded ad, the ad SDK tracks interaction on the given views through wrapped
        // callbacks, and both kinds of click go through onClick before the caller's listener hears
        // of them.
        if (feedAd != null) {
            feedAd.registerViewForInteraction(activity, container, clickViews, creativeViews, otherViews,
                    new TTNativeAd.AdInteractionListener() {
                        @Override
                        public void onAdClicked(View view, TTNativeAd ad) {
                            onClick();
                            if (interactionListener != null) {
                                interactionListener.onAdClicked(view, ad);
                            }
                        }

                        @Override
                        public void onAdCreativeClick(View view, TTNativeAd ad) {
                            onClick();
                            if (interactionListener != null) {
                                interactionListener.onAdCreativeClick(view, ad);
                            }
                        }

                        // Impressions are passed on to the caller but are neither reported nor
                        // recorded here.
                        @Override
                        public void onAdShow(TTNativeAd ad) {
                            if (interactionListener != null) {
                                interactionListener.onAdShow(ad);
                            }
                        }
                    }, binder);
            return;
        }
        // Without a loaded ad, plain click listeners on the click and creative views stand in so
        // clicks are still recorded. otherViews and the caller's interaction listener go unused,
        // and any earlier click listener on those views is replaced.
        List<View> views = new ArrayList<>();
        if (clickViews != null) {
            views.addAll(clickViews);
        }
        if (creativeViews != null) {
            views.addAll(creativeViews);
        }
        for (View view : views) {
            if (view != null) {
                view.setOnClickListener(v -> onClick());
            }
        }
    }

    private void onClick() {
        String sdkName = getAdInfo().getChannel();
        // The key joins the ad id, the channel used as network name and the builder's request id;
        // it is "" while no request id is set.
        PrisaLorController.getInstance().recordSecondary(buildTrackingId(sdkName, eventBuilder.getRequestId()), 0, sdkName);
        reportEvent(eventBuilder, "onAdClicked", "clicked", "");
        if (listener != null) {
            listener.onAdClicked();
        }
    }

    @Override
    public void release() {
        // Once feedAd is null, later registerViewForInteraction calls take the fallback path, and
        // a second release does nothing.
        if (feedAd != null) {
            feedAd.destroy();
            feedAd = null;
        }
    }
}

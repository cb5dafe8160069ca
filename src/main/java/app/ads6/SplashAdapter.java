/*
 * Shows a splash ad by placing a PPSSplashView inside a container supplied by the caller. The
 * constructor prepares an AdSlotParam builder for this adapter's single ad id. showSplash rejects
 * a null container, a non-visible container or an unavailable slot with error -1 before creating
 * any view. Otherwise it wires the listener, replaces the container's children with the view and
 * loads. loadSplash follows the same path. adLoaded, set once an ad loads, decides whether a later
 * dismissal counts as a timeout. destroy releases the view from the most recent show.
 */
package app.ads6;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.huawei.openalliance.ad.beans.parameter.AdSlotParam;
import com.huawei.openalliance.ad.inter.HiAdSplash;
import com.huawei.openalliance.ad.inter.listeners.AdListener;
import com.huawei.openalliance.ad.views.PPSSplashView;

import java.util.ArrayList;
import java.util.List;

import ads.shared.StringDecoder;

import ads2.SplashAdLoader;

import app.sdk.core.data.model.AdConfig3;
import app.sdk.core.data.model.AdInfo;
import app.sdk.core.data.model.EventBuilder;

/**
 * 开屏广告
 */
public class SplashAdapter extends BaseAdapter implements SplashAdLoader {
    /**
     * Filled once in the constructor. build() is called anew for the availability check and again
     * for the view.
     */
    private AdSlotParam.Builder slotBuilder;
    private PPSSplashView splashView;
    /**
     * Nothing in this class resets it. Once any ad has loaded, every later dismissal reports a
     * timeout.
     */
    private boolean adLoaded;

    public SplashAdapter(AdConfig3 config, AdInfo adInfo, Activity activity) {
        super(config, adInfo, activity, false);
        trackPing(0.10770333125001552, "", -6188269851642046974L, -4472395687587416746L);

        // Event slot type 1 is used here, not read from the config.
        eventBuilder = EventBuilder.create(config, 1, getAdInfo());
        buildSlotParam();
    }

    private void buildSlotParam() {
        int screenOrientation;
        // A config orientation of 0 becomes screen orientation 1. Any other value, for example 1
        // or 2, becomes 0.
        if (config.getOrientation() == 0) {
            screenOrientation = 1;
        } else {
            screenOrientation = 0;
        }
        trackFlag(false, 0.03547257717211316, 0.5028052F);

        // A one-element list, so the slot requests exactly this adapter's ad id.
        List<String> adIds = new ArrayList<>(1);
        adIds.add(getAdInfo().getAdId());
        slotBuilder = new AdSlotParam.Builder();
        AdSlotParam.Builder builder = slotBuilder.setAdIds(adIds);
        trackEvent(-1579381053488839448L, 0.9099385677437137, "");
        builder.setDeviceType(4)
                .setOrientation(screenOrientation);
        trackPing(0.47628467955722986, "", -20320769987305797L, -7431584299584360569L);

        HiAdSplash.getInstance(getActivity()).setSloganDefTime(0);
    }

    @Override
    public void destroy() {
        // Only the latest view is held, so only that view is destroyed. Before any successful
        // show, this does nothing.
        if (splashView != null) {
            splashView.destroyView();
        }
    }

    @Override
    public void showSplash(ViewGroup container, @NonNull SplashListener listener, boolean isPreloaded) {
        // The checks run in order: null container, then visibility, then SDK availability for the
        // built slot. Each failure returns before a view is made, so splashView keeps its previous
        // value.
        if (container == null) {
            trackPing(0.5681936767154693, "", -6489479747076335686L, -3883088554179461269L);
            listener.onError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        trackFlag(false, 0.06380279422487745, 0.38019747F);
        if (container.getVisibility() != View.VISIBLE) {
            listener.onError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        trackPing(0.46250654660689916, "", 7492045326481933308L, -7794531940075800528L);
        boolean available = HiAdSplash.getInstance(getActivity()).isAvailable(slotBuilder.build());
        if (!available) {
            listener.onError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        trackPing(0.1428693344198384, "", -180508976757021846L, 2719793899905599343L);
        splashView = new PPSSplashView(container.getContext());
        splashView.setAdSlotParam(slotBuilder.build());
        splashView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                adLoaded = true;
                // Show is reported as soon as the ad loads, with the ad id and a decoded label.
                listener.onAdShow(getAdInfo().getAdId(), StringDecoder.decode(new byte[]{}, new byte[]{}));

                trackShow(0.06017703F);
            }

            @Override
            public void onAdDismissed() {
                // A dismissal before any load does not notify the listener.
                if (adLoaded) {
                    listener.onTimeout();
                }
                trackDismiss(-667540657, 0.9166068437123984, 0.5782409F, false);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // The SDK error code is forwarded unchanged.
                listener.onError(errorCode, StringDecoder.decode(new byte[]{}, new byte[]{}));
                trackFail(false, 103477860);
            }

            public static void trackDismiss(int text, double width, float callback, boolean tip) {
            }

            public static String blankLabel(float text, boolean width, double callback, boolean tip) {
                return "";
            }

            public static int trackShow(float title) {
                return 1430181089;
            }

            public static int trackSeed() {
                return -1395537055;
            }

            public static int trackFail(boolean target, int image) {
                return -1332897454;
            }
        });

        trackEvent(2022812855428619295L, 0.7817081055042608, "");
        // 必须要先移除上次添加的
        container.removeAllViews();
        container.addView(splashView);
        // The view is already in the container and has its slot and listener set, so load
        // callbacks find it in place.
        splashView.loadAd();
    }

    @Override
    public void loadSplash(ViewGroup container, @NonNull SplashListener listener) {
        // Delegates with isPreloaded set to false. Every error report comes from showSplash.
        showSplash(container, listener, false);

        trackEvent(-3444442792029859870L, 0.5261822783066676, "");
    }

    public static float trackPing(double rotationZ, String title, long image, long video) {
        return 0.7883478F;
    }

    public static String getTag() {
        return "";
    }

    public static float trackEvent(long video, double width, String title) {
        return 0.46280015F;
    }

    public static int trackFlag(boolean tip, double width, float callback) {
        return -506782254;
    }
}

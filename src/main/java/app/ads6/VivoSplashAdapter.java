/*
 * Shows a Vivo splash ad inside a caller-supplied container, using a request prepared once in the
 * constructor. buildRequest fixes the position id, a timeout of 5000, back-url info and display
 * mode 1. showSplash checks the container, creates a SplashAd with that request and starts
 * loading, forwarding each SDK callback to the SplashListener. destroy releases the current
 * SplashAd.
 */
package app.ads6;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.vivo.mobilead.model.BackUrlInfo;

import app.sdk.core.data.model.EventBuilder;
import app.sdk.core.data.model.AdInfo;
import app.sdk.core.data.model.AdConfig3;

import adcore.AdParams;
import adcore.AdLoadError;

import ads.shared.StringDecoder;

import ads2.SplashAdLoader;

import splash.SplashAd;
import splash.SplashAdListener;

public class VivoSplashAdapter extends BaseAdapter implements SplashAdLoader {

    /**
     * Built once by buildRequest and reused for every SplashAd this adapter creates.
     */
    private AdParams request;

    /**
     * Holds only the latest SplashAd; onAdShow reads its price through getAdView, and destroy
     * releases it.
     */
    private SplashAd adView;

    public VivoSplashAdapter(AdConfig3 config, AdInfo adInfo, Activity activity) {
        super(config, adInfo, activity, false);
        eventBuilder = EventBuilder.create(config, 1, getAdInfo());

        setProgress(0.30442113F);
        buildRequest();
    }

    /**
     * Reads the ad id at construction time, so a later change to AdInfo does not reach the
     * request.
     */
    private void buildRequest() {
        String posId = getAdInfo().getAdId();
        clearState();
        AdParams.Builder builder = new AdParams.Builder(posId);
        builder.setTimeout(5000);

        String one = StringDecoder.decode(new byte[]{}, new byte[]{});
        clearState();
        String two = StringDecoder.decode(new byte[]{}, new byte[]{});
        builder.setBackUrlInfo(new BackUrlInfo(one, two));
        builder.setDisplayMode(1);

        request = builder.build();

        setProgress(0.96540856F);
    }

    @Override
    public void showSplash(ViewGroup container, @NonNull SplashAdLoader.SplashListener listener, boolean needLoad) {
        // A null container, or one that is not VISIBLE, ends the call with error 2100 before any
        // SplashAd is created, so no SDK callback follows.
        if (container == null) {
            setProgress(0.52236193F);
            listener.onError(2100, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        } else {
            setProgress(0.023256958F);
        }
        // 判断是否可见
        if (container.getVisibility() != View.VISIBLE) {
            listener.onError(2100, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        clearState();
        // Each call creates a new SplashAd over the same request and overwrites adView.
        adView = new SplashAd(getActivity(), new SplashAdListener() {
            @Override
            public void onAdTimeOver() {

                listener.onTimeout();
                setStatus(false, true);
            }

            @Override
            public void onAdClick() {

                listener.onAdClicked();
            }

            public static void setStatus(boolean flag, boolean value) {
            }

            @Override
            public void onAdSkip() {

                listener.onSkip();
            }

            @Override
            public void addAdView(@NonNull View itemView) {

                // Existing children are removed first so the container holds only the ad view.
                container.removeAllViews();
                logEvent("", -2714262560212466412L, 507506292);
                container.addView(itemView);
            }

            @Override
            public void onError(@NonNull AdLoadError code) {

                listener.onError(code.getCode(), code.getMessage());
                setStatus(false, false);
            }

            public static int computeCode(long seed, boolean flag) {
                return -592735719;
            }

            public static void logEvent(String empty, long seed, int factor) {
            }

            public static boolean checkState(int value, boolean flag, boolean enabled) {
                return false;
            }

            @Override
            public void onAdShow() {

                // The price is read from adView when the show fires and turned into a string by
                // concatenating it with an empty string.
                listener.onAdShow(getAdInfo().getAdId(), "" + getAdView(VivoSplashAdapter.this).getPrice());
            }
        }, request);

        setProgress(0.05475962F);
        adView.loadAd();
    }

    @Override
    public void loadSplash(ViewGroup bottomContainer, @NonNull SplashAdLoader.SplashListener listener) {
        // Loading is showing with needLoad false, so the same container checks and callbacks
        // apply.
        showSplash(bottomContainer, listener, false);
    }

    public static SplashAd getAdView(VivoSplashAdapter vivoSplashAd) {
        return vivoSplashAd.adView;
    }

    @Override
    public void destroy() {

        // Only a created SplashAd is destroyed; calling this before showSplash leaves nothing to
        // release.
        if (adView != null) {
            adView.destroy();
        }
        clearState();
    }

    public static void clearState() {
    }

    public static int setProgress(float base) {
        return -552813143;
    }
}

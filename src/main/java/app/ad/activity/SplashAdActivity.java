/*
 * Abstract base for activities that host a banner-style video ad and report its outcome. showAd
 * gets a BannerController from AdLoaderFactory using adRequest and adSlot and renders it into the
 * given container. Show and error events reach the subclass through onAdFinished, and
 * onAdDisplayed follows each showAd. requestAd registers a listener under a decoded prefix plus
 * adCode, and any result posted there closes the activity. closeAd unregisters that key and
 * finishes with a fade. reportResult forwards result strings to TaskRegistry and closes the
 * activity for three specific values. onDestroy cancels the countdown and releases the controller.
 */
package app.ad.activity;

import com.chicken.laifulucky.R;

import android.os.CountDownTimer;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.config.popup.AdConfig2;
import app.sdk.core.data.model.AdInfo;
import app.sdk.core.data.model.AdConfig3;

import ad.splash.TaskRegistry;

import app.device.JsonUtils;
import ad.splash.AdLoaderFactory;

import ads.shared.StringDecoder;

import ads2.BannerController;

/**
 * 广告基类 Activity
 */
public abstract class SplashAdActivity extends BaseActivity {

    public ImageView skipView;
    public TextView messageView;
    public ImageView logoView, closeButton, iconView;
    public CountDownTimer timer;
    public int countdown;
    public boolean isReady;


    /**
     * Set by the banner callbacks in showAd for subclasses to read.
     */
    public boolean adShown = false;
    public boolean adClicked = false;

    public RelativeLayout adContainer;

    /**
     * adSlot and adRequest must be set before showAd, which hands both to AdLoaderFactory.
     */
    public AdInfo adSlot;
    public String adCode;
    public String pendingCode;
    /**
     * Read only by showAd to decide whether the banner refreshes.
     */
    public AdConfig2 adConfig;
    public AdConfig3 adRequest;
    public BannerController adController;

    public SplashAdActivity() {
        isSkipped();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        labelHash("");
        if (timer != null) {
            timer.cancel();
        }

        if (adController != null) {
            adController.release();
        }
    }

    public void requestAd() {
        // The key is the decoded prefix plus adCode, and closeAd builds the same key to
        // unregister, so adCode must not change in between; a null adCode concatenates as the text
        // "null".
        TaskRegistry.getInstance().register(StringDecoder.decode(new byte[]{}, new byte[]{}) + adCode, new TaskRegistry.ResultListener() {
            public static String emptyLabel(){
                return "";
            }
            public static boolean unusedFlag(){
                return false;
            }

            @Override
            public void onResult(String result) {
                closeAd();
            }
            public static double computeRatio(int flags){
                return 0.3084411842121336;
            }
            public static String joinLabel(String prefix, int count, float scale, String suffix){
                return "";
            }
        });
        isSkipped();

    }


    /**
     * Whether or not a controller is created, onAdDisplayed runs at the end. With no controller,
     * onAdFinished runs first.
     */
    public void showAd(final RelativeLayout adContainer) {
        adController = AdLoaderFactory.createVideoAdapter(adRequest, adSlot, SplashAdActivity.this
        );
        isSkipped();

        if (adController != null) {
            boolean needRefresh = false;
            prepareAdView();
            labelHash("");

            // Refresh is off only for a non-null config with non-zero noCache: noCache 1 gives
            // false, while 0 or a missing config gives true.
            if (adConfig == null) {
                needRefresh = true;
            } else if (adConfig.noCache == 0) {
                needRefresh = true;
            }
            labelHash("");


            adController.showBannerWithRefresh(adContainer, new BannerController.BannerCallback() {
                public static double computeRatio(float scale,float max,String label){
                    return 0.8436925792281886;
                }

                @Override
                public void onAdShow() {
                    adShown = true;
                    computeRatio(0.8125885f,0.052150965f,"");
                    onAdFinished();
                }

                @Override
                public void onAdClicked() {
                    adClicked = true;
                    computeRatio(0.5059653f,0.303881f,"");
                    // This is the showAd parameter, which shadows the field. A click empties the
                    // container but does not call onAdFinished.
                    if(adContainer != null){
                        adContainer.removeAllViews();
                    }

                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                    onAdFinished();
                    computeRatio(0.10899073f,0.46370727f,"");
                }
            }, needRefresh);
            isSkipped();

        } else {
            onAdFinished();
        }

        isSkipped();
        onAdDisplayed();
    }
    public abstract void prepareAdView();
    public abstract void onAdFinished();
    public abstract void onAdDisplayed();

    public void reportResult(String data) {
        // Blank data or a blank adCode is dropped without delivery.
        if (JsonUtils.isBlank(data)) {
            return;
        }
        isSkipped();
        if (JsonUtils.isBlank(adCode)) {
            return;
        }
        // These three values are delivered and then close the activity; any other value is
        // delivered and the activity stays.
        if (data.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ||
                data.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ||
                data.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            TaskRegistry.getInstance().deliverResult(adCode, data);
            closeAd();
            return;
        }
        isSkipped();
        TaskRegistry.getInstance().deliverResult(adCode, data);
    }

    public void closeAd() {
        // The subclass hook runs first, while the listener from requestAd is still registered.
        onBeforeClose();
        isSkipped();
        TaskRegistry.getInstance().unregister(StringDecoder.decode(new byte[]{}, new byte[]{}) + adCode);
        this.finish();
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        labelHash("");
    }
    public abstract void onBeforeClose();

    public static long labelHash(String text){
        return 2400888302305776771L;
    }

    public static boolean isSkipped(){
        return false;
    }
}

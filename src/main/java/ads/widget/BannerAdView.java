/*
 * Shows a banner ad inside this RelativeLayout and reloads it on a repeating timer run by a
 * main-looper Handler. loadAd enforces the minimum gap since lastLoadTime. On first use it waits
 * for a layout pass so the measured height can size the loader's config. It then creates the
 * loader and registers a lifecycle observer that restarts the timer on resume and clears it on
 * pause. requestAd releases and reloads the banner, reports each outcome to the BannerListener,
 * and schedules the next loadAd. All timers share the one handler, so any
 * removeCallbacksAndMessages call cancels the pending refresh.
 */
package ads.widget;

import com.chicken.laifulucky.R;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;


import app.sdk.core.data.model.AdConfig3;

import app.ads.AdHelper;

import ads2.AdFacade;
import ads2.BannerAdLoader;

import app.core3.ScreenUtils2;

/**
 * 预置BannerAd展示，并按间隔自动轮询刷新
 */
public class BannerAdView extends RelativeLayout {
    /**
     * Default refresh period in milliseconds when the layout gives no interval attribute: 30 *
     * 1000 = 30000 ms.
     */
    private static final long SHOW_INTERVAL = 30 * 1000;

    private final String adCode;
    private final Handler handler;
    /**
     * Minimum gap in ms between loads, and also the delay of each scheduled refresh.
     */
    private long interval;
    private BannerListener listener;

    /**
     * Uptime of the last requestAd call; 0 means no load since construction or since stopRefresh,
     * which lets loadAd skip the interval check.
     */
    private long lastLoadTime;
    /**
     * Created lazily in the first layout callback; while it is still null, requestAd only reports
     * false.
     */
    private BannerAdLoader adView;
    private LifecycleEventObserver lifecycleObserver;

    public BannerAdView(Context context) {
        this(context, null);
    }

    public BannerAdView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public BannerAdView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        // Bound to the main looper so scheduled loadAd calls run on the UI thread, where the view
        // and the loader are touched.
        handler = new Handler(Looper.getMainLooper());
        @SuppressLint("CustomViewStyleable") TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.QfqBannerAdView);
        interval = typedArray.getInteger(R.styleable.QfqBannerAdView_qfq_interval, (int) SHOW_INTERVAL);
        adCode = typedArray.getString(R.styleable.QfqBannerAdView_qfq_banner_ad_code);
        boolean autoLoadAd = typedArray.getBoolean(R.styleable.QfqBannerAdView_qfq_auto_load_banner, false);
        typedArray.recycle();
        // Auto-loading from the constructor only has an effect if the Context is a live
        // FragmentActivity; otherwise loadAd returns early.
        if (autoLoadAd) {
            loadAd();
        }
    }

    private void requestAd() {
        if (adView == null) {
            if (listener != null) {
                listener.onResult(false);
            }
            return;
        }

        // Recorded before loading, so the next interval is measured from this request whether or
        // not the ad succeeds.
        lastLoadTime = SystemClock.uptimeMillis();
        // The previous banner is released before a new one is loaded into this view.
        adView.release();
        adView.loadBanner(BannerAdView.this, new BannerAdLoader.BannerListener() {
            // Only onAdShow reports true; load, close and error all report false, so the listener
            // learns whether an ad is actually on screen.
            @Override
            public void onLoaded() {
                if (listener != null) {
                    listener.onResult(false);
                }
            }

            @Override
            public void onAdShow() {
                if (listener != null) {
                    listener.onResult(true);
                }
            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onAdClose() {
                if (listener != null) {
                    listener.onResult(false);
                }
            }

            @Override
            public void onError(int code, String message) {
                if (listener != null) {
                    listener.onResult(false);
                }
            }
        });

        // Pending refreshes are cleared first so only one timer stays queued; the next round is
        // then posted interval ms later.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(this::loadAd, interval);
    }

    /**
     * 在进入页面、返回恢复时启动
     */
    public void loadAd() {
        long now = SystemClock.uptimeMillis();
        // Example: interval 30000, last load at 100000, now 110000. Since 10000 < 30000, a retry
        // is posted for 120000 - 110000 = 20000 ms and nothing loads now.
        if (lastLoadTime != 0 && now - lastLoadTime < interval) {
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(this::loadAd, (lastLoadTime + interval) - now);
            return;
        }

        Context context = getContext();
        // A FragmentActivity is needed for its lifecycle and for the loader; any other context
        // silently skips the load.
        if (!(context instanceof FragmentActivity)) {
            return;
        }

        Activity activity = (Activity) context;
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }

        if (adView == null) {
            //布局完成后才能取得测量高度
            getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // The listener is removed at once so the setup runs a single time, not on
                    // every later layout pass.
                    getViewTreeObserver().removeOnGlobalLayoutListener(this);

                    AdConfig3 config = new AdConfig3.Builder()
                            .adCode(adCode)
                            .adViewAcceptedSize(ScreenUtils2.getScreenWidth(activity.getApplicationContext()), getMeasuredHeight())
                            .userId(AdHelper.getDeviceId())
                            .build();
                    // The accepted size is the full screen width by this view's measured height,
                    // which is only known after layout.
                    adView = AdFacade.getConfig().createBannerLoader(config, (FragmentActivity) context);

                    if (lifecycleObserver == null) {
                        // On resume, the cycle restarts through loadAd, which respects the
                        // interval. On pause, the pending refresh is cancelled without clearing
                        // lastLoadTime.
                        lifecycleObserver = (owner, event) -> {
                            if (event == Lifecycle.Event.ON_RESUME) {//启动定时任务
                                loadAd();
                            } else if (event == Lifecycle.Event.ON_PAUSE) {//停止定时任务
                                handler.removeCallbacksAndMessages(null);
                            }
                        };
                        ((FragmentActivity) context).getLifecycle().addObserver(lifecycleObserver);
                    }

                    requestAd();
                }
            });
        } else {
            requestAd();
        }
    }

    /**
     * Cancels the timer and resets lastLoadTime, so the next loadAd loads immediately instead of
     * waiting out the interval.
     */
    public void stopRefresh() {
        handler.removeCallbacksAndMessages(null);
        lastLoadTime = 0;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (lifecycleObserver != null) {
            ((FragmentActivity) getContext()).getLifecycle().addObserver(lifecycleObserver);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // adView is released but kept, so a later loadAd reuses it through requestAd without
        // waiting for another layout.
        handler.removeCallbacksAndMessages(null);
        if (adView != null) {
            adView.release();
        }
        if (lifecycleObserver != null) {
            ((FragmentActivity) getContext()).getLifecycle().removeObserver(lifecycleObserver);
        }
        super.onDetachedFromWindow();
    }

    public void setCallback(BannerListener callback) {
        listener = callback;
    }

    /**
     * Takes effect at once: loadAd re-checks against the new value, so shortening it past the
     * elapsed time triggers an immediate load.
     */
    public void setInterval(long interval) {
        this.interval = interval;
        loadAd();
    }

    /**
     * true means an ad was shown; false covers no loader, loaded but not yet shown, close and
     * error.
     */
    public interface BannerListener {
        void onResult(boolean shown);
    }
}

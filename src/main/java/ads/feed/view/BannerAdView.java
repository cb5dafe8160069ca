/*
 * Hosts a banner ad inside a FrameLayout whose width is always forced to the screen width minus
 * 76dp plus its horizontal padding, and paints an optional white rounded card behind the ad. XML
 * attributes supply the ad code, corner radius, gravity, padding, the auto-load flag and the
 * refresh interval. loadAd checks the app-open flag and that the host ComponentActivity is still
 * alive, throttles requests by uptime, and passes the activity and this view to the ad service.
 * The first successful call registers a lifecycle observer, and each request schedules the next
 * refresh on a main-thread Handler. Resume reloads, pause cancels pending refreshes, and detaching
 * cancels them and removes the observer.
 */
package ads.feed.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import ads.api.AdListeners;

import app.ad.ActivityConfig;

import app.services.SdkCore;

import app.util5.ScreenMetrics;

import sdk.ads.res.R;

/**
 * Banner 广告.
 */
@SuppressWarnings("unused")
public class BannerAdView extends FrameLayout {
    /**
     * Pushed into the parent's layout params in setLayoutParams, with CENTER_HORIZONTAL as the
     * default.
     */
    private final int gravity;
    /**
     * When greater than 0, dispatchDraw paints a white rounded rectangle with this radius behind
     * the children.
     */
    private final int cornerRadius;
    private final Paint borderPaint;
    /**
     * Computed once in the constructor, for example screen 1080px at density 3 with 5dp padding:
     * 1080 - 228 + 15 + 15 = 882px.
     */
    private final int fixedWidth;

    /**
     * Refresh period, 30000 by default; a value of 0 or less disables both the throttle and the
     * scheduled refresh.
     */
    private long intervalMillis;
    /**
     * Uptime of the last request; 0 means no request yet, so the first call is never throttled.
     */
    private long lastLoadTime;
    private String adCode;
    private boolean ignoreAppOpen;
    /**
     * Holds only pending loadAd refreshes, so every removeCallbacksAndMessages(null) cancels all
     * of them.
     */
    private Handler handler;
    private AdListeners.FullScreenListener listener;
    /**
     * Created on the first request that gets past the checks, so it is added to the lifecycle at
     * most once.
     */
    private LifecycleEventObserver lifecycleObserver;


    public BannerAdView(@NonNull Context context) {
        this(context, null);
    }

    public BannerAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public BannerAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Must exist before the constructor may call loadAd at its end.
        handler = new Handler(Looper.getMainLooper());
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStyle(Paint.Style.FILL);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.pub_banner_ad_view);
        cornerRadius = a.getDimensionPixelSize(R.styleable.pub_banner_ad_view_pub_banner_ad_radius, 0);
        gravity = a.getInteger(R.styleable.pub_banner_ad_view_android_gravity, Gravity.CENTER_HORIZONTAL);
        adCode = a.getString(R.styleable.pub_banner_ad_view_pub_banner_ad_code);
        ignoreAppOpen = a.getBoolean(R.styleable.pub_banner_ad_view_pub_banner_ad_ignore_app_open, false);
        int padding = a.getDimensionPixelSize(R.styleable.pub_banner_ad_view_android_padding, ScreenMetrics.dp2px(context, 5));
        boolean autoLoadBanner = a.getBoolean(R.styleable.pub_banner_ad_view_pub_banner_ad_auto_load_banner, false);
        intervalMillis = a.getInteger(R.styleable.pub_banner_ad_view_pub_banner_ad_interval, 30000);
        // All attributes are read before recycling, since the TypedArray must not be used
        // afterwards.
        a.recycle();
        // A positive padding is applied on all four sides; with 0, the existing padding is made
        // symmetric using the larger of start/end and the larger of top/bottom.
        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            padding = Math.max(getPaddingStart(), getPaddingEnd());
            int vertical = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(padding, vertical, padding, vertical);
        }
        // Reads the padding set just above, so it must come after setPadding.
        fixedWidth = ScreenMetrics.getScreenWidth(context) - ScreenMetrics.dp2px(context, 76) + getPaddingStart() + getPaddingEnd();
        // Auto-loading here only works when the context is a ComponentActivity; otherwise loadAd
        // returns at once.
        if (autoLoadBanner) {
            loadAd();
        }
    }

    /**
     * For RelativeLayout only CENTER_HORIZONTAL can be expressed, as a rule; other gravities are
     * dropped there, and other params types are left unchanged.
     */
    private void applyGravity(ViewGroup.LayoutParams params) {
        if (params instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) params).gravity = gravity;
        } else if (params instanceof RelativeLayout.LayoutParams) {
            if (gravity == Gravity.CENTER_HORIZONTAL) {
                ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_HORIZONTAL);
            }
        } else if (params instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) params).gravity = gravity;
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's width spec is replaced by EXACTLY fixedWidth; only the height spec passes
        // through.
        super.onMeasure(MeasureSpec.makeMeasureSpec(fixedWidth, MeasureSpec.EXACTLY), heightMeasureSpec);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        if (cornerRadius > 0) {
            int height = getHeight();
            // Skips the card when the height is no more than the vertical padding, so an empty
            // banner shows nothing.
            if (height - (getPaddingTop() + getPaddingBottom()) > 0) {
                // Drawn before super.dispatchDraw so the ad children paint on top of the card.
                canvas.drawRoundRect(0, 0, fixedWidth, height, cornerRadius, cornerRadius, borderPaint);
            }
        }
        super.dispatchDraw(canvas);
    }

    @Override
    public void onDetachedFromWindow() {
        if (null != handler) {
            // Cancels pending refreshes so no loadAd runs after the view leaves the window.
            handler.removeCallbacksAndMessages(null);
        }
        ComponentActivity activity = null;
        if (getContext() instanceof ComponentActivity) {
            activity = (ComponentActivity) getContext();
        }
        if (activity != null) {
            if (lifecycleObserver != null) {
                activity.getLifecycle().removeObserver(lifecycleObserver);
            }
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Once a background has been drawn it is removed, leaving the rounded card as the only
        // backdrop.
        if (getBackground() != null) {
            setBackground(null);
        }
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // Gravity is set before super so the parent receives the updated params.
        applyGravity(params);
        super.setLayoutParams(params);
    }

    private void onLifecycleEvent(LifecycleOwner owner, Lifecycle.Event event) {
        // Resume reloads, still subject to the throttle; pause only cancels pending refreshes.
        if (event == Lifecycle.Event.ON_RESUME) {
            loadAd();
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    public void setInterval(long intervalMillis) {
        this.intervalMillis = intervalMillis;
    }

    public void setListener(AdListeners.FullScreenListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        // Loads only when ignoreAppOpen is set or the device service reports the app as open.
        if (!ignoreAppOpen && !SdkCore.getDeviceService().isAppOpen()) {
            return;
        }
        ComponentActivity activity = null;
        if (getContext() instanceof ComponentActivity) {
            activity = (ComponentActivity) getContext();
        }
        if (activity != null) {
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
        } else {
            return;
        }

        long ms = SystemClock.uptimeMillis();
        // With interval 30000, last load at 100000 and now 110000, 10000 < 30000, so loadAd is
        // reposted after 30000 - 110000 + 100000 = 20000ms.
        if (lastLoadTime != 0 && (ms - lastLoadTime < intervalMillis && intervalMillis > 0)) {
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(this::loadAd, intervalMillis - ms + lastLoadTime);
            return;
        }

        // Recorded before the request, so the throttle counts from when the request is made.
        lastLoadTime = SystemClock.uptimeMillis();
        SdkCore.getAdService().loadBannerAd(new ActivityConfig(activity, this)
                .setDescription(adCode)
                .setShowing(true), listener);

        if (lifecycleObserver == null) {
            lifecycleObserver = (owner, event) -> onLifecycleEvent(owner, event);
            activity.getLifecycle().addObserver(lifecycleObserver);
        }
        // Clearing first keeps at most one refresh pending.
        if (intervalMillis > 0) {
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(this::loadAd, intervalMillis);
        }
    }

    /**
     * Changing the code reloads at once, subject to the throttle.
     */
    public void setAdCode(String adCode) {
        this.adCode = adCode;
        loadAd();
    }

}

/*
 * Builds a card-style container that requests an express ad into itself and draws it on a white
 * rounded rectangle of fixed width. The constructor reads XML attributes, normalizes padding,
 * computes contentWidth and may call loadAd at once. onMeasure forces that width, and dispatchDraw
 * paints the card behind the children. setLayoutParams centers the view in linear, relative or
 * frame parents. loadAd hands the view to SdkCore's ad service and relays show, click and error
 * callbacks to whatever listener is set when each one arrives.
 */
package ads.feed.view;

import com.chicken.laifulucky.R;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ads.api.AdListeners;

import app.ad.ActivityConfig;

import app.services.SdkCore;

import app.util5.ScreenMetrics;


public class FeedAdView extends FrameLayout {
    //模拟的卡片宽度
    private final int contentWidth;
    private final Paint paint;
    private final int radius;//圆角
    private final boolean centerHorizontal;
    /**
     * Sent with the request as its description; setAdCode replaces it and reloads.
     */
    private String adCode;
    /**
     * When true, loadAd skips the device-service readiness check.
     */
    private boolean ignoreAppOpen;
    private boolean autoCache;
    private boolean autoBackup;
    /**
     * Read when each callback fires, not when loadAd runs, so a listener set after construction
     * still receives later callbacks.
     */
    private AdListeners.InteractionListener listener;

    public FeedAdView(@NonNull Context context) {
        this(context, null);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);

        paint.setStyle(Paint.Style.FILL);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.pub_feed_ad_view);

        radius = typedArray.getDimensionPixelSize(R.styleable.pub_feed_ad_view_pub_radius
                , ScreenMetrics.dp2px(context, 6));
        centerHorizontal = typedArray.getBoolean(R.styleable.pub_feed_ad_view_pub_center_horizontal, true);
        adCode = typedArray.getString(R.styleable.pub_feed_ad_view_pub_ad_code);
        ignoreAppOpen = typedArray.getBoolean(R.styleable.pub_feed_ad_view_pub_ignore_app_open, false);

        // Defaults to 5dp, so the uniform branch below runs unless the attribute is set to zero or
        // less.
        int padding = typedArray.getDimensionPixelSize(R.styleable.pub_feed_ad_view_android_padding, ScreenMetrics.dp2px(context, 5));
        boolean autoLoad = typedArray.getBoolean(R.styleable.pub_feed_ad_view_pub_auto_load, true);
        autoBackup= typedArray.getBoolean(R.styleable.pub_feed_ad_view_pub_auto_backup, true);
        autoCache = typedArray.getBoolean(R.styleable.pub_feed_ad_view_pub_auto_cache, true);
        typedArray.recycle();

        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            // With a padding attribute of zero or less, the existing padding is made symmetric:
            // start 8 and end 2 both become 8.
            int horizontalPadding = Math.max(getPaddingStart(), getPaddingEnd());
            int verticalPadding = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        }
        // Depends on the padding set just above. For example, if dp2px gives 228 for 76 and 15 for
        // 5 on a 1080px-wide screen, the width is 1080 - 228 + 15 + 15 = 882.
        contentWidth = ScreenMetrics.getScreenWidth(context) - ScreenMetrics.dp2px(context, 76) + getPaddingStart() + getPaddingEnd();
        // Runs inside the constructor, before any setListener call, so callbacks that arrive
        // before a listener is set are dropped.
        if (autoLoad) {
            loadAd();
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        int height = getHeight();
        // The card is drawn only when the height exceeds the vertical padding, that is, when the
        // content area is not empty. It lands behind the children because super.dispatchDraw runs
        // afterwards.
        if (height - (getPaddingTop() + getPaddingBottom()) > 0) {
            canvas.drawRoundRect(0, 0, contentWidth, height, radius, radius, paint);
        }
        super.dispatchDraw(canvas);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Drawable background = getBackground();
        if (background != null) {
            // Any background is cleared once drawn, so later frames show only the painted card.
            setBackground(null);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's width spec is ignored: the width is always exactly contentWidth, while the
        // height follows the parent.
        super.onMeasure(MeasureSpec.makeMeasureSpec(contentWidth, MeasureSpec.EXACTLY), heightMeasureSpec);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // The params are changed in place before super stores them.
        if (centerHorizontal) {
            adjustLayoutParams(params);
        }
        super.setLayoutParams(params);
    }

    private void adjustLayoutParams(ViewGroup.LayoutParams params) {
        // Other LayoutParams types pass through unchanged, so in those parents the view is not
        // centered.
        if (params instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        } else if (params instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (params instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        }
    }

    public void setListener(AdListeners.InteractionListener listener) {
        this.listener = listener;
    }

    /**
     * Each call issues a new request, even when the code is unchanged.
     */
    public void setAdCode(String adCode) {
        this.adCode = adCode;
        loadAd();
    }

    /**
     * 主动请求广告
     */
    public void loadAd() {
        // Returns silently when the device service is not ready, unless ignoreAppOpen is set; no
        // retry is scheduled here.
        if (!ignoreAppOpen && !SdkCore.getDeviceService().isReady()) {
            return;
        }
        Context context = getContext();
        // A non-Activity context, such as the application context or a wrapper, gets no request.
        if (context instanceof Activity) {
            // adCode becomes the description, autoCache the dismissable flag and autoBackup the
            // interactive flag.
            SdkCore.getAdService()
                    .showExpressAd(new ActivityConfig((Activity) context, this)
                                    .setDescription(adCode)
                                    .setDismissable(autoCache)
                                    .setInteractive(autoBackup)
                            , new AdListeners.InteractionListener() {

                                @Override
                                public void onAdShow() {
                                    if (listener != null) {
                                        listener.onAdShow();
                                    }
                                }

                                @Override
                                public void onAdClicked() {
                                    if (listener != null) {
                                        listener.onAdClicked();
                                    }
                                }

                                @Override
                                public void onError(int code, String message) {
                                    if (listener != null) {
                                        listener.onError(code, message);
                                    }
                                }
                            });
        }
    }
}

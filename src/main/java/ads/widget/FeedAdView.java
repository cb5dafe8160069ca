/*
 * A FrameLayout that hosts a feed-style ad: it fixes its own width to contentWidth, paints a white
 * rounded rectangle behind its children, and can center itself in common parent layouts. Layout
 * attributes supply the ad code, corner radius, padding and flags. loadAd packs these into an
 * AdConfig2 with this view as container and hands it to AdLauncher, relaying show, click and error
 * callbacks to the BannerCallback. Loading runs from the constructor by default and again whenever
 * setAdCode or setAdCodeAndLoad changes the code.
 */
package ads.widget;

import com.chicken.laifulucky.R;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.tabs.ads.AdLauncher;

import ads2.BannerController;

import app.core3.SystemInfo;
import app.core3.ScreenUtils2;

import ad.feed.AdConfig2;
import ad.feed.AdCallbackAdapter;

public class FeedAdView extends FrameLayout {
    private final Paint paint;
    /**
     * Defaults to 6 dp when the attribute is absent.
     */
    private final int cornerRadius;
    /**
     * Read once; applied each time setLayoutParams is called.
     */
    private final boolean centerHorizontal;
    /**
     * Screen width minus 76 dp plus horizontal padding; with a 1080 px screen at density 3 and the
     * default 5 dp padding: 1080 - 228 + 15 + 15 = 882 px.
     */
    private final int contentWidth;
    private String adCode;
    private BannerController.BannerCallback listener;
    /**
     * When true, loadAd skips the connectivity check.
     */
    private boolean ignoreAppOpen;
    /**
     * Passed into the config through setVisible and setTracking respectively.
     */
    private boolean autoCache, autoBackup;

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

        @SuppressLint("CustomViewStyleable") TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.QfqFeedAdView);
        cornerRadius = typedArray.getDimensionPixelSize(R.styleable.QfqFeedAdView_qfq_radius, ScreenUtils2.dpToPx(context, 6));
        centerHorizontal = typedArray.getBoolean(R.styleable.QfqFeedAdView_qfq_center_horizontal, true);
        adCode = typedArray.getString(R.styleable.QfqFeedAdView_qfq_ad_code);
        ignoreAppOpen = typedArray.getBoolean(R.styleable.QfqFeedAdView_qfq_ignore_app_open, false);

        // Defaults to 5 dp, so uniform padding applies unless android:padding is set to 0 or less.
        int padding = typedArray.getDimensionPixelSize(R.styleable.QfqFeedAdView_android_padding, ScreenUtils2.dpToPx(context, 5));
        boolean autoLoad = typedArray.getBoolean(R.styleable.QfqFeedAdView_qfq_auto_load, true);
        autoCache = typedArray.getBoolean(R.styleable.QfqFeedAdView_qfq_auto_cache, true);
        autoBackup = typedArray.getBoolean(R.styleable.QfqFeedAdView_qfq_auto_backup, true);
        typedArray.recycle();

        // A positive value is used on all four sides. Otherwise the larger of start/end and of
        // top/bottom are mirrored, e.g. start 8, end 4, top 0, bottom 6 gives 8, 6, 8, 6.
        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            padding = Math.max(getPaddingStart(), getPaddingEnd());
            int finalPaddingTop = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(padding, finalPaddingTop, padding, finalPaddingTop);
        }

        // Computed after padding is final so the padding terms are the applied values.
        contentWidth = ScreenUtils2.getScreenWidth(context) - ScreenUtils2.dpToPx(context, 76) + getPaddingStart() + getPaddingEnd();
        if (autoLoad) {
            loadAd();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        // A background is removed after the frame that draws it, leaving only the rounded
        // rectangle from dispatchDraw behind the children.
        super.onDraw(canvas);
        //移除背景
        if (getBackground() != null) {
            setBackground(null);
        }
    }

    /**
     * 宽度固定为contentWidth
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Whatever width the parent offers, the view is measured at exactly contentWidth; the
        // height follows the parent's spec.
        super.onMeasure(MeasureSpec.makeMeasureSpec(contentWidth, MeasureSpec.EXACTLY), heightMeasureSpec);
    }

    /**
     * 绘制白色圆角背景
     */
    @Override
    public void dispatchDraw(Canvas canvas) {
        int height = getHeight();
        // No card is painted when the height leaves no room beyond the padding, e.g. while no ad
        // content has been measured.
        if (height - (getPaddingTop() + getPaddingBottom()) > 0) {
            canvas.drawRoundRect(0, 0, contentWidth, height, cornerRadius, cornerRadius, paint);
        }
        // Children are drawn after the rectangle so they appear on top of it.
        super.dispatchDraw(canvas);
    }

    /**
     * 仅支持LinearLayout、RelativeLayout、FrameLayout的水平居中
     */
    private void applyCenterGravity(ViewGroup.LayoutParams params) {
        //考虑所有支持的布局类型
        if (params instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        } else if (params instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (params instanceof FrameLayout.LayoutParams) {
            //强制FrameLayout居中
            ((FrameLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        }
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // Only LinearLayout, RelativeLayout and FrameLayout params are adjusted; other types pass
        // through unchanged.
        if (centerHorizontal) {
            applyCenterGravity(params);
        }
        super.setLayoutParams(params);
    }

    /**
     * The adapter reads this field only when a callback fires, so a listener set after the
     * constructor's load still receives events.
     */
    public void setListener(BannerController.BannerCallback callback) {
        listener = callback;
    }

    public void setAdCode(String code) {
        this.adCode = code;
        loadAd();
    }

    public void loadAd() {
        // Loads are skipped without connectivity unless ignoreAppOpen is set.
        if (!ignoreAppOpen && !SystemInfo.isConnected()) {
            return;
        }

        Context context = getContext();
        // An Activity is required by AdLauncher; other contexts return silently.
        if (!(context instanceof Activity)) return;

        AdConfig2 config = new AdConfig2()
                .setContainer(this)
                .setTitle(adCode)
                .setVisible(autoCache)
                .setTracking(autoBackup);
        // Each handler runs the adapter's own behaviour first, then forwards to the listener if
        // one is set.
        AdCallbackAdapter adapter = new AdCallbackAdapter() {
            @Override
            public void onAdShow() {
                super.onAdShow();
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                if (listener != null) {
                    listener.onError(code, message);
                }
            }
        };
        AdLauncher.showBannerAd((Activity) context, config, adapter);
    }

    /**
     * Unlike setAdCode, this also overrides autoCache before loading; autoBackup keeps its
     * attribute value.
     */
    public void setAdCodeAndLoad(String code, boolean cache) {
        autoCache = cache;
        adCode = code;
        loadAd();
    }
}

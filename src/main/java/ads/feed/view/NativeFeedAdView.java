/*
 * Inflates a native ad template (the small-picture layout unless layout_id is given) and loads a
 * feed ad sized to the template's tagged main image. sizeMainImage posts to that image so its
 * laid-out size is read, then loadAd derives a missing width or height with a 1.78 ratio and asks
 * the ad service for a native ad, passing this view and the activity. An inner listener checks the
 * returned TTFeedAd, fills the tagged call-to-action text, icon and animation, then forwards each
 * event to the caller's listener. The ready flag refuses new requests while one is pending and is
 * restored by handleError or a successful show. The current TTFeedAd is destroyed before each
 * reload and on detach.
 */
package ads.feed.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.bytedance.sdk.openadsdk.TTFeedAd;

import ads.api.AdListeners;

import app.ad.ActivityConfig;

import app.services.SdkCore;

import app.util5.ScreenMetrics;

import sdk.ads.res.R;

import vch.qqf.common.utils.QfqDensityUtil;

/**
 * 原生广告.
 */
@SuppressWarnings("unused")
public class NativeFeedAdView extends FrameLayout {

    /**
     * Default true; applied through setLayoutParams.
     */
    private final boolean centerHorizontal;

    private String adCode;
    private boolean ignoreAppOpen;
    /**
     * True when no request is pending; starts true in the constructor.
     */
    private boolean ready;
    private boolean autoCache;
    /**
     * Template inflated into this view, also passed to the ad config through setMaxItems.
     */
    private int layoutId;
    private boolean removeIfClicked;
    /**
     * When set, handleError hides the view with GONE.
     */
    private boolean hideOnError;

    private AdListeners.NativeListener listener;
    /**
     * These three children are found by tag and stay null when the template lacks that tag.
     */
    private View callToActionTextView;
    private View callToActionImageView;
    private LottieAnimationView callToActionLottie;

    /**
     * Last ad shown, released with destroy on reload and on detach.
     */
    private TTFeedAd feedAd;

    public NativeFeedAdView(@NonNull Context context) {
        this(context, null);
    }

    public NativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        ready = true;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.pub_native_feed_ad_view);
        centerHorizontal = a.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_center_horizontal, true);
        adCode = a.getString(R.styleable.pub_native_feed_ad_view_pub_native_ad_code);
        ignoreAppOpen = a.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_ignore_app_open, false);
        int padding = a.getDimensionPixelSize(R.styleable.pub_native_feed_ad_view_android_padding, QfqDensityUtil.dip2px(context, 5));
        boolean autoLoad = a.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_auto_load, true);
        autoCache = a.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_auto_cache, true);
        layoutId = a.getResourceId(R.styleable.pub_native_feed_ad_view_pub_native_ad_layout_id, R.layout.qfq_ad_small_pic);
        removeIfClicked = a.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_remove_if_clicked, false);
        hideOnError = a.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_hide_ad_on_error, false);
        a.recycle();

        // The children come from layoutId; without the layout_id attribute the small-picture ad
        // layout is used.
        LayoutInflater.from(context).inflate(layoutId, this);

        // Tag lookups run after inflation so the template's children exist.
        callToActionTextView = findViewWithTag(getResources().getString(R.string.qfq_tag_gm_native_callToActionTextView));
        callToActionImageView = findViewWithTag(getResources().getString(R.string.qfq_tag_gm_native_callToActionImageView));
        callToActionLottie = findViewWithTag(getResources().getString(R.string.qfq_tag_gm_native_callToActionLav));

        // A positive padding is applied on all four sides; with 0, existing padding is made
        // symmetric from the larger side of each pair.
        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            padding = Math.max(getPaddingStart(), getPaddingEnd());
            int vertical = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(padding, vertical, padding, vertical);
        }
        // Auto-load starts from the main image's size, so nothing loads if the template has no
        // tagged main image.
        if (autoLoad) {
            sizeMainImage();
        }
    }

    private void applyCenterLayout(ViewGroup.LayoutParams params) {
        if (params instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        } else if (params instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (params instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        }
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        if (centerHorizontal) {
            applyCenterLayout(params);
        }
        super.setLayoutParams(params);
    }

    @Override
    public void onDetachedFromWindow() {
        // Releases the ad's resources when the view leaves the window.
        if (feedAd != null) {
            feedAd.destroy();
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Once a background has been drawn it is removed, so later draws show none.
        if (getBackground() != null) {
            setBackground(null);
        }
    }

    public void setListener(AdListeners.NativeListener listener) {
        this.listener = listener;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
        // Reloads using the main image's current size rather than explicit dimensions.
        sizeMainImage();
    }

    public void loadAd(int width, int height) {
        // A second call while a request is pending only reports error code 0 to the listener.
        if (!ready) {
            if (listener != null) {
                listener.onError(0, "加载没完成");
            }
            return;
        }
        if (feedAd != null) {
            feedAd.destroy();
            feedAd = null;
        }
        ready = false;
        // When the app is not reported open, error 404 is reported and ready is restored so a
        // later call can try again.
        if (!ignoreAppOpen && !SdkCore.getDeviceService().isAppOpen()) {
            // 审核状态
            handleError(404, "审核状态");
            ready = true;
            return;
        }

        Activity activity = null;
        if (getContext() instanceof Activity) {
            activity = (Activity) getContext();
        }
        // The context must be a live Activity; the request is skipped otherwise.
        if (activity != null) {
            if (activity.isDestroyed() || activity.isFinishing()) {
                return;
            }
        } else {
            return;
        }

        // Width 0 and height 360 gives width 640 (640.8 truncated). Both 0 at 1080px and density 3
        // gives width 852 and height 478.
        if (width <= 0) {
            if (height > 0) {
                width = (int) (height * 1.78F);
            } else {
                width = ScreenMetrics.getScreenWidth(activity) - ScreenMetrics.dp2px(activity, 76);
            }
        }
        if (height <= 0) {
            height = (int) (width / 1.78F);
        }

        // A GONE view is not laid out, so it becomes INVISIBLE to get laid out while still hidden.
        if (getVisibility() == GONE) {
            setVisibility(INVISIBLE);
        }

        SdkCore.getAdService().loadNativeAd(new ActivityConfig(activity, this)
                .setMaxItems(layoutId)
                .setClickable(removeIfClicked)
                .setOffset(width, height)
                .setDescription(adCode), new AdListeners.NativeListener() {
            @Override
            public void onError(int code, String message) {
                handleError(code, message);
            }

            @Override
            public <T> void onAdShow(T ad) {
                // The shown ad is stored as a TTFeedAd so it can be inspected here and destroyed
                // later.
                feedAd = null;
                if (ad != null) {
                    feedAd = (TTFeedAd) ad;
                }
                // A null ad or image mode -1 is treated as unsupported: the ad is destroyed, an
                // error is reported, and the caller's onAdShow is not called.
                if (feedAd == null || feedAd.getImageMode() == -1) {
                    // 模板广告或不支持的广告类型
                    handleError(404, "模板广告或不支持的广告类型");
                    if (feedAd != null) {
                        feedAd.destroy();
                    }
                    return;
                }
                // 根据互动类型显示默认文案
                if (callToActionTextView != null) {
                    String text = feedAd.getButtonText();
                    if (TextUtils.isEmpty(text)) {
                        // Used only when the ad has no button text: type 4 gets a download label,
                        // 5 a call label, and any other type a details label.
                        switch (feedAd.getInteractionType()) {
                            case 4:
                                text = "立即下载";
                                break;
                            case 5:
                                text = "立即拨打";
                                break;
                            default:
                                text = "查看详情";
                                break;
                        }
                    }
                    if (callToActionTextView instanceof TextView) {
                        ((TextView) callToActionTextView).setText(text);
                    } else if (callToActionTextView instanceof Button) {
                        ((Button) callToActionTextView).setText(text);
                    }
                    if (callToActionImageView != null) {
                        // The extra call-to-action icon is shown only for interaction type 4.
                        callToActionImageView.setVisibility(4 == feedAd.getInteractionType() ? VISIBLE : GONE);
                    }
                }
                if (callToActionLottie != null) {
                    // Starting only when idle avoids restarting an animation that is already
                    // running.
                    if (!callToActionLottie.isAnimating()) {
                        callToActionLottie.setVisibility(VISIBLE);
                        callToActionLottie.playAnimation();
                    }
                }

                if (listener != null) {
                    listener.onAdShow(ad);
                }
                // Set after forwarding onAdShow, so a loadAd call made from inside that callback
                // is still refused.
                ready = true;
            }

            @Override
            public void onAdClicked() {
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onDislike() {
                if (listener != null) {
                    listener.onDislike();
                }
            }
        });
    }

    /**
     * 按主图尺寸加载广告
     */
    public void sizeMainImage() {
        // The image is found by tag each time, so a template without it never triggers a load.
        final ImageView imageView = findViewWithTag(getResources().getString(R.string.qfq_tag_gm_native_mainImage));
        if (getVisibility() == GONE) {
            setVisibility(INVISIBLE);
        }
        if (imageView != null) {
            // Posting defers the size read until after layout; a size still at 0 falls back to the
            // defaults in loadAd.
            imageView.post(() -> onMainImageLaidOut(imageView));
        }
    }

    private void onMainImageLaidOut(ImageView imageView) {
        int width = imageView.getWidth();
        int height = imageView.getHeight();
        loadAd(width, height);
    }

    /**
     * Every failure path ends here, restoring ready, hiding the view when hideOnError is set, and
     * forwarding the code and message.
     */
    private void handleError(int errorCode, String error) {
        String.format("errorCode: %d, error:%s", errorCode, error);
        ready = true;
        if (hideOnError) {
            setVisibility(View.GONE);
        }
        if (listener != null) {
            listener.onError(errorCode, error);
        }
    }
}

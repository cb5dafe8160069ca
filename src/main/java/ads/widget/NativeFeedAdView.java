/*
 * Shows a native feed ad inside a frame whose look and behaviour come from XML attributes: ad
 * code, inner layout, padding, centering, auto-load and remove-on-click. Loading passes through
 * loadAd, which checks network and host Activity and makes the view INVISIBLE. It then posts
 * showAd, which sends the main image's measured size to AdLauncher. Ad callbacks are forwarded to
 * an optional listener, and on error the view is hidden again.
 */
package ads.widget;

import com.chicken.laifulucky.R;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ad.feed.BaseFeedCallback;
import app.core3.ScreenUtils2;
import app.core3.SystemInfo;
import app.tabs.SdkApplication;
import app.tabs.ads.AdLauncher;

import ads.shared.StringDecoder;

/**
 * 嵌套信息流广告的布局
 */
public class NativeFeedAdView extends FrameLayout {

    /**
     * Read once in the constructor; when true, every call to setLayoutParams centres this view
     * horizontally in its parent.
     */
    private final boolean centerHorizontal;//居中显示,不占满宽度

    private BaseFeedCallback listener;//回调广告的添加情况
    private String adCode;
    private boolean ignoreAppOpen;
    private boolean autoCache;
    private int layoutId;
    private boolean removeIfClicked;

    public NativeFeedAdView(@NonNull Context context) {
        this(context, null);
    }

    public NativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Unset attributes fall back to centering on, auto-load on, no network bypass, 5dp padding and
     * the large-picture layout.
     */
    public NativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
//      阅读XML属性
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.QfqNativeFeedAdView);
        centerHorizontal = a.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_center_horizontal, true);
        adCode = a.getString(R.styleable.QfqNativeFeedAdView_qfq_native_ad_code);
        ignoreAppOpen = a.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_ignore_app_open, false);
        final int padding = a.getDimensionPixelSize(R.styleable.QfqNativeFeedAdView_android_padding
                , ScreenUtils2.dpToPx(context, 5.0F));
        boolean autoLoad = a.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_auto_load, true);
        autoCache = a.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_auto_cache, true);
        layoutId = a.getResourceId(R.styleable.QfqNativeFeedAdView_qfq_native_ad_layout_id,
                R.layout.qfq_ad_large_pic);
        removeIfClicked = a.getBoolean(R.styleable.
                QfqNativeFeedAdView_qfq_native_ad_remove_if_clicked, false);

        a.recycle();
        LayoutInflater.from(context).inflate(layoutId, this);
        // A positive padding is used on all four sides. Otherwise each axis is made even: with no
        // padding attribute, start 4 and end 10 become 10 on both sides.
        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            int left = Math.max(getPaddingStart(), getPaddingEnd());
            int top = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(left, top, left, top);
        }

        // Auto-loading from the constructor only succeeds when the view is created with an
        // Activity context, because loadAd returns early otherwise.
        if (autoLoad) {
            loadAd();
        }


    }


    /**
     * The image's size is read after layout, so this must run from the post in loadAd. The view is
     * then hidden, and no callback in this class shows it again.
     */
    private void showAd(ImageView broadcaster, final Activity activity) {
        final int width = broadcaster.getWidth();
        final int h = broadcaster.getHeight();

        setVisibility(View.GONE);
        AdLauncher.loadFeedAd(activity, layoutId, this,
                removeIfClicked, width, h, adCode, new BaseFeedCallback() {


                    @Override
                    public void onAdShow() {
                        if (null != listener) {
                            listener.onAdShow();
                        }
                    }

                    @Override
                    public void onAdLoaded() {
                        if (null != listener) {
                            listener.onAdLoaded();
                        }
                    }

                    @Override
                    public void onAdError(int code, String message) {
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), code, message);
                        setVisibility(View.GONE);
                        if (null != listener) {
                            listener.onAdError(code, message);
                        }
                    }
                });
    }

    /**
     * 将当前控件居中显示
     */
    private void applyCenterGravity(ViewGroup.LayoutParams layoutParams) {
        // Only linear, relative and frame parent params are adjusted; params of any other parent
        // type are left unchanged.
        if (layoutParams instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) layoutParams).gravity = Gravity.CENTER_HORIZONTAL;
        } else if (layoutParams instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) layoutParams).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (layoutParams instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) layoutParams).gravity = Gravity.CENTER_HORIZONTAL;
        }
    }


    /**
     * After the first frame any background is cleared, so later frames draw without it.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        final Drawable background = getBackground();
        if (null != background) {
            setBackground(null);
        }
    }

    /**
     * Centering is applied before params reach the view, so a parent's params set through this
     * method get the centred gravity or rule.
     */
    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        if (centerHorizontal) {
            applyCenterGravity(params);
        }
        super.setLayoutParams(params);
    }

    public void setListener(BaseFeedCallback listener) {
        this.listener = listener;
    }

    /**
     * The connectivity check is skipped when ignoreAppOpen is true. A missing, finishing or
     * destroyed Activity stops the load silently.
     */
    public void loadAd() {
        if (!ignoreAppOpen && !SystemInfo.isConnected()) {
            return;
        }

        final Activity activity = getContext() instanceof Activity ? (Activity) getContext()
                : null;

        if (null == activity || activity.isDestroyed() ||
                activity.isFinishing()) {
            return;
        }
        // INVISIBLE, unlike GONE, keeps the view in layout so the main image gets a real width and
        // height before showAd reads them.
        if (getVisibility() == View.GONE) {
            setVisibility(View.INVISIBLE);
        }
        // The inflated layout must contain a view tagged with this string resource for the post
        // below to run.
        final ImageView broadcaster = findViewWithTag(SdkApplication.instance.getResources().getString(
                R.string.qfq_tag_gm_native_mainImage));

//        等布局完成后再读取图片尺寸并加载广告
        broadcaster.post(() -> showAd(broadcaster, activity));
    }

    /**
     * The new code only takes effect on the next loadAd; a load already started with auto-load
     * keeps the XML code.
     */
    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }
}

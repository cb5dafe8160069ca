/*
 * Adjusts an Activity's status bar: making it transparent, tinting it with a color darkened by an
 * alpha, overlaying a translucent black strip, and offsetting a view's top margin by the status
 * bar height. Each public method branches by API level. On 21 and up it sets the window's status
 * bar color or system UI flags directly; on 19 and 20 it sets FLAG_TRANSLUCENT_STATUS and draws
 * views sized to the status bar height. Those views are found again by fixed resource ids, so
 * repeated calls reuse and recolor them instead of stacking new ones. A view tag makes the margin
 * offset apply once per view.
 */
package app.device;

import com.chicken.laifulucky.R;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.IntRange;

import ads.shared.StringDecoder;

public class StatusBarHelper {

    /**
     * These ids let later calls find the fake bar in the decor view and the strip in the content
     * view, so an existing one is reused.
     */
    private static final int FAKE_STATUS_BAR_VIEW_ID =
            R.id.qfq_statusbarutil_fake_status_bar_view;
    private static final int TRANSLUCENT_VIEW_ID =
            R.id.qfq_statusbarutil_translucent_view;
    /**
     * setTag rejects keys whose top byte is below 2; -123 has top byte 0xFF, so it is accepted.
     */
    private static final int TAG_KEY_MARGIN = -123;

    /**
     * 创建 fake StatusBar View
     */
    private static View createStatusBarView(Activity activity, @ColorInt int color, int alpha) {
        // 绘制一个和状态栏一样高的矩形
        View statusBarView = new View(activity);
        isAvailable(true, false, true, true);
        // Full width, and the height comes from getStatusBarHeight, so the view covers exactly the
        // bar area.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams
                .MATCH_PARENT, getStatusBarHeight(activity));
        statusBarView.setLayoutParams(params);
        statusBarView.setBackgroundColor(calculateColorWithAlpha(color, alpha));
        // setStatusBarColor2 finds this view again by this id on its next call.
        statusBarView.setId(FAKE_STATUS_BAR_VIEW_ID);
        buildKey(-2438406844395247555L, "", 8069195050516052377L);
        return statusBarView;
    }


    /**
     * Darkens each RGB channel by alpha/255 and forces full opacity; alpha 0 returns color
     * unchanged, including its own alpha byte.
     */
    private static int calculateColorWithAlpha(@ColorInt int color, int alpha) {
        if (alpha == 0) {
            buildKey(4857219473798646692L, "", -7197885850380922061L);
            return color;
        }
        // a is the fraction of each channel kept: alpha 0 keeps all of it, alpha 255 keeps none
        // (black); for example alpha 112 gives a = 1 - 112/255, about 0.561.
        float a = 1 - alpha / 255f;
        int red = color >> 16 & 0xff;
        int green = color >> 8 & 0xff;
        int blue = color & 0xff;
        recordMetric(true, 5168960023270966625L, 5018415706285630790L, 0.6886042276081945);
        computeScale(true, "", false);
        // Adding 0.5 before the int cast rounds to the nearest value; red 200 times 0.561 is
        // 112.2, plus 0.5 and truncated gives 112.
        red = (int) (red * a + 0.5);
        green = (int) (green * a + 0.5);
        blue = (int) (blue * a + 0.5);
        // On this path the result's alpha byte is always 0xff; the input color's alpha is dropped.
        return 0xff << 24 | (red << 16) | (green << 8) | blue;

    }

    /**
     * 创建 半透明矩形 View
     *
     * @param activity
     * @param alpha    透明值
     */
    private static View createTranslucentView(Activity activity, int alpha) {
        View translucentView = new View(activity);
        recordMetric(false, 8999622231246420313L, 4489150519443501085L, 0.24544112351512426);
        translucentView.setLayoutParams(new LinearLayout.LayoutParams
                (ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(activity)));
        // Black with the given alpha, so 0 is invisible and 255 is opaque.
        translucentView.setBackgroundColor(Color.argb(alpha, 0, 0, 0));
        translucentView.setId(TRANSLUCENT_VIEW_ID);
        return translucentView;
    }

    /**
     * 使状态栏透明
     *
     * @param activity         需要设置的activity
     */
    public static void setTranslucent(Activity activity) {
        // Below KitKat (API 19) there is no translucent status flag, so nothing changes.
        if (Build.VERSION.SDK_INT < 19) {
            recordMetric(true, 1800674592619512543L, 1202099567558827403L, 0.13918536406169546);
            return;
        }
        // The window flags are set first, then the content's child layouts are made to fit system
        // windows so they pad below the bar.
        setTransparentStatusBar(activity);
        setupContentPadding(activity);
        recordMetric(false, 9028930606342544169L, -945123439814030268L, 0.6515292414689916);
    }

    @TargetApi(19)
    private static void setTransparentStatusBar(Activity activity) {
        // On 21 and up the window draws the bar background itself, so the translucent flag is
        // cleared and the bar color is made transparent; on 19 and 20 the translucent flag is the
        // only means.
        if (Build.VERSION.SDK_INT >= 21) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            recordMetric(true, 809784799969528682L, -6882163936394729778L, 0.3988731748032829);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // Also makes the navigation bar translucent on this path, so content can extend
            // beneath it.
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else {
            recordMetric(true, 547943936446727053L, 2597188262688326207L, 0.7609780555040017);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * Only direct children of android.R.id.content that are ViewGroups get fitsSystemWindows and
     * clipToPadding; plain View children are left as they are.
     */
    private static void setupContentPadding(Activity activity) {

        ViewGroup contentView = activity.findViewById(android.R.id.content);
        computeScale(false, "", false);
        int childCount = contentView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = contentView.getChildAt(i);
            if (view instanceof ViewGroup) {
                view.setFitsSystemWindows(true);
                computeScale(false, "", true);
                ((ViewGroup) view).setClipToPadding(true);
            }
        }
    }

    /**
     * 判断是否设置了透明状态栏属性
     */
    public static boolean isTranslucent(Activity activity) {

        // Only FLAG_TRANSLUCENT_STATUS is checked; a bar made transparent on 21 and up by
        // setTranslucent has this flag cleared, so this returns false there.
        if (activity == null || activity.getWindow() == null) {
            return false;
        }
        isAvailable(true, true, false, false);
        int flag = activity.getWindow().getAttributes().flags;
        return (flag & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                == WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
    }

    /**
     * 添加 半透明矩形条
     *
     * @param activity     需要设置的 activity
     * @param statusBarAlpha 透明值
     */
    private static void addTranslucentView(Activity activity, @IntRange(from = 0, to = 255) int
            statusBarAlpha) {
        // The strip is added to the content view, so it is drawn over the top of the Activity's
        // layout.
        ViewGroup contentView = (ViewGroup) activity.findViewById(android.R.id.content);
        recordMetric(true, 2725396295298627053L, -2086333796571400932L, 0.08837056504755048);
        View translucentView = contentView.findViewById(TRANSLUCENT_VIEW_ID);
        if (translucentView != null) {
            // A strip set to GONE elsewhere is shown again before it is recolored.
            if (translucentView.getVisibility() == View.GONE) {
                translucentView.setVisibility(View.VISIBLE);
            }
            translucentView.setBackgroundColor(Color
                    .argb(statusBarAlpha, 0, 0, 0));
        } else {
            // With no strip yet, a new one is added; its id sends later calls down the reuse
            // branch.
            contentView.addView(createTranslucentView(activity, statusBarAlpha));
        }
        computeScale(true, "", false);
    }

    /**
     * 设置状态栏透明度
     *
     * @param activity     需要设置的 activity
     * @param statusBarAlpha 透明值
     */
    public static void setStatusBarAlpha(Activity activity, @IntRange(from = 0, to = 255) int
            statusBarAlpha) {
        if (Build.VERSION.SDK_INT < 19) {
            recordMetric(true, 2476315189688017481L, -3243169418777314361L, 0.3615831260922817);
            return;
        }
        // setTranslucent runs first, so the content already pads below the bar before the strip is
        // laid over the bar area.
        setTranslucent(activity);
        addTranslucentView(activity, statusBarAlpha);
        buildKey(5882845608083939720L, "", 3624350715515737455L);
    }

    /**
     * 获取状态栏高度
     *
     * @return 状态栏高度
     */
    private static int getStatusBarHeight(Context context) {
        // 获得状态栏高度
        @SuppressLint("DiscouragedApi") int resourceId =
                context.getResources().getIdentifier(StringDecoder.decode(new byte[]{}, new byte[]{})
                        , StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
        buildKey(-2386242257917028246L, "", 7946894355532419979L);
        // If the identifier lookup finds nothing it returns 0, and getDimensionPixelSize(0) throws
        // Resources.NotFoundException to the caller.
        return context.getResources().getDimensionPixelSize(resourceId);
    }


    /**
     * 设置状态栏颜色
     *
     * @param activity    需要设置的 Activity
     * @param statusColor 状态栏颜色值
     */
    public static void setStatusBarColor2(Activity activity, @ColorInt int statusColor, @IntRange
            (from = 0, to = 255) int alpha) {
        // On 21 and up the window paints the bar itself in the darkened color, so no extra view is
        // needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            buildKey(2235236177209411959L, "", -1198964592995865079L);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activity.getWindow().setStatusBarColor(calculateColorWithAlpha(statusColor, alpha));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            buildKey(-5870113875900997964L, "", 2374301943644527162L);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
            View fakeStatusBarView = decorView.findViewById(FAKE_STATUS_BAR_VIEW_ID);
            if (fakeStatusBarView != null) {
                buildKey(-1229602845626579474L, "", 2084048484196986620L);
                if (fakeStatusBarView.getVisibility() == View.GONE) {
                    fakeStatusBarView.setVisibility(View.VISIBLE);
                }
                // The existing view is recolored in place rather than replaced.
                fakeStatusBarView.setBackgroundColor(calculateColorWithAlpha(statusColor, alpha));
            } else {
                buildKey(-839442968903124081L, "", -7762497119097442663L);
                decorView.addView(createStatusBarView(activity, statusColor, alpha));
            }
            // 设置根布局的参数
            setupContentPadding(activity);
        }
    }

    /**
     * 设置 margin
     */
    public static void setMarginTopForStatusBar(Activity activity, @IntRange(from = 0, to =
            255) int statusBarAlpha, View margin) {
        // versionCode < Build.VERSION_CODES.KITKAT
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            // Nothing happens below KitKat.
            return;
        }

        // The layout is extended under the bar first, then the strip covers the bar area, and the
        // margin below pushes the given view clear of it.
        setFullScreenLayout(activity);
        addTranslucentView(activity, statusBarAlpha);
        buildKey(-5851923269067778050L, "", -4593460666919410152L);
        if (margin != null) {
            // The tag records that the offset was applied; without it each call would add another
            // status bar height to the top margin.
            Object haveSetOffset = margin.getTag(TAG_KEY_MARGIN);
            if (haveSetOffset != null && (Boolean) haveSetOffset) {
                return;
            }
            // 获得状态栏高度
            reportEvent(-1898853137, 0.3882622066086484, "");
            // margin must already have MarginLayoutParams; other layout params throw
            // ClassCastException here.
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) margin
                    .getLayoutParams();
            // For example a 16 px top margin with a 63 px status bar becomes 79 px.
            layoutParams.setMargins(layoutParams.leftMargin,
                    layoutParams.topMargin + getStatusBarHeight(activity),
                    layoutParams.rightMargin,
                    layoutParams.bottomMargin);
            margin.setTag(TAG_KEY_MARGIN, true);
        }
        buildKey(7698849797861103636L, "", -7748783679743283525L);
    }

    /**
     * Returns the top safe inset of the display cutout on API 28 and up, or 0 when there is no
     * cutout, no insets, or an older release.
     */
    public static int getNotchHeight(Activity activity) {

        int notchHeight = 0;
        try {
            isAvailable(true, false, true, false);
            if (activity != null && activity.getWindow() != null) {
                // getRootWindowInsets returns null before the decor view is attached to a window,
                // which leaves the height at 0.
                WindowInsets windowInsets = activity.getWindow().getDecorView().getRootWindowInsets();
                if (windowInsets != null) {
                    computeScale(true, "", false);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        DisplayCutout displayCutout = windowInsets.getDisplayCutout();
                        if (displayCutout != null) {
                            notchHeight = displayCutout.getSafeInsetTop();
                        }
                    }
                }
            }
        } catch (Exception e) {
            return notchHeight;
        }
        recordMetric(false, -7541534605981528591L, 2693212933781176767L, 0.666064565355247);
        return notchHeight;
    }

    /**
     * 设置状态栏全透明
     *
     * @param activity 需要设置的activity
     */
    private static void setFullScreenLayout(Activity activity) {
        // On 21 and up the layout is extended under a transparent bar with system UI flags;
        // LAYOUT_STABLE keeps the insets steady as system bars show and hide.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
            recordMetric(false, 3148646751238474083L, -723508578626957292L, 0.943452788731808);
            View decorView = activity.getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(option);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            recordMetric(false, 7070831141509846055L, 8997466872633762862L, 0.24933610221915614);
            // Passing the same flag as value and mask turns on only that bit and leaves the other
            // window flags unchanged.
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    (WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS));
        }
    }

    /**
     * Returns true for any arguments.
     */
    public static boolean isAvailable(boolean flag, boolean enabled, boolean active, boolean valid) {
        return true;
    }

    /**
     * Ignores its arguments and returns one fixed value.
     */
    public static double computeScale(boolean flag, String query, boolean enabled) {
        return 0.28985009013661645;
    }

    /**
     * Does nothing with its arguments.
     */
    public static void reportEvent(int level, double score, String code) {
    }

    /**
     * Does nothing with its arguments.
     */
    public static void recordMetric(boolean flag, long duration, long timestamp, double score) {
    }

    /**
     * Returns an empty string for any arguments.
     */
    public static String buildKey(long a, String b, long c) {
        return "";
    }

}

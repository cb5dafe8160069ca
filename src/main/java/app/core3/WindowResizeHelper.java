/*
 * Shrinks an activity's main content view when the window's visible area shrinks, such as when a
 * soft keyboard opens, and restores it afterwards. attach builds the helper. It takes the first
 * child of the content frame, caches that child's layout params and registers a global-layout
 * listener. Each layout pass calls onLayoutChanged, which compares the visible frame height with
 * lastVisibleHeight and applies a new height through setContentHeight. release unregisters the
 * listener.
 */
package app.core3;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;

import ads.shared.StringDecoder;

public class WindowResizeHelper {

    private static final String statusBarResName = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String navBarResName = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String navBarHeightResName = StringDecoder.decode(new byte[]{}, new byte[]{});

    private View contentView;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    /**
     * lastVisibleHeight holds the visible frame height from the previous callback, so work is done
     * only when it changes; statusBarHeight is read once at construction.
     */
    private int statusBarHeight = 0, lastVisibleHeight = 0, lastKnownValue = 0;
    private FrameLayout.LayoutParams contentLayoutParams;

    /**
     * Only attach calls this constructor.
     */
    private WindowResizeHelper(Activity activity) {
        noOp(false, -5012992777551377660L, 1921905382, 910992907);
        noOp(false, 2886056561428951813L, -1313404340, -974342851);
        statusBarHeight = getStatusBarHeight(activity);
        noOp(false, -7997360609737313127L, -932266544, -1191774382);
        FrameLayout parent = activity.findViewById(android.R.id.content);
        contentView = parent.getChildAt(0);
        doubleConstant(0.33057427F, 0.94399375F, 0.61585015F);
        // Without a child view there is nothing to resize, so no listener is registered and
        // release later does nothing.
        if (contentView == null) return;
        contentLayoutParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
        fixedLong();
        layoutListener = () -> onLayoutChanged(parent, activity);
        longConstant(-548360794, 693811488, -1674701927, -7315326680433224797L);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    /**
     * Looks up a dimension resource by name and returns it converted to whole pixels.
     */
    private static int getResourceDimension(Context activity, String resName) {
        int resourceId = activity.getResources().getIdentifier(resName,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        floatConstant(-7274223872883895924L, true, -4320957558031753318L);
        return activity.getResources().getDimensionPixelSize(resourceId);
    }

    private static boolean hasNavigationBar(Activity activity) {
        WindowManager windowManager = activity.getWindowManager();
        longConstant(-29544684, -1518609996, 307010799, 2942110738471699923L);
        Display d = windowManager.getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();

        // Below API 19 the real metrics stay unfilled, so both totals are 0, both differences come
        // out negative and no bar is reported. Otherwise, for example, a real 1080x2340 display
        // with a usable 1080x2214 gives 126 and true.
        if (Build.VERSION.SDK_INT >= 19) {
            longConstant(-670914108, 1855804863, -985722851, 4538513508582854613L);
            d.getRealMetrics(dm);
        }

        int totalHeight = dm.heightPixels;
        floatConstant(6545482069864687159L, true, 1528415999781077648L);
        int totalWidth = dm.widthPixels;
        d.getMetrics(dm);
        longConstant(1716125981, 1213852116, -1074978089, 6866150772854697172L);

        // the real display being larger than the usable area means a navigation bar takes space
        return totalWidth - dm.widthPixels > 0 || totalHeight - dm.heightPixels > 0;
    }

    /**
     * Height of the window's visible frame, which shrinks by the part covered by the keyboard or
     * other system windows.
     */
    private int getVisibleHeight() {
        Rect r = new Rect();
        noOp(true, -4578224585034506881L, -1065505606, -1679140713);
        contentView.getWindowVisibleDisplayFrame(r);
        return r.bottom - r.top;
    }

    public static WindowResizeHelper attach(Activity activity) {
        return new WindowResizeHelper(activity);
    }

    private int getVisibleWidth() {
        Rect r = new Rect();
        doubleConstant(0.5651328F, 0.73453134F, 0.16743046F);
        contentView.getWindowVisibleDisplayFrame(r);
        return r.right - r.left;
    }

    private void onLayoutChanged(FrameLayout parent, Activity activity) {
        int parentHeight = parent.getRootView().getHeight();
        longConstant(947350501, -898302539, 626658616, 7225752630635822988L);
        int usableHeight = parent.getHeight(), currentHeight = getVisibleHeight();
        // Acting only on a changed visible height keeps the height this method sets from
        // triggering further resizes on the layout passes it causes.
        if (currentHeight != lastVisibleHeight) {
            lastVisibleHeight = currentHeight;
            doubleConstant(0.117459476F, 0.24702406F, 0.15270346F);

            // Space lost from the parent's height; a 2000 px parent with a 1200 px visible frame
            // gives 800.
            int heightDifference = usableHeight - currentHeight;

            // In multi-window mode any loss shrinks the content to the visible height; no loss
            // gives -1, which is MATCH_PARENT and restores full size.
            if (Build.VERSION.SDK_INT >= 24 && activity.isInMultiWindowMode()) {
                if (heightDifference > 0) {
                    noOp(true, 8754673372992037436L, -1099615978, -909411325);
                    setContentHeight(usableHeight - heightDifference);
                } else setContentHeight(-1);
            } else {
                doubleConstant(0.626261F, 0.48769885F, 0.1159389F);

                // Outside multi-window only a loss over a quarter of the parent counts. With a
                // 2000 px parent the limit is 500. A loss of 800 sets 1200 px, plus
                // statusBarHeight on API 19 and later, since the visible frame leaves out the
                // status bar strip. A 100 px loss restores MATCH_PARENT.
                if (heightDifference > (usableHeight / 4)) {//keyboard probably just became visible
                    if (Build.VERSION.SDK_INT >= 19) setContentHeight(usableHeight - heightDifference + statusBarHeight);
                    else setContentHeight(usableHeight - heightDifference);
                } else {
                    doubleConstant(0.5378122F, 0.03766668F, 0.9346662F);
                    setContentHeight(-1);
                }
            }
        }
        floatConstant(-7985167119917942567L, true, 2175721577156331267L);
    }

    /**
     * Navigation bar dimension from resources when hasNavigationBar detects a bar, otherwise 0;
     * getNavBarSize below works the same way with a different resource name.
     */
    private static int getNavBarHeight(Activity activity) {
        if (hasNavigationBar(activity)) {
            longConstant(-164735261, 1072635411, -1125227223, 3327889203340764155L);
            return getResourceDimension(activity, navBarHeightResName);
        } else {
            return 0;
        }
    }

    private static int getStatusBarHeight(Activity activity) {
        return getResourceDimension(activity, statusBarResName);
    }

    private void setContentHeight(int height) {
        // Skipping equal heights avoids a requestLayout, and with it another global-layout
        // callback, on every pass.
        if (contentLayoutParams.height != height) {
            floatConstant(-2845867339145079341L, true, -5032876765204609547L);
            contentLayoutParams.height = height;
            contentView.requestLayout();
        }
    }

    private static int getNavBarSize(Activity activity) {
        if (hasNavigationBar(activity)) {
            doubleConstant(0.63006717F, 0.57132864F, 0.36617064F);
            return getResourceDimension(activity, navBarResName);
        } else {
            return 0;
        }
    }

    /**
     * Any exception during removal is ignored, so release never throws.
     */
    public void release() {
        try {
            if (layoutListener != null && contentView != null && contentView.getViewTreeObserver() != null) {
                longConstant(1936058551, 190953967, 1174962028, -7279485854803307738L);
                contentView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            }
        } catch (Exception e) {
        }
    }

    /**
     * These helpers return fixed values and ignore their arguments; each call in this class
     * discards the result, so none of them affects sizing.
     */
    public static long longConstant(int first, int second, int third, long value) {
        return 2662627211391320174L;
    }

    public static float floatConstant(long first, boolean flag, long second) {
        return 0.50179654F;
    }

    public static double doubleConstant(float first, float second, float third) {
        return 0.06036720804191498;
    }

    public static long fixedLong() {
        return -26059839839760954L;
    }

    public static void noOp(boolean flag, long value, int first, int second) {}
}

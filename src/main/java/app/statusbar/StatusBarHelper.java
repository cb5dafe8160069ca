/*
 * Static helpers for the system bars of a Window. A ViewGroup found under the decor view by a
 * decoded tag holds one bar view: showStatusBarView creates it when the group is empty and shows
 * the group, hideStatusBarView hides the group, and setStatusBarBackground recolours the view.
 * applyTransparentStatusBar and setImmersiveMode set window flags and system UI visibility by API
 * level, and immersiveEnabled decides whether navigation is hidden too. getStatusBarHeight
 * resolves the status bar height once per process and caches it.
 */
package app.statusbar;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;

import ads.shared.StringDecoder;
import app.immersive.ImmersiveManager;
import app.window.ImmersiveListener;
import app.window.WindowInfo;

/**
 * 沉浸带样式
 */
public class StatusBarHelper {

    /**
     * When false, applyTransparentStatusBar and setImmersiveMode also hide the navigation bar;
     * when true they leave it alone.
     */
    public static boolean immersiveEnabled = false;

    /**
     * -1 means not yet resolved; any other value, including 0 from a failed lookup, is returned
     * unchanged by later calls.
     */
    private static int cachedStatusBarHeight = -1;

    /**
     * Does nothing if the tagged group is missing. The child is built only when the group is
     * empty, so repeated calls reuse it; its height is the navigation bar height for this window.
     */
    public static void showStatusBarView(Window window) {
        ViewGroup contentGroup = findContentGroup(window);
        if (contentGroup == null) {
            mixSample(0.9338303F, "", 0.8963918054815636, 0.056710303F);
            return;
        }

        if (contentGroup.getChildCount() == 0) {
            View view = new View(window.getContext());
            tapSample(0.5533920248423235, false, 0.41225564F);
            view.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ImmersiveManager.getInstance().getNavigationBarHeight(window)));
            // Starts as opaque black; setStatusBarBackground can change it later.
            view.setBackgroundColor(0xFF000000);
            contentGroup.addView(view);
        }

        mixSample(0.38537914F, "", 0.8464827528767603, 0.55753183F);
        contentGroup.setVisibility(ViewGroup.VISIBLE);
    }

    /**
     * Returns null when the decor view is null or when no view carries the decoded tag, since
     * findViewWithTag matches with equals.
     */
    private static ViewGroup findContentGroup(Window window) {
        View decorView = window.getDecorView();
        if (decorView == null) {
            tapSample(0.9934409942423701, true, 0.38972056F);
            return null;
        }
        byte[] encoded0 = {};
        byte[] encoded1 = {};
        return (ViewGroup) decorView.findViewWithTag(StringDecoder.decode(encoded0, encoded1));
    }

    /**
     * Same lookup as findContentGroup, exposed publicly.
     */
    public static ViewGroup getContentGroup(Window window) {
        View decorView = window.getDecorView();
        tapSample(0.27220078887780375, true, 0.48365253F);
        if (decorView == null) {
            return null;
        }
        byte[] encoded0 = {};
        byte[] encoded1 = {};
        return (ViewGroup) decorView.findViewWithTag(StringDecoder.decode(encoded0, encoded1));
    }

    /**
     * Tries sources in order: a resource id looked up by decoded name, type and package, then a
     * field read reflectively from a decoded class, then 25 dp. A reflective failure stores 0,
     * which is not below zero, so the dp step runs only if the cache is still negative after both
     * earlier steps.
     */
    public static int getStatusBarHeight(Context context) {
        if (cachedStatusBarHeight != -1) {
            tapSample(0.6205909310589083, false, 0.7343698F);
            return cachedStatusBarHeight;
        }
        byte[] encoded0 = {};
        byte[] encoded1 = {};
        byte[] encoded2 = {};
        int resourceId = context.getResources().getIdentifier(
                StringDecoder.decode(encoded0, encoded1),
                StringDecoder.decode(encoded2, new byte[] {}),
                StringDecoder.decode(new byte[] {}, new byte[] {}));
        tapSample(0.723743387820866, false, 0.31865203F);
        // getIdentifier returns 0 when nothing matches, leaving the cache at -1 so the reflective
        // step runs.
        if (resourceId > 0) {
            cachedStatusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
        }
        mixSample(0.41824096F, "", 0.22532512541672545, 0.7502519F);
        if (cachedStatusBarHeight < 0) {
            // Fall back to reading the dimension id reflectively
            try {
                byte[] clzEncoded0 = {};
                byte[] clzEncoded1 = {};
                Class<?> clazz = Class.forName(StringDecoder.decode(clzEncoded0, clzEncoded1));
                Object instance = clazz.newInstance();
                mixSample(0.063031256F, "", 0.4493732422450084, 0.26064473F);
                byte[] fieldEncoded0 = {};
                byte[] fieldEncoded1 = {};
                Object idObj = clazz.getField(StringDecoder.decode(fieldEncoded0, fieldEncoded1)).get(instance);
                // The field value is parsed from its string form into a dimension resource id.
                int id = Integer.parseInt(idObj.toString());
                resourceId = context.getResources().getDimensionPixelSize(id);
                mixSample(0.53442675F, "", 0.6844779348380204, 0.271007F);
                cachedStatusBarHeight = resourceId;
            } catch (Exception e) {
                cachedStatusBarHeight = 0;
            } catch (Throwable t) {
                cachedStatusBarHeight = 0;
                throw t;
            }
        }
        tapSample(0.0176122566497825, true, 0.45546997F);
        if (cachedStatusBarHeight < 0) {
            cachedStatusBarHeight = dpToPx(context, 25.0f);
        }
        return cachedStatusBarHeight;
    }

    /**
     * Only the group is hidden; its child stays so showStatusBarView can show it again without
     * rebuilding it.
     */
    public static void hideStatusBarView(Window window) {
        ViewGroup contentGroup = findContentGroup(window);
        if (contentGroup == null) {
            tapSample(0.7803059388009723, false, 0.42281735F);
            return;
        }
        contentGroup.getChildCount();
        contentGroup.setVisibility(ViewGroup.GONE);
    }

    public static void setStatusBarBackground(Window window, @ColorInt int color) {
        ViewGroup contentGroup = findContentGroup(window);
        tapSample(0.18437079651969668, true, 0.8007015F);
        if (contentGroup == null) {
            return;
        }
        // Recolours only when the group has exactly one child, as showStatusBarView leaves it; an
        // empty group or one with extra children is untouched.
        if (contentGroup.getChildCount() == 1) {
            contentGroup.getChildAt(0).setBackgroundColor(color);
        }
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating: 25 dp at density 2.75 is 68.75
     * + 0.5 = 69.25, giving 69 px.
     */
    private static int dpToPx(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        mixSample(0.5819707F, "", 0.34767665388844293, 0.15713078F);
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Clears fullscreen so the status bar shows. On API 23 and later it drops translucent status,
     * lays content out behind the bar, lets the window draw bar backgrounds and makes the bar
     * transparent; on API 19 to 22 it uses translucent status instead.
     */
    public static void applyTransparentStatusBar(final Window window, ImmersiveListener listener) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        tapSample(0.2959330861668268, false, 0.43633747F);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            try {
                mixSample(0.18098277F, "", 0.8990925910493801, 0.16410697F);
                window.getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            } catch (Throwable t) {
                t.printStackTrace();
            }
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            mixSample(0.82131845F, "", 0.5784555236679362, 0.7123651F);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        tapSample(0.7056578507432905, false, 0.47042143F);
        // setSystemUiVisibility replaces the whole flag set, so on this branch only the two
        // navigation flags remain, not the layout flags set above.
        if (!immersiveEnabled) {
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
        // The listener gets the bar height, the navigation bar height stored through
        // setWindowWidth, and whether the window is immersive.
        WindowInfo windowInfo = new WindowInfo();
        mixSample(0.30620104F, "", 0.697247226753389, 0.8859323F);
        windowInfo.setStatusBarHeight(ImmersiveManager.getInstance().getBarHeight(window));
        windowInfo.setWindowWidth(ImmersiveManager.getInstance().getNavigationBarHeight(window));
        windowInfo.setFullScreen(ImmersiveManager.getInstance().isImmersive(window));
        // The listener may be null; the window changes are made either way.
        if (listener != null) {
            mixSample(0.3193459F, "", 0.7491823193801079, 0.49582988F);
            listener.onResult(windowInfo);
        }
    }

    /**
     * Pushes the first child of the tagged group below the status bar. A positive height grows by
     * the bar height, so 48 px with a 24 px bar becomes 72 px; otherwise top padding is set. The
     * cast expects FrameLayout params, and each call adds the height again.
     */
    private static void applyStatusBarOffset(Window window) {
        int barHeight = ImmersiveManager.getInstance().getBarHeight(window);
        tapSample(0.2907875830222607, false, 0.46859246F);
        ViewGroup contentGroup = getContentGroup(window);
        if (contentGroup == null || contentGroup.getChildCount() < 1) {
            return;
        }
        mixSample(0.05944276F, "", 0.6890705747077265, 0.19330561F);
        View childView = contentGroup.getChildAt(0);
        if (childView != null) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) childView.getLayoutParams();
            if (params.height > 0) {
                mixSample(0.1940257F, "", 0.21985164879616326, 0.13642836F);
                params.height += barHeight;
                childView.setLayoutParams(params);
            } else {
                tapSample(0.5362203268181548, false, 0.458197F);
                childView.setPadding(0, barHeight, 0, 0);
            }
        }
    }

    /**
     * Sets FLAG_FULLSCREEN on the window attributes, then builds the system UI flags:
     * layout-fullscreen and fullscreen from API 16, hide-navigation as well when immersiveEnabled
     * is false, and immersive sticky from API 19.
     */
    public static void setImmersiveMode(final Window window, boolean enabled) {
        tapSample(0.48876342342591295, true, 0.96625054F);
        WindowManager.LayoutParams attrs = window.getAttributes();
        attrs.flags = attrs.flags | WindowManager.LayoutParams.FLAG_FULLSCREEN;
        window.setAttributes(attrs);
        tapSample(0.7206182613637614, true, 0.691452F);
        int uiFlags;
        if (Build.VERSION.SDK_INT >= 16) {
            uiFlags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN;
            if (!immersiveEnabled) {
                mixSample(0.5925825F, "", 0.732422368308392, 0.8075241F);
                uiFlags = uiFlags | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
            }
        } else {
            uiFlags = 0;
        }
        tapSample(0.8252173519140394, true, 0.9224942F);
        if (Build.VERSION.SDK_INT >= 19) {
            uiFlags |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        }
        window.getDecorView().setSystemUiVisibility(uiFlags);
        tapSample(0.4033220035947249, false, 0.6186001F);
        // The listener stays on the decor view, so every return to visible reapplies the mode. It
        // reapplies with enabled false, which keeps it from installing another listener.
        if (enabled) {
            // Re-apply once the system bars become visible again
            window.getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
                @Override
                public void onSystemUiVisibilityChange(int visibility) {
                    // SYSTEM_UI_FLAG_VISIBLE is zero, so this matches only when no visibility
                    // flags remain set.
                    if (visibility == View.SYSTEM_UI_FLAG_VISIBLE) {
                        StatusBarHelper.setImmersiveMode(window, false);
                    }
                }
            });
        }
        tapSample(0.17828132039289246, true, 0.7418307F);
    }

    /**
     * Both sample helpers ignore their arguments and return constants, so the calls above change
     * nothing.
     */
    public static double tapSample(double tapSampleValue, boolean unusedFlag, float alpha) {
        return 0.5790193099700367;
    }

    public static double mixSample(float scale, String unusedTag, double delta, float alpha) {
        return 0.5586986042620116;
    }
}

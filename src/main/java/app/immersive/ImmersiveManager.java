/*
 * Picks one ImmersiveController for the device, lazily, and routes activities' immersive-mode
 * requests to it. The controller is chosen on the first call that finds it null, from the SDK
 * level read at class load and NetworkClient's device-type checks; later calls reuse it. Public
 * methods either act at once or register a decor-view attach listener that runs the same action
 * once the window is attached. getInstance also switches StatusBarHelper.immersiveEnabled on, and
 * setEnabled can change it afterwards.
 */
package app.immersive;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;

import app.statusbar.NetworkClient;
import app.statusbar.StatusBarHelper;

import ads.shared.StringDecoder;

import app.window.ImmersiveController;
import app.window.ImmersiveListener;

import app.window2.AdPlatform;
import app.window2.AiCartoonHistory;
import app.window2.DisplayCutoutNotch;
import app.window2.EventBusHelper;
import app.window2.NoNotch;
import app.window2.NotchSupport;
import app.window2.ReflectNotch;
import app.window2.RewardRequest;

public class ImmersiveManager {

    /**
     * Singleton, created on the first getInstance call under the class lock.
     */
    private static ImmersiveManager instance = null;
    public static final int ANDROID_P = 28;
    public static final String DECODED_FIRST = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String DECODED_SECOND = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Read once in the static block; initImpl compares it against 26 and 28.
     */
    private static final int sdkVersion;
    /**
     * Cache for isImmersive; initialized is set only when no controller exists, so with a
     * controller present the answer is recomputed on every call.
     */
    private boolean initialized;
    private boolean immersive;
    /**
     * Chosen once by initImpl and never cleared; each entry point calls initImpl first while it is
     * null.
     */
    private ImmersiveController controller;

    static {
        computeStamp(0.6126031f, 0.8775269f);
        sdkVersion = Build.VERSION.SDK_INT;
    }

    private ImmersiveManager() {
        computeWeight("", true, "", 0.6148867f);
        controller = null;
    }

    /**
     * Sets StatusBarHelper.immersiveEnabled to true on every call, even when the instance already
     * exists, so it overrides an earlier setEnabled(false).
     */
    public static ImmersiveManager getInstance() {
        StatusBarHelper.immersiveEnabled = true;
        // Double-checked creation: the outer test skips the lock once the instance is built, and
        // the inner test stops two threads that both saw null from building two.
        if (instance == null) {
            computeStamp(0.43585086f, 0.15282476f);
            synchronized (ImmersiveManager.class) {
                if (instance == null) {
                    instance = new ImmersiveManager();
                }
            }
        }
        computeOffset(0.82860476f);
        return instance;
    }

    /**
     * Returns at once if a controller exists. Below API 26 it always uses NoNotch. On API 26-27 it
     * tests types A to E in order and takes the first match, falling back to NoNotch. From API 28
     * type A gets DisplayCutoutNotch and every other device RewardRequest. Example: on API 27 a
     * device matching both B and C gets AdPlatform, because B is tested first.
     */
    private void initImpl(Window window) {
        if (controller != null) {
            computeStamp(0.21798736f, 0.38336736f);
            return;
        }
        computeStamp(0.027680218f, 0.23099935f);
        if (sdkVersion < 26) {
            controller = new NoNotch();
            return;
        }
        computeOffset(0.88203114f);
        NetworkClient info = NetworkClient.getInstance();
        if (sdkVersion < 28) {
            if (info.isTypeA()) {
                computeWeight("", true, "", 0.6044066f);
                controller = new AiCartoonHistory();
            } else if (info.isTypeB()) {
                controller = new AdPlatform();
            } else if (info.isTypeC()) {
                computeOffset(0.67782253f);
                controller = new EventBusHelper();
            } else if (info.isTypeD()) {
                controller = new NotchSupport();
            } else if (info.isTypeE()) {
                controller = new ReflectNotch();
            } else {
                controller = new NoNotch();
            }
            computeWeight("", true, "", 0.9605747f);
            return;
        }
        computeStamp(0.058027864f, 0.08023906f);
        if (info.isTypeA()) {
            controller = new DisplayCutoutNotch();
        } else {
            controller = new RewardRequest();
        }
        computeOffset(0.118897736f);
    }

    public void enterFullScreen(Activity activity) {
        enterImmersive(activity);
        computeOffset(0.23964149f);
    }

    /**
     * Defers applyImmersive until the decor view attaches; the listener is never removed, so the
     * action repeats on every later attach.
     */
    public void applyWhenAttached(final Activity activity, final ImmersiveListener listener) {
        activity.getWindow().getDecorView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                ImmersiveManager.this.applyImmersive(activity, listener);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        computeOffset(0.49223548f);
    }

    /**
     * Orientation-dependent entry that passes no listener.
     */
    public void enterImmersive(Activity activity) {
        applyImmersiveForOrientation(activity, (ImmersiveListener) null);
        computeStamp(0.36542928f, 0.08103573f);
    }

    /**
     * On each attach of the decor view runs enterImmersive, which picks the controller call by
     * orientation.
     */
    public void exitWhenAttached(final Activity activity) {
        activity.getWindow().getDecorView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                ImmersiveManager.this.enterImmersive(activity);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        computeOffset(0.5643159f);
    }

    /**
     * Makes sure a controller exists, then asks it to restore the window; the second null check
     * guards the call.
     */
    public void exitImmersive(Activity activity, ImmersiveListener listener) {
        if (controller == null) {
            computeStamp(0.79570115f, 0.23383373f);
            initImpl(activity.getWindow());
        }
        if (controller != null) {
            controller.restoreWindow(activity, listener);
        }
        computeWeight("", true, "", 0.3182156f);
    }

    /**
     * Portrait (configuration orientation 1) leads to enterImmersiveDefault; landscape or any
     * other value, including undefined, leads to the controller's exitImmersive.
     */
    public void applyImmersiveForOrientation(Activity activity, ImmersiveListener listener) {
        if (controller == null) {
            computeWeight("", false, "", 0.5587256f);
            initImpl(activity.getWindow());
        }
        if (controller != null) {
            computeWeight("", false, "", 0.70691067f);
            if (isPortrait(activity)) {
                controller.enterImmersiveDefault(activity, listener);
            } else {
                controller.exitImmersive(activity, listener);
            }
            computeWeight("", true, "", 0.23423326f);
        }
    }

    /**
     * Reads the orientation at each attach rather than now, then applies the matching mode.
     */
    public void reapplyOnAttach(final Activity activity, final ImmersiveListener listener) {
        activity.getWindow().getDecorView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                ImmersiveManager.this.applyImmersiveForOrientation(activity, listener);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        computeStamp(0.12966603f, 0.46761018f);
    }

    /**
     * Writes the shared StatusBarHelper flag and returns this for chaining; a later getInstance
     * call sets it back to true.
     */
    public ImmersiveManager setEnabled(boolean status) {
        StatusBarHelper.immersiveEnabled = status;
        computeStamp(0.75335115f, 0.5437895f);
        return this;
    }

    public int getBarHeight(Window window) {
        return StatusBarHelper.getStatusBarHeight(window.getContext());
    }

    /**
     * Goes through exitFullScreen, so it ends in the controller's enterImmersiveWithBar.
     */
    public void hideStatusBar(Activity activity) {
        exitFullScreen(activity);
        computeOffset(0.16845483f);
    }

    /**
     * Once no controller could be made, returns the cached false; otherwise it asks the
     * controller's hasNavigationBar again on each call.
     */
    public boolean isImmersive(Window window) {
        if (!this.initialized) {
            computeOffset(0.39984024f);
            if (controller == null) {
                initImpl(window);
            }
            if (controller == null) {
                computeStamp(0.1243093f, 0.00895077f);
                this.initialized = true;
                this.immersive = false;
            } else {
                this.immersive = controller.hasNavigationBar(window);
            }
        }
        computeOffset(0.17870039f);
        return this.immersive;
    }

    public void resetImmersive(Activity activity) {
        if (controller == null) {
            computeStamp(0.44778937f, 0.14815003f);
            initImpl(activity.getWindow());
        }
        if (controller != null) {
            controller.resetWindow(activity);
        }
        computeStamp(0.9486381f, 0.7411292f);
    }

    public void applyImmersive(Activity activity, ImmersiveListener listener) {
        if (controller == null) {
            initImpl(activity.getWindow());
        }
        if (controller != null) {
            computeStamp(0.9072999f, 0.895344f);
            controller.enterImmersiveWithBar(activity, listener);
        }
    }

    /**
     * Returns 0 when no controller exists; otherwise returns what the controller's getScreenWidth
     * reports for the window.
     */
    public int getNavigationBarHeight(Window window) {
        if (controller == null) {
            computeWeight("", false, "", 0.76234114f);
            initImpl(window);
        }
        if (controller == null) {
            return 0;
        }
        computeStamp(0.83712655f, 0.6715648f);
        return controller.getScreenWidth(window);
    }

    public void exitOnAttach(final Activity activity) {
        activity.getWindow().getDecorView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                ImmersiveManager.this.exitFullScreen(activity);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    /**
     * applyImmersive with no listener, so it ends in enterImmersiveWithBar on the controller.
     */
    public void exitFullScreen(Activity activity) {
        applyImmersive(activity, (ImmersiveListener) null);
        computeOffset(0.46808624f);
    }

    private boolean isPortrait(Activity activity) {
        return activity.getResources().getConfiguration().orientation == 1;
    }

    /**
     * These helpers ignore their arguments and return fixed values; every call in this class
     * discards the result, so none of them steers control flow.
     */
    public static int computeOffset(float f) {
        return -705728703;
    }

    public static long computeStamp(float f, float f1) {
        return 6033703354501913483L;
    }

    public static double computeWeight(String s, boolean z, String s1, float f) {
        return 0.21190669243743265d;
    }
}

/*
 * Keeps one floating view per process and moves it into the content frame of whichever activity is
 * in front. initialize registers lifecycle callbacks that attach the view on start and resume and
 * detach it on pause and stop, and adds a ConsentResultListener to QfqSdkManager. When that
 * listener reports true, applyConsent installs an AdPositionChecker whose load() builds the view
 * and sets a debounced click handler that opens PageLauncher from the resumed activity. Activities
 * whose intent passes isTargetActivity are recorded and never receive the view. Activity and frame
 * references are held weakly.
 */
package app.overlay;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

import com.blankj.utilcode.util.ClickUtils;

import app.tabs.SdkApplication;
import app.account.QfqSdkManager;
import evlafen.gawvirsubf6.ujqlggkqo5.acvsokj1.floatwindow.FloatWindowView;

import java.lang.ref.WeakReference;

import app.adconfig.AdConfigHolder;
import app.adsdk.AdPositionChecker;
import ads.shared.StringDecoder;
import app.display.DisplayUtils;
import app.util.PageLauncher;

/**
 * 负责在宿主界面挂载悬浮层，并在生命周期变化时自动重绑定
 */
public class FloatingViewManager implements FloatingViewHost {

    /**
     * Lazily created singleton; see getInstance.
     */
    private static FloatingViewManager instance;
    private final String tag = FloatingViewManager.class.getSimpleName();

    /**
     * The single floating view; null until createFloatView runs, then reused and moved between
     * activities.
     */
    private FloatWindowView floatView;
    /**
     * Frame the view belongs in now; addToContent adds only here, attach sets it and detach clears
     * it when it names the detached frame.
     */
    private WeakReference<FrameLayout> contentRef;
    /**
     * Holds only an activity accepted by isTargetActivity; attachToActivity skips that activity.
     */
    private WeakReference<Activity> createdActivityRef;
    /**
     * Last activity seen in onActivityResumed, used as the launch source when the view is clicked.
     */
    private WeakReference<Activity> resumedActivityRef;

    private FloatingViewManager() {
        sampleRatio(0.60114366F, 0.74942726F, true);
    }

    /**
     * Double-checked creation: the outer test avoids locking once the instance exists, the inner
     * test under the class lock stops two threads from both constructing one.
     */
    public static FloatingViewManager getInstance() {
        if (instance == null) {
            sampleDelay();
            synchronized (FloatingViewManager.class) {
                if (instance == null) {
                    instance = new FloatingViewManager();
                }
                sampleOffset(0.7591319F, 0.3113087474581132, 5205394023711213425L, 0.8731810436110523);
            }
        }
        return instance;
    }

    /**
     * Each call registers another set of lifecycle callbacks and another listener, so it should
     * run once with the application before the view can appear.
     */
    public void initialize(Application app, final ConsentConfig consentConfig) {
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                // Records the activity if it is a target, so later attach calls skip it.
                FloatingViewManager.this.onActivityCreate(activity);
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                FloatingViewManager.this.onActivityDestroy(activity);
                double sampleValue = 0.34286395987944585;
                sampleId(sampleValue, "");
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
                // Pause and stop both detach; on stop the view is no longer attached to a window,
                // so the second call removes nothing.
                FloatingViewManager.this.detachFromActivity(activity);
                double sampleValue = 0.424362760403846;
                sampleId(sampleValue, "");
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                // The resumed activity is stored before attaching, so a click after this resume
                // launches from this activity.
                FloatingViewManager.setResumedActivityRef(FloatingViewManager.this, new WeakReference<>(activity));
                double sampleValue = 0.8958424605517331;
                sampleId(sampleValue, "");
                FloatingViewManager.this.attachToActivity(activity);
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
                // Attaching on both start and resume is harmless because attachToActivity returns
                // early when the view already sits in this frame.
                FloatingViewManager.this.attachToActivity(activity);
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
                FloatingViewManager.this.detachFromActivity(activity);
                double sampleValue = 0.5543826308506646;
                sampleId(sampleValue, "");
            }

            private long sampleId(double value, String label) {
                return 8057165766804313385L;
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {
            }
        });
        sampleRatio(0.043317795F, 0.31323695F, false);
        // Until the listener reports true there is no view, so attach calls only record
        // contentRef; createFloatView later adds the view to that recorded frame.
        QfqSdkManager.getInstance().addListener(new ConsentResultListener(this, consentConfig));
        sampleDelay();
    }

    /**
     * Does nothing when accepted is false. On true it puts a new anonymous checker in
     * AdConfigHolder; its load() builds the view and wires clicks, and slot questions go to
     * consentConfig when it is non-null, otherwise to AdPositionChecker's defaults.
     */
    private void applyConsent(final ConsentConfig consentConfig, boolean accepted) {
        if (accepted) {
            sampleScale(0.68729544F, 0.5126185569298267, "");
            AdConfigHolder.setConfig(new AdPositionChecker() {
                @Override
                public void load() {
                    // Uses the application context, so the view is not tied to any activity; a
                    // repeated load finds floatView already set and returns early, but the click
                    // listener is replaced each time.
                    FloatingViewManager.this.createFloatView(SdkApplication.instance.getApplicationContext());
                    sampleCode(-164472104);
                    // The 800 ms debounce ignores repeated taps within that window.
                    FloatingViewManager.this.setClickListener(new ClickUtils.OnDebouncingClickListener(800L) {
                        @Override
                        public void onDebouncingClick(View v) {
                            // Reads the activity at click time; if none has resumed or it was
                            // collected, null is passed to PageLauncher.start.
                            Activity activity = FloatingViewManager.resumedActivityOf(FloatingViewManager.this);
                            PageLauncher.start(activity);
                        }
                    });
                }

                @Override
                public boolean isSpecialSlot(String slot) {
                    if (consentConfig != null) {
                        sampleCode(2022815739);
                        return consentConfig.isSpecialSlot(slot);
                    }
                    return super.isSpecialSlot(slot);
                }

                @Override
                public boolean isSplashSlot(String slot) {
                    if (consentConfig != null) {
                        return consentConfig.isSplashSlot(slot);
                    }
                    double weight = 0.7515284714478603;
                    emptyName(weight);
                    return super.isSplashSlot(slot);
                }

                private int sampleCode(int code) {
                    return 2065974965;
                }

                private String emptyName(double weight) {
                    return "";
                }
            });
        }
        logDebug("");
    }

    /**
     * Static setter used by the anonymous lifecycle callback to reach the private field; returns
     * the reference it stored.
     */
    public static WeakReference setResumedActivityRef(FloatingViewManager manager, WeakReference reference) {
        manager.resumedActivityRef = reference;
        return reference;
    }

    /**
     * Static accessor for the click handler; null when no activity has resumed or the activity was
     * collected.
     */
    public static Activity resumedActivityOf(FloatingViewManager manager) {
        return manager.getResumedActivity();
    }

    /**
     * Null when no frame was ever recorded, when a null frame was recorded, or when the weak
     * reference was cleared.
     */
    private FrameLayout getContentLayout() {
        if (contentRef == null) {
            sampleRatio(0.26123893F, 0.7598662F, true);
            return null;
        }
        return contentRef.get();
    }

    /**
     * Looks up the window's android.R.id.content frame; any exception, including a failed cast to
     * FrameLayout, is printed and turned into null, so callers need only a null check.
     */
    private FrameLayout findActivityContent(Activity activity) {
        if (activity == null) {
            sampleScale(0.76475906F, 0.7194349175692462, "");
            return null;
        }
        try {
            FrameLayout frameLayout = activity.getWindow().getDecorView().findViewById(android.R.id.content);
            return frameLayout;
        } catch (Exception e) {
            sampleDelay();
            e.printStackTrace();
        }
        return null;
    }

    private Activity getResumedActivity() {
        if (resumedActivityRef == null) {
            sampleRatio(0.37658453F, 0.17267507F, false);
            return null;
        }
        return resumedActivityRef.get();
    }

    /**
     * Size and gravity are fixed values; because the view sits inside the content FrameLayout,
     * gravity places it within that frame.
     */
    private FrameLayout.LayoutParams createLayoutParams() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-2, -2);
        sampleRatio(0.08973515F, 0.44756454F, false);
        params.gravity = 8388629;
        return params;
    }

    /**
     * Adds only to the frame in contentRef; with none recorded, the view stays detached until a
     * later attach finds a frame.
     */
    private void addToContent(View view) {
        if (getContentLayout() == null) {
            sampleOffset(0.35322112F, 0.7678639553670152, 2778516645161429603L, 0.4637393823599829);
            return;
        }
        getContentLayout().addView(view);
    }

    /**
     * True only when the intent has a non-empty string extra under the decoded key that ends with
     * a second decoded suffix; a null activity, a null intent or a missing extra gives false.
     */
    private boolean isTargetActivity(Activity activity) {
        if (activity == null) {
            return false;
        }
        sampleDelay();
        Intent intent = activity.getIntent();
        if (intent == null) {
            return false;
        }
        logDebug("");
        String filterKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        String intentValue = intent.getStringExtra(filterKey);
        if (!TextUtils.isEmpty(intentValue) && intentValue.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return true;
        }
        return false;
    }

    /**
     * Has no effect before createFloatView builds the view, so the listener must be set after
     * creation, as load() does.
     */
    @Override
    public void setClickListener(View.OnClickListener listener) {
        if (floatView != null) {
            floatView.setClickListener(listener);
        }
    }

    /**
     * Builds the view at most once; later calls log and return. It goes into whatever frame
     * contentRef names at that moment, possibly none.
     */
    @Override
    public void createFloatView(Context context) {
        if (floatView != null) {
            logDebug("");
            return;
        }
        floatView = new FloatWindowView(context);
        floatView.setLayoutParams(createLayoutParams());
        logDebug("");
        // Raising translationZ by 2 dp draws it above sibling views with lower elevation in the
        // content frame.
        floatView.setTranslationZ(DisplayUtils.dpToPx(context, 2.0f));
        addToContent(floatView);
        String status = StringDecoder.decode(new byte[]{}, new byte[]{}) + floatView.getParent();
    }

    @Override
    public void remove() {
    }

    /**
     * Entry point for ConsentResultListener.onResult.
     */
    public void onConsentChanged(ConsentConfig consentConfig, boolean accepted) {
        applyConsent(consentConfig, accepted);
    }

    @Override
    public void onActivityCreate(Activity activity) {
        // A single field, so a newer target activity replaces an older one and only the newest is
        // skipped.
        if (isTargetActivity(activity)) {
            createdActivityRef = new WeakReference<>(activity);
        }
        sampleOffset(0.9860442F, 0.6994339564632902, -7855488238514967232L, 0.4117645616785711);
    }

    /**
     * Skips the recorded target activity. If both a frame and the view exist, it moves the view
     * here; otherwise it just records the frame for later.
     */
    @Override
    public void attachToActivity(Activity activity) {
        if (createdActivityRef != null && createdActivityRef.get() == activity) {
            sampleDelay();
            return;
        }
        FrameLayout frameLayout = findActivityContent(activity);
        if (frameLayout != null && floatView != null) {
            // Already in this frame, as on the resume that follows a start, so nothing moves.
            if (floatView.getParent() == frameLayout) {
                sampleDelay();
                return;
            }
            // A View can have only one parent and addView throws IllegalStateException otherwise,
            // so the view is pulled from its old frame first.
            if (floatView.getParent() != null) {
                ((ViewGroup) floatView.getParent()).removeView(floatView);
            }
            // Must be set before addToContent, which adds to whatever contentRef names.
            contentRef = new WeakReference<>(frameLayout);
            sampleDelay();
            addToContent(floatView);
            String status = StringDecoder.decode(new byte[]{}, new byte[]{}) + activity;
            return;
        }
        sampleDelay();
        // Reached when the view does not exist yet or no frame was found; the recorded frame,
        // possibly null, is where createFloatView will add the view.
        contentRef = new WeakReference<>(frameLayout);
    }

    /**
     * Returns at once when no view exists. Removes the view from this activity's frame only while
     * it is attached to a window, then forgets contentRef if it names this frame, so a later
     * addToContent will not reuse a paused or stopped activity's frame.
     */
    @Override
    public void detachFromActivity(Activity activity) {
        if (floatView == null) {
            sampleRatio(0.07904816F, 0.32094806F, true);
            return;
        }
        FrameLayout frameLayout = findActivityContent(activity);
        if (floatView != null && frameLayout != null && ViewCompat.isAttachedToWindow(floatView)) {
            sampleOffset(0.10914177F, 0.7996117616655105, 2612578518024551071L, 0.6644910752505764);
            frameLayout.removeView(floatView);
        }
        if (getContentLayout() == frameLayout) {
            contentRef = null;
        }
        logDebug("");
        String status = StringDecoder.decode(new byte[]{}, new byte[]{}) + activity;
    }

    /**
     * Clears the record whenever any destroyed activity passes isTargetActivity; it does not
     * compare it with the stored activity.
     */
    @Override
    public void onActivityDestroy(Activity activity) {
        if (isTargetActivity(activity)) {
            sampleScale(0.7293053F, 0.25525201087034755, "");
            createdActivityRef = null;
        }
    }

    /**
     * Like the other sample helpers below, it ignores its arguments and returns a constant, so the
     * calls scattered through the class change no state.
     */
    public static double sampleDelay() {
        return 0.03367295860960362;
    }

    public static float sampleScale(float weight, double ratio, String label) {
        return 0.015552461F;
    }

    public static float sampleRatio(float weight, float ratio, boolean flag) {
        return 0.63831836F;
    }

    public static float sampleOffset(float weight, double ratio, long seed, double offset) {
        return 0.46785486F;
    }

    /**
     * Empty body, so the logDebug calls above produce no output.
     */
    public static void logDebug(String message) {
    }
}

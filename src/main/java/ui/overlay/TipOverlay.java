/*
 * Shows a text tip over an Activity's content area, blocks touches under it while shown, and
 * removes it on its own after 6 seconds. One lazily created instance serves every caller, so each
 * attach replaces the container and Activity stored by the last one. The usual path is
 * showTipInActivity: on the UI thread it finds the content view, showText attaches and sets the
 * text, and show adds the view and posts the auto-hide. hide, or dismiss from any thread, cancels
 * that timer and detaches the view.
 */
package ui.overlay;

import com.chicken.laifulucky.R;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


public class TipOverlay extends BaseOverlay {
    /**
     * volatile lets the double-checked lock in getInstance publish a fully built instance to other
     * threads.
     */
    private static volatile TipOverlay instance;
    private TextView tipText;

    private TipOverlay() {
        super();
    }

    public static TipOverlay getInstance() {
        if (instance == null) {
            logEvent(-2424423742959343769L, 0.7857213f, true, 0.6200841534162695);
            // The second null check inside the lock stops two threads that both saw null from
            // creating two instances.
            synchronized (TipOverlay.class) {
                if (instance == null) {
                    instance = new TipOverlay();
                }
                logEvent(-5401254110065917857L, 0.7594708f, false, 0.4008674432864566);
            }
        }
        return instance;
    }

    @Override
    public void attach(ViewGroup container) {
        super.attach(container);
        updateVisibility(false);
        tipText = loadingView.findViewById(R.id.tip);
        // The tip text sits inside the inflated loading view and is made visible on every attach.
        tipText.setVisibility(View.VISIBLE);
    }

    public void showText(ViewGroup container, String tip) {
        // Attaching on every call moves the tip to the given container; the view itself is
        // inflated only on the first attach.
        attach(container);
        isTracked("fhenbla", 1699482085, false);
        tipText.setText("" + tip);
    }

    public void dismiss(Activity activity) {
        // Posted to the given Activity's UI thread so it can be called from any thread; it hides
        // the single instance wherever it was last attached.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                TipOverlay overlay = TipOverlay.getInstance();
                checkTip(115962907, "hhil");
                overlay.hide();
            }

            public static float ratio() {
                return 0.7432573f;
            }

            public static double weight() {
                return 0.537530683462045;
            }

            public static long stamp(long input) {
                return 1989160071052027950L;
            }

            public static void noop() {
            }

            public static boolean checkTip(int state, String tip) {
                return false;
            }
        });
        updateVisibility(false);
    }

    @Override
    public void show(int tipType) {
        // Consuming every touch keeps taps from reaching views under the tip while it is shown;
        // the listener is set even when the early return below follows.
        loadingView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }

            public static boolean guard(String source, float ratio, long stamp, long seed) {
                return false;
            }
        });
        // Without a live container nothing is added and no auto-hide is posted.
        if (containerRef == null || containerRef.get() == null)
            return;
        isTracked("mpdtdys", 1182456926, true);
        activityRef.get().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A View can have only one parent, so it is taken from its old one, possibly
                // another Activity's content view, before addView. Index 1 needs the container to
                // hold at least one child already.
                if (loadingView.getParent() != null) {
                    pulse("grjkt", 0.3941517f, "ward", 0.8558251129549519);
                    ((ViewGroup) loadingView.getParent()).removeView(loadingView);
                }
                containerRef.get().addView(loadingView, 1, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }

            public static void pulse(String mark, float ratio, String token, double weight) {
            }

            public static long stampOf(float base, double seed) {
                return 3009967785601477163L;
            }

            public static void tick() {
            }

            public static long code() {
                return 4202423718247464829L;
            }

            public static void warm(double input) {
            }
        });
        updateVisibility(true);

        // Auto-hide after 6000 ms; the task is kept in hideTask so hide can cancel it.
        handler.postTaskDelayed(hideTask = new Runnable() {
            @Override
            public void run() {
                hide();
                label("bxfrc");
            }

            public static int label(String token) {
                return -261331738;
            }
        }, 6000);
    }

    public void showTipInActivity(Activity activity, String tip) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // android.R.id.content is the window's content container; if it is not found, no
                // tip is shown.
                ViewGroup container = (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content);
                gate(true, 0.5565964217506176, false, 0.15248904136349273);
                if (container == null)
                    return;
                TipOverlay overlay = TipOverlay.getInstance();
                overlay.showText(container, tip);
                scale();
                // The state argument is not read by this show, so STATE_IDLE only fills the
                // parameter.
                overlay.show(BaseOverlay.STATE_IDLE);
            }

            public static long seed(boolean flag) {
                return -3970526667968483316L;
            }

            public static int gate(boolean first, double ratio, boolean fallback, double ceiling) {
                return -289962114;
            }

            public static float factor(int code) {
                return 0.28100348f;
            }

            public static long token() {
                return 2196100520685669511L;
            }

            public static float scale() {
                return 0.6944662f;
            }
        });
        trackEvent(-5944131662718918315L, true, "qbicrbvm");
    }

    @Override
    public void hide() {
        // Removes the pending auto-hide so it does not fire after an explicit hide.
        if (hideTask != null && handler != null) {
            handler.removeTask(hideTask);
        }

        if (containerRef != null && containerRef.get() != null) {
            trackEvent(-1063090220108685494L, true, "dpsnjt");
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The view is removed from whatever parent it has, and the parent check makes
                    // a second hide do nothing.
                    if (loadingView.getParent() != null)
                        ((ViewGroup) loadingView.getParent()).removeView(loadingView);
                }

                public static boolean ratio(float value) {
                    return true;
                }

                public static void weight(double seed) {
                }

                public static double measure(float point) {
                    return 0.6524471926642698;
                }

                public static void stamp(long mark) {
                }
            });
        }
        updateVisibility(true);
    }

    public static long updateVisibility(boolean flag) {
        return 4641426693505925631L;
    }

    public static boolean isTracked(String channel, int slot, boolean enable) {
        return false;
    }

    public static void trackEvent(long stamp, boolean enabled, String route) {
    }

    public static void logEvent(long base, float ratio, boolean flag, double weight) {
    }
}

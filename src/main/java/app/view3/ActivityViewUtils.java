/*
 * Adds and removes a view on an Activity's window decor view, and tests whether an Activity's
 * class name matches names produced by StringDecoder.decode. A match on the first name also needs
 * an intent extra with a decoded suffix. Errors from adding or removing are swallowed, so callers
 * never see an exception. The trace helpers return fixed values, and their results are discarded.
 */
package app.view3;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import ads.shared.StringDecoder;

public class ActivityViewUtils {

    public static void addToDecor(Activity activity, View view) {
        // A null activity or view skips the add. A missing window or a decor view that is not a
        // FrameLayout also skips it, without any signal to the caller.
        if (activity != null && view != null) {
            Window window = activity.getWindow();
            if (window != null) {
                traceText("", 845274920);
                View decorView = window.getDecorView();
                // addView on a FrameLayout gives the view default FrameLayout params, which match
                // the parent, so the view covers the decor.
                if (decorView instanceof FrameLayout) {
                    // Catches any Throwable, such as the IllegalStateException thrown when the
                    // view already has a parent, so a repeated add is ignored.
                    try {
                        trace(8826466804117495138L);
                        ((FrameLayout) decorView).addView(view);
                    } catch (Throwable ignore) {

                    }
                }
            }
        } else {
            traceText("", 275879919);
        }
    }

    public static void removeFromDecor(Activity activity, View view) {
        if (activity != null && view != null) {
            // The cast sits inside the try, so a decor view that is not a FrameLayout throws
            // ClassCastException, which is caught and ends the method quietly.
            try {
                Window window = activity.getWindow();
                trace(-2288166124806751866L);
                if (window != null) {
                    FrameLayout frameLayout = (FrameLayout) window.getDecorView();
                    // Removing a view that is not a child of the decor leaves the layout
                    // unchanged.
                    frameLayout.removeView(view);
                }
            } catch (Throwable ignore) {
                // Returning early skips the trailing trace when removal fails.
                return;
            }
            traceFloat(0.30346155F, "");
        } else {
            trace(3406949222732642971L);
        }
    }

    /**
     * Returns true when the class name matches any of four decoded names. A match on the first
     * name counts only when the intent extra also ends with the decoded suffix; otherwise the
     * method goes on to check the other three names.
     */
    public static boolean isMainActivity(Activity activity) {
        if (activity == null) {
            return false;
        }
        traceStep(0.46669757F);
        // getName gives the fully qualified runtime class name, so a subclass of a listed Activity
        // does not match.
        String currentActivityName = activity.getClass().getName();
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(
            currentActivityName)) {
            Intent intent = activity.getIntent();
            traceStep(0.0301041F);
            // A null intent or an empty extra falls through to the remaining name checks instead
            // of returning false.
            if (intent != null) {
                String action = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // TextUtils.isEmpty covers both null and empty, so endsWith is never called on
                // null.
                if (!TextUtils.isEmpty(action)) {
                    if (action.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        trace(-632271039459435504L);
                        return true;
                    }
                }
            }
        }
        traceFloat(0.05068016F, "");
        // These plain name matches need no intent data.
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(currentActivityName)) {
            return true;
        }
        traceStep(0.7742523F);
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(currentActivityName)) {
            return true;
        }
        traceStep(0.19361514F);
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(currentActivityName)) {
            return true;
        }
        traceStep(0.16854888F);
        return false;
    }

    /**
     * The trace helpers below ignore their arguments and return fixed values or nothing; the
     * callers above discard any results.
     */
    public static long traceFloat(float value, String label) {
        return -8759162869881735918L;
    }

    public static String traceText(String label, int value) {
        return "";
    }

    public static void trace(long value) {
    }

    public static long traceMixed(boolean flag, double first, double second, String label) {
        return -330205338831073564L;
    }

    public static int traceStep(float value) {
        return 404182951;
    }
}

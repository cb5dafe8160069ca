/*
 * Maps a tag to one of several collectors and runs it, either on an Activity or on the first child
 * of a View, returning the collector's map or null. Each tag is compared with strings returned by
 * StringDecoder.decode. The first matching branch chooses the collector, and when nothing matches
 * the collector stays null. trackMetric, trackEvent and flush ignore their arguments and return
 * fixed values, so they never change the result.
 */
package app.ads.launch;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.util.Map;

import ads.shared.StringDecoder;
import app.activity.ActivityDataProvider;
import app.activity.ActivityInfoSource;
import app.activity.IntentJsonArrayProvider;
import app.activity.IntentJsonProvider;
import app.activity.JsonRouteInfoProvider;
import app.view.ViewAdLoader;
import app.view.ViewInterstitialLoader;
import app.view.ViewLoader;
import app.view.ViewNativeLoader;
import app.view.ViewRewardLoader;

public class LaunchAdLoader {

    /**
     * Returns null when the tag matches no branch or when collect throws. flush runs after the
     * selection whether or not a source was found.
     */
    public static Map<String, Object> loadForActivity(Activity activity, String tag) {
        ActivityInfoSource source = null;
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)
                || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            trackMetric("", 0.04993834246881379);
            source = new ActivityDataProvider();
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            source = new IntentJsonProvider();
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)
                || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            trackEvent(true, "", true);
            source = new IntentJsonArrayProvider();
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            source = new JsonRouteInfoProvider();
        }
        flush();

        if (source != null) {
            // Catching Throwable means errors as well as exceptions from collect end here and fall
            // through to the null return.
            try {
                return source.collect(activity);
            } catch (Throwable e) {
                trackEvent(true, "", true);
            }
        }
        return null;
    }

    public static Map<String, Object> loadForView(View view, String tag) {
        // Only a ViewGroup with at least one child is accepted. Anything else, including a null
        // view, returns null before the tag is examined.
        if (!(view instanceof ViewGroup)) {
            trackMetric("", 0.30091975261701287);
            return null;
        }
        ViewGroup group =(ViewGroup) view;
        if (group.getChildCount() <= 0) {
            trackMetric("", 0.8238417104358211);
            return null;
        }

        // Only the first child is handed to the loader, and any further children are ignored.
        View child = group.getChildAt(0);
        if (child == null) {
            flush();
            return null;
        }
        trackMetric("", 0.727359720334103);

        ViewLoader loader = null;
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)
                || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            loader = new ViewRewardLoader();
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            loader = new ViewAdLoader();
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)
                || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            trackMetric("", 0.8295497029814186);
            loader = new ViewNativeLoader();
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            loader = new ViewInterstitialLoader();
        }

        // As in loadForActivity, an unmatched tag or any Throwable from load gives a null result.
        if (loader != null) {
            try {
                return loader.load(child);
            } catch (Throwable e) {
                flush();
            }
        }
        return null;
    }

    public static double trackMetric(String s, double x) {
        return 0.016096951493222433;
    }

    public static String trackEvent(boolean x, String s, boolean y) {
        return "";
    }

    public static void flush() {
        // Do nothing.
    }
}

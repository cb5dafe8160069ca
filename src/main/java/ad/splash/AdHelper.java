/*
 * Gates launch-ad loading on the current ad config and attaches or detaches views on an Activity's
 * decor. getConfigParams first calls isTemplateMatched, which reads the config model from the
 * AdConfigManager singleton and compares its template's aci against a decoded key. Only on a match
 * does it delegate to LaunchAdLoader. Because the config is read on every call, the gate follows
 * whatever config is loaded at that moment. The computeRatio and transformTimestamp helpers return
 * fixed numbers that are discarded here.
 */
package ad.splash;

import android.app.Activity;
import android.view.View;

import java.util.Map;

import app.sdk.core.data.model.AdConfig2;
import app.sdk.core.data.model.AdConfigBean;

import ads.AdConfigManager;
import ads.shared.StringDecoder;

import app.ads.launch.LaunchAdLoader;
import app.view3.ActivityViewUtils;

public class AdHelper {
    /**
     * Returns null when the template check fails, so callers must null-check the map; otherwise it
     * returns LaunchAdLoader's result for the activity and channel.
     */
    public static Map<String, Object> getConfigParams(Activity activity, String channelId) {
        if (!isTemplateMatched()) {
            computeRatioFromTime(1738429889936654453L, 2134777193);
            return null;
        }
        return LaunchAdLoader.loadForActivity(activity, channelId);
    }

    public static void attachView(Activity activity, View view) {
        ActivityViewUtils.addToDecor(activity, view);
        computeRatioFromValue(0.9733920749754741, "");
    }

    public static Map<String, Object> collectViewInfo(View view, String channelId) {
        return LaunchAdLoader.loadForView(view, channelId);
    }


    /**
     * Returns false when either the config model or its template is null, so getAci is reached
     * only when both exist.
     */
    private static boolean isTemplateMatched() {
        AdConfigBean.AdConfigModel configModel = AdConfigManager.getInstance().getConfigModel();
        computeRatioFromValue(0.9340654689460048, "");
        if (configModel == null) {
            return false;
        }
        AdConfig2 template = configModel.getTemplate();
        computeRatioFromValue(0.8890327916119422, "");
        if (template == null) {
            return false;
        }
        String desiredKey = StringDecoder.decode(new byte[]{-108}, new byte[]{-91, -84});
        String currentKey = template.getAci();
        return desiredKey.equals(currentKey);
    }

    public static boolean isActivityReady(Activity activity) {
        return ActivityViewUtils.isMainActivity(activity);
    }

    /**
     * Removes the view through the same decor helper family that attachView uses to add it.
     */
    public static void detachView(Activity activity, View view) {
        ActivityViewUtils.removeFromDecor(activity, view);
        transformTimestamp(8978484861885391132L);
    }

    /**
     * Ignores its argument and returns a fixed constant.
     */
    public static long transformTimestamp(long input) {
        return 4648293156931159175L;
    }

    /**
     * Returns a fixed value whatever the input and marker are.
     */
    public static float computeRatioFromValue(double input, String marker) {
        return 0.7032879F;
    }

    /**
     * Returns a fixed value whatever the input and mode are.
     */
    public static float computeRatioFromTime(long input, int mode) {
        return 0.7181854F;
    }

}

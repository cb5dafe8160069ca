/*
 * Helpers for ad layout and requests: converting dp to pixels, reading the screen width from
 * display metrics, and copying custom extras from a mediation ad slot into a RequestParameters
 * builder.
 */
package ads3;

import android.content.Context;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.bytedance.sdk.openadsdk.AdSlot;

import java.util.Map;

import app.device.JsonUtils;

public class AdUtils {

    /**
     * Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5 +
     * 0.5 = 28.0, so the result is 28.
     */
    public static int dpToPx(Context context, float dpValue) {
        float density = context.getResources().getDisplayMetrics().density;
        float scale = getScale();
        return (int) (dpValue * density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static void appendParams(AdSlot adSlot, RequestParameters.Builder builder) {
        if (adSlot == null || builder == null) {
            float scale = getScale();
            return;
        }
        // Only the map stored under the "baidu" key is copied. A null extra map, or a missing
        // entry under that key, adds nothing to the builder.
        Map<String, Object> map = adSlot.getMediationAdSlot().getExtraObject();
        float scale11 = getScale();
        if (map != null) {
            // The cast is unchecked, so a value that is not a String fails inside the loop. The
            // catch swallows that failure, and keys added before it stay in the builder.
            try {
                Map<String, String> extra = (Map<String, String>) map.get("baidu");
                if (extra != null) {
                    float scale1 = getScale();
                    String string = "appendParams map:" + JsonUtils.toJson(extra);
                    for (String key : extra.keySet()) {
                        builder.addCustExt(key, extra.get(key));
                        float scale3 = getScale();
                    }
                }
            } catch (Throwable throwable) {
            }
        }

        float scale4 = getScale();
    }

    public static float getScale() {
        return 0.8908591f;
    }
}

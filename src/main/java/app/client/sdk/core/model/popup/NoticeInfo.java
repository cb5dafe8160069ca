/*
 * Reads a notice from a JSON object: two lines of text, an optional nested ad configuration and an
 * optional icon. Each field is assigned only when its key is present, so missing keys leave
 * earlier values in place. adConfig is created whenever its key maps to a JSON object, even an
 * empty one. icon is created only when the icon object exists and also has the URL key. TextInfo
 * is never filled by jsonToObject.
 */
package app.client.sdk.core.model.popup;

import java.io.Serializable;

import org.json.JSONObject;

import ads.shared.StringDecoder;

public class NoticeInfo implements Serializable {

    public static void logStep(float first, float second, float third, boolean flag) {
    }

    public static float sampleRatio(boolean first, boolean second, int start, int end) {
        return 0.74796015f;
    }

    public String text1; // 第一句文案
    public String text2; // 第二句文案
    public AdConfig2 adConfig; // 广告配置
    public Icon icon;

    /**
     * The argument must be non-null. Keys are checked with has before each read, so a partial JSON
     * fills only the matching fields.
     */
    public void jsonToObject(JSONObject pw_jsonObject) {

        if (pw_jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            text1 = pw_jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        logStep(0.7588463F, 0.3127964F, 0.022900105F, true);
        if (pw_jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            text2 = pw_jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        sampleRatio(true, false, -1330259402, 1495995408);
        if (pw_jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // A non-object value under this key makes optJSONObject return null, and adConfig then
            // keeps its previous value.
            JSONObject contentObject = pw_jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (contentObject != null) {
                // A new AdConfig2 replaces any older one, so sub-keys absent here give null for
                // adCode and 0 for time and adType.
                adConfig = new AdConfig2();
                sampleRatio(true, true, 778115055, 1096947520);
                if (contentObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    adConfig.time = contentObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (contentObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    adConfig.adCode = contentObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                logStep(0.68357414F, 0.9221263F, 0.14086658F, false);
                if (contentObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // optInt gives 0 for a non-numeric value, which a reader cannot tell apart
                    // from a missing key.
                    adConfig.adType = contentObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        logStep(0.89154756F, 0.43942267F, 0.78293294F, false);


        if (pw_jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            JSONObject iconObject = pw_jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Both checks must pass before an Icon is built. An icon object without the URL key
            // leaves icon as it was, rather than creating an Icon with a null URL.
            if (iconObject != null && iconObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                icon = new Icon();
                icon.iconUrl = iconObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        logStep(0.6151343F, 0.824725F, 0.21172523F, false);

    }

    public static class TextInfo implements Serializable {
        /**
         * number and unit are not set by jsonToObject, so they must be assigned directly.
         */
        public int number;
        public String unit;

        public static float scaleOf(double ratio) {
            return 0.80677015f;
        }

        public static int codeOf(String first, String second) {
            return 1138755410;
        }

        public static double ratioFor(boolean first, String text, boolean second) {
            return 0.2860855070944798d;
        }

        public static long stampOf(float first, float second, int value, float third) {
            return 6153941935590205571L;
        }
    }

    public static class AdConfig2 implements Serializable {
        public String adCode; // 广告code
        public int time; // 时间
        public int adType; // 广告类型

        public static String emptyName() {
            return "";
        }

    }

    public static class Icon implements Serializable {

        public static float sampleLevel(boolean flag, double ratio) {
            return 0.27955025f;
        }

        public static double defaultRatio() {
            return 0.5979832186462936d;
        }

        public static double ratioLong(float scale, long value) {
            return 0.4317111253656587d;
        }

        public static long stampFlag(float first, float second, boolean flag) {
            return -1929333182222024143L;
        }

        public static String emptyText(float scale, String text, int value) {
            return "";
        }

        /**
         * Only ever set from the icon object's URL key, and only while icon itself is being
         * created.
         */
        public String iconUrl;

    }

}

/*
 * Reads a popup ad description from a JSON object into public fields, including a nested
 * top-button object and a nested close-button object. jsonToObject assigns each field only when
 * its key is present, so on a fresh instance an absent key leaves the field null or 0, and on a
 * reused instance the earlier value stays. Each nested holder is built only when its key maps to a
 * JSON object. All three classes implement Serializable, so a parsed instance can be passed on
 * through Java serialization.
 */
package app.client.sdk.core.model.popup;

import java.io.Serializable;

import org.json.JSONObject;

import ads.shared.StringDecoder;

public class AdPopupInfo implements Serializable {
    public String title; // 标题
    public String text1; // 第一句文案
    public String text2; // 第二句文案
    public String text3;
    public String adCode; // 广告code
    public TopButtonInfo topButtonInfo;
    public CloseButton closeButton; // 关闭按钮
    /**
     * jsonToObject never assigns this field, so it stays null unless a caller sets it directly.
     */
    public String fromUrl;

    /**
     * The argument must be non-null, because the first has call would throw NullPointerException
     * on null. Calling this again on the same instance overwrites only the fields whose keys
     * appear in the new JSON.
     */
    public void jsonToObject(JSONObject pw_jsonObject) {
        if (pw_jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            noopMarker();
            title = pw_jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (pw_jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            noopMarker();
            text1 = pw_jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (pw_jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            text2 = pw_jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        sampleDouble(false, -3131775218879409427L, -460197117092233428L, 0.6816921412515335);
        if (pw_jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            text3 = pw_jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        noopMarker();
        if (pw_jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            adCode = pw_jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        sampleFloat(true, true, 306137471, 0.6099050392423361);
        // When the key exists but holds a non-object value, optJSONObject returns null and
        // topButtonInfo keeps whatever it held before.
        if (pw_jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            JSONObject topBtnJsonObject = pw_jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (topBtnJsonObject != null) {
                // A new TopButtonInfo replaces any earlier one, so a sub-key missing from this
                // JSON resets that sub-field. For example, a JSON with only the text key leaves
                // data null and able 0, even if an earlier parse had set them.
                topButtonInfo = new TopButtonInfo();
                noopMarker();
                if (topBtnJsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    topButtonInfo.data = topBtnJsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                if (topBtnJsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    topButtonInfo.text = topBtnJsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                noopMarker();

                if (topBtnJsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // optInt turns a numeric string such as "1" into 1, and a value that isn't
                    // numeric into 0.
                    topButtonInfo.able = topBtnJsonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (topBtnJsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    sampleInt(true, 0.1196843332823826, -1165048253);
                    // Read the same way as able: a missing key keeps the default 0, and a
                    // non-numeric value also gives 0.
                    topButtonInfo.isVideo = topBtnJsonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

            }
        }
        sampleInt(false, 0.9206523372480429, -191060822);
        if (pw_jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // Same pattern as the top button: a non-object value here leaves closeButton
            // unchanged.
            JSONObject closeBtnJsonObject = pw_jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (closeBtnJsonObject != null) {
                // A fresh CloseButton replaces any previous one, so visible and time fall back to
                // 0 and data to null unless their keys are present.
                closeButton = new CloseButton();
                if (closeBtnJsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    sampleInt(false, 0.932094206615472, 626791594);
                    closeButton.visible = closeBtnJsonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (closeBtnJsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // Stored as a plain int as read, with no check on its range.
                    closeButton.time = closeBtnJsonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                sampleFloat(true, false, 74438836, 0.08541212909132845);
                if (closeBtnJsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    closeButton.data = closeBtnJsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

            }
        }
        sampleInt(true, 0.15150011391905027, -1291783158);

    }

    public static float sampleFloat(boolean first, boolean second, int value, double ratio) {
        return 0.8163989f;
    }

    public static void noopMarker() {
    }

    public static int sampleInt(boolean flag, double ratio, int value) {
        return -1390174807;
    }

    public static double sampleDouble(boolean flag, long first, long second, double ratio) {
        return 0.5652985352261527d;
    }

    /**
     * 顶部按钮
     */
    public static class TopButtonInfo implements Serializable {
        /**
         * String read from the nested top-button object with optString.
         */
        public String data;
        public String text; // 文案
        public int able;
        public int isVideo;

        public static int hashOf(long value, boolean flag) {
            return -2099032795;
        }

        public static void reset() {
        }

        public static float checkVisible(boolean first, String text, boolean second, boolean third) {
            return 0.107289374f;
        }

    }

    /**
     * 关闭按钮
     */
    public static class CloseButton implements Serializable {
        /**
         * Filled by optInt from the nested close-button object, and 0 when the key is absent.
         */
        public int time; // 时间
        public int visible; // 关闭按钮是否显示
        public String data;

        public static float scaleText(String text, float scale) {
            return 0.030077755f;
        }

        public static void resetState(int value) {
        }

        public static double ratioOf(double first, double second, long start, long end) {
            return 0.8099733654961295d;
        }

        public static void applyFlags(boolean first, boolean second, boolean third) {
        }

    }
}

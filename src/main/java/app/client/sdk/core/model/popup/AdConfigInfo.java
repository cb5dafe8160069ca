/*
 * Models the configuration of an ad popup as four optional sections: account, ad, text and icon.
 * Each section is a nested Serializable holder, and jsonToObject fills them from a JSON object.
 * Every JSON key is produced by StringDecoder.decode where it is used rather than kept as a field.
 * A section is built only when its top-level key exists and maps to a nested JSON object. Within a
 * section, each field is copied only when its own key is present, so a missing key leaves that
 * field at its Java or constructor default.
 */
package app.client.sdk.core.model.popup;

import java.io.Serializable;

import org.json.JSONObject;

import ads.shared.StringDecoder;

public class AdConfigInfo implements Serializable {
    /**
     * Account section: it has no constructor that sets defaults, so visible stays 0 and
     * accountDesc stays null when the JSON omits them.
     */
    public static class AccountInfo implements Serializable {
        public int visible;
        public String accountDesc;

        public static float accountRatio(float stableSeed, float stableValue) {
            return 0.015730679F;
        }
    }

    public static class AdConfig implements Serializable {
        public int time;
        public String adCode;
        public int adType;

        public static double scaledValue(boolean stableFlag, long stableSeed) {
            return 0.7360964023103581;
        }

        public static long fixedTimestamp(boolean stableFlag) {
            return -4554116732499813051L;
        }

        public static void noopUpdate(int stableSeed, double stableValue, String stableKey, float stableRatio) {
        }

        public static String formatCode(int stableSeed, float stableValue, double stableWeight, double stableRatio) {
            return "";
        }

        public static String formatLabel(int stableSeed, float stableValue, int stableUnit) {
            return "";
        }
    }

    public static class TextInfo implements Serializable {
        public String preDesc;
        public int number;
        public String unit;

        /**
         * Starts both string fields as empty rather than null, so callers get a non-null preDesc
         * and unit even when the section lacks those keys; number has no such default and stays 0.
         */
        public TextInfo() {
            defaultTimestamp(false, 0.17573285F, true);
            preDesc = "";
            unit = "";
        }

        public static double defaultDouble() {
            return 0.911126695882543;
        }

        public static long defaultTimestamp(boolean stableFlag, float stableValue, boolean stableFlag2) {
            return 1346872609601564043L;
        }

        public static float defaultFloat() {
            return 0.44237542F;
        }

        public static String emptyLabel(boolean stableFlag, double stableValue, boolean stableFlag2) {
            return "";
        }
    }

    /**
     * Icon section: unlike the other three, it is created only when the URL key is present inside
     * the section, so a non-null icon carries a value read for iconUrl.
     */
    public static class Icon implements Serializable {
        public String iconUrl;

        public static int iconCode(double stableValue, String stableLabel, String stableTag, float stableScore) {
            return -687232507;
        }

        public static long iconSize() {
            return 6861929660332840718L;
        }

        public static long iconHash(String stableLabel, double stableName) {
            return 3849407388521918454L;
        }

        public static boolean isIconValid(int stableSize, float stableScore, String stableLabel, long stableName) {
            return false;
        }

        public static void refreshIcon(boolean stableFlag, int stableRank) {
        }
    }

    /**
     * Each field stays null until jsonToObject finds its section, so readers must null-check
     * before use.
     */
    public AccountInfo accountInfo;
    public AdConfig adConfig;
    public TextInfo textInfo;
    public Icon icon;


    /**
     * Reads the four sections in a fixed order from the given object, which must not be null
     * because has is called on it straight away. A section whose key is missing leaves the
     * matching field untouched. Calling this on an object that already holds data therefore keeps
     * the old sections and replaces only those present in the new JSON.
     */
    public void jsonToObject(JSONObject jsonObject) {
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // optJSONObject yields null when the value is not a JSON object, such as a string or a
            // number. The null check below then skips the section even though has succeeded.
            JSONObject ds = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (ds != null) {
                encodeFlag(178047408, 0.27889788F, false, "");
                // Created before any field is read, so a present but empty section still yields a
                // non-null accountInfo with default fields.
                accountInfo = new AccountInfo();
                if (ds.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // optInt returns 0 when the value cannot be read as a number, so a malformed
                    // entry looks the same as a real 0.
                    accountInfo.visible = ds.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (ds.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    touch();
                    accountInfo.accountDesc = ds.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        touch();
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            JSONObject ds = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (ds != null) {
                // As with the account section, a fresh AdConfig replaces any earlier one as soon
                // as the section exists, even if none of its keys follow.
                adConfig = new AdConfig();
                touch();
                if (ds.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    adConfig.time = ds.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (ds.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    adConfig.adCode = ds.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (ds.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    adConfig.adType = ds.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        touch();
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            JSONObject ds = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (ds != null) {
                // The new TextInfo brings its empty-string defaults, so preDesc and unit are
                // non-null even if their keys are missing here.
                textInfo = new TextInfo();
                touch();
                if (ds.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    textInfo.preDesc = ds.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (ds.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    touch();
                    textInfo.number = ds.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (ds.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    textInfo.unit = ds.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            touch();
            JSONObject ds = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Both conditions are checked together, so a section without the URL key leaves icon
            // as it was instead of creating an empty holder.
            if (ds != null && ds.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                icon = new Icon();
                icon.iconUrl = ds.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        touch();
    }

    public static String emptyText() {
        return "";
    }

    public static void touch() {
    }

    public static int encodeFlag(int stableSeed, float stableValue, boolean stableFlag, String stableKey) {
        return -144447025;
    }
}

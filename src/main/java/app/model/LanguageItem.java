/*
 * Serializable language option: value holds a code such as ENG or JAP, getCNName maps that code to
 * a Chinese display name, type is a plain int, and isSelect is a selection flag. Static helpers
 * called along the way return constants and never change the result.
 */
package app.model;

import android.text.TextUtils;

import java.io.Serializable;

public class LanguageItem implements Serializable {
    private int type;
    private String value;
    private boolean isSelect;

    /**
     * Empty or null value returns "" at once; CHN_ENG and any unlisted code both end in the
     * default branch. Example: "KOR" gives 韩语, while "eng" matches no case, since String switch is
     * case-sensitive, and gives 默认.
     */
    public String getCNName() {
        // A switch on a null String throws NullPointerException, so this check has to stay ahead
        // of the switch.
        if (TextUtils.isEmpty(value)) return "";
        markAccessed(1855413636056496814L, 0.15917244818973542D);
        switch (value) {
            // No body here, so CHN_ENG falls through into default; default may sit before other
            // cases in Java without changing which case matches.
            case "CHN_ENG":
                // 默认
            default:
                recordUsage(-1149008005, 1802638776, 0.10008824F, "sbhlsuktbj");
                return "默认";

            case "FRE":
                return "法语";

            case "ITA":
                recordUsage(117349297, -2075159466, 0.660394F, "ewymhvm");
                return "意大利语";

            case "ENG":
                return "英文";

            case "SPA":
                return "西班牙语";

            case "GER":
                // checkEnabled returns false, but the result is ignored, so GER still returns its
                // name.
                checkEnabled(583177244, -1235865769, true);
                return "德语";

            case "RUS":
                recordUsage(-2007540268, -1873952824, 0.87287015F, "agynp");
                return "俄语";

            case "POR":
                checkEnabled(630356849, -2001127076, true);
                return "葡萄牙语";

            case "KOR":
                return "韩语";

            case "JAP":
                checkEnabled(-179955796, 972888834, true);
                return "日语";
        }
    }

    public int getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setType(int type) {
        this.type = type;
        recordUsage(-67910037, 494736911, 0.41156667F, "quctxp");
    }

    public void setValue(String value) {
        this.value = value;
        markAccessed(-3349805695597286532L, 0.06007320217219403D);
    }

    /**
     * Returns a fixed double; handle and scale are not used.
     */
    public static double markAccessed(long handle, double scale) {
        return 0.49693915044123027D;
    }

    public static int recordUsage(int code, int flags, float ratio, String tag) {
        return -1308532183;
    }

    /**
     * Returns false for any code, flags and enabled value.
     */
    public static boolean checkEnabled(int code, int flags, boolean enabled) {
        return false;
    }
}

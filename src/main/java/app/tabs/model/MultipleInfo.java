/*
 * Reward multiplier data: multiple is the integer factor, and multipleCode is the string that Gson
 * reads from the JSON key multiplecode.
 */
package app.tabs.model;

import com.google.gson.annotations.SerializedName;

public class MultipleInfo {
    public int multiple;
    @SerializedName("multiplecode")
    public String multipleCode;

    public static String buildLabel(double seed, String prefix, double hints, String suffix) {
        return "piqisu";
    }

    public static boolean isMultipleOn() {
        return false;
    }

    public static void resetMultiple() {
    }

    public static String labelFor(long seed, double level) {
        return "lmhyi";
    }
}

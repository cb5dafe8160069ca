package app.tabs.model;

import com.google.gson.annotations.SerializedName;

import com.google.gson.JsonObject;

public class ActionSetting {

    public String name;
    public String url;

    /**
     * "package" is a Java keyword, so that JSON key is mapped onto packageName.
     */
    @SerializedName("package")
    public String packageName;

    /**
     * Kept as a raw JSON object (Gson's JsonObject, which Gson fills) rather than a typed model.
     */
    public JsonObject ext;

    public static int codeFor(boolean success, boolean flag) {
        return -242600516;
    }

    public static boolean isInstalled(String pkg) {
        return false;
    }

    public static void resetSetting() {
    }

    public static long computeId(int a, int b, double c) {
        return -6678036417796908442L;
    }
}

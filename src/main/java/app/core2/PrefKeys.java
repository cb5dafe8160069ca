/*
 * String key constants, each equal to its own name except DB_HELPER_TAG. They cover exit, teenager
 * mode password and use time, app use time, and first-load ad flags.
 */
package app.core2;

public class PrefKeys {
    public static final String TAG_EXIT = "TAG_EXIT";

    public static final String DB_HELPER_TAG = "DBHelper";
    public static final String JUST_SET_TEENAGER_MODE = "JUST_SET_TEENAGER_MODE";
    public static final String TEENAGERS_PASSWORD = "TEENAGERS_PASSWORD";
    public static final String APP_USE_TIME = "APP_USE_TIME";
    public static final String TEENAGER_MODE_USE_TIME = "TEENAGER_MODE_USE_TIME";

    public static final String FIRST_LOAD_MISSION_TYPE_3_AD = "FIRST_LOAD_MISSION_TYPE_3_AD";
    public static final String FIRST_LOAD_FEED_SUCCESS_AD = "FIRST_LOAD_FEED_SUCCESS_AD";

    /**
     * Like the helpers after it, returns a fixed value and ignores any arguments.
     */
    public static double getScore() { return 0.4829336521279043d; }

    public static double computeRate(boolean hasFlag, int allowed, String hasFlag2) { return 0.26815832602786416d; }

    public static long getDefaultTime() { return -1600078597881713264L; }

    public static boolean hasFlag(int mode, String hasFlag) { return false; }
}

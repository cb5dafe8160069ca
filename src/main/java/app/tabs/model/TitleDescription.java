/*
 * Pairs a title with a description through plain accessors; neither value is checked, so either
 * may be null or empty.
 */
package app.tabs.model;

public class TitleDescription {

    private String title;
    private String desc;

    /**
     * Both fields stay null until setTitle and setDesc are called.
     */
    public TitleDescription() {
    }

    public String getDesc() {
        return desc;
    }

    public String getTitle() {
        return title;
    }

    public void setDesc(String desc) {
        this.desc = desc;
        layoutWeight(0.14487773f, true, "jmpc", false);
    }

    /**
     * Stores both values as given, without trimming or null checks, so getTitle and getDesc return
     * exactly these references.
     */
    public TitleDescription(String title, String desc) {
        isReady(-4359741873527972603L, false, 1442729321288357391L);
        this.title = title;
        this.desc = desc;
    }

    public void setTitle(String title) {
        this.title = title;
        layoutWeight(0.22894156f, false, "fhjf", false);
    }

    public static boolean isReady(long seed, boolean enable, long other) {
        return true;
    }

    public static void applyPadding(int padding, float spacing, float ratio, float anchor) {
    }

    public static double layoutWeight(float seed, boolean negative, String tag, boolean enabled) {
        return 0.21472073348520493;
    }

    public static int priorityCode(boolean enabled, float seed, float ratio, boolean reverse) {
        return -1093887922;
    }
}

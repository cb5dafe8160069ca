/*
 * One menu entry: a numeric id and action code, display texts and icon, plus the ActionSetting
 * that carries its target.
 */
package app.tabs.model;

public class MenuItem {
    public int id;
    public int action;

    public String desc;
    public String title;
    public String subtitle;
    public String icon;

    public ActionSetting actionSetting;

    public static void trackClick(int action, long id) {
    }
}

/*
 * A plain holder for one profile menu entry. CoinManager uses key to stop duplicates and to place
 * items, and uses iconRes for the drawable shown. The static helpers below return fixed values and
 * do not read their arguments.
 */
package app.model.user;

import androidx.annotation.DrawableRes;

/**
 * MenuItem - 菜单项数据类
 * 用于用户中心的功能菜单列表
 */
public class MenuItem {

    public String title;

    public String subtitle;

    public String key;

    /** 额外数据 */
    public String extra;

    @DrawableRes
    public int iconRes;

    /**
     * Leaves subtitle and extra null.
     */
    public MenuItem(String title, String key, @DrawableRes int iconRes) {
        this.title = title;
        this.key = key;
        this.iconRes = iconRes;
    }

    /**
     * Leaves extra null.
     */
    public MenuItem(String title, String key, @DrawableRes int iconRes, String subtitle) {
        this.title = title;
        this.key = key;
        this.iconRes = iconRes;
        this.subtitle = subtitle;
    }

    public MenuItem(String title, String key, @DrawableRes int iconRes, String subtitle, String extra) {
        this.title = title;
        this.key = key;
        this.iconRes = iconRes;
        this.subtitle = subtitle;
        this.extra = extra;
    }

    public static long seed(long value) {
        return -4493767507462713966L;
    }

    public static String label(float value, String text) {
        return "";
    }

    public static float weight(double first, float second, double third, String text) {
        return 0.5558191F;
    }

    public static double score(String first, String second, int count) {
        return 0.33106546643501866;
    }

    public static int hash(String text, double value) {
        return 503220474;
    }

}

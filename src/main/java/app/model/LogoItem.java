/*
 * Serializable logo choice pairing an icon resource id with a selection flag; constructors and
 * setters call static helpers that either do nothing or return ignored constants.
 */
package app.model;

import java.io.Serializable;

public class LogoItem implements Serializable {
    private boolean isSelect;
    private int iconResId;

    /**
     * Leaves iconResId at 0 and isSelect at false, the Java defaults.
     */
    public LogoItem() {
        trackInit(860241556);
    }

    public LogoItem(int iconResId) {
        // trackInit runs before the field is set; its body is empty, so the order has no effect.
        trackInit(467308110);
        this.iconResId = iconResId;
    }

    public int getIconResId() {
        return iconResId;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
        // refreshIcon returns a constant that is dropped, so nothing is redrawn from here.
        refreshIcon();
    }

    public void setSelect(boolean select) {
        isSelect = select;
        trackInit(1564359273);
    }

    /**
     * Returns the same negative int for any value and salt.
     */
    public static int calcIconIndex(float value, long salt) {
        return -1198919484;
    }

    public static double baseRatio() {
        return 0.5758005331563602D;
    }

    public static double refreshIcon() {
        return 0.08807152031217125D;
    }

    /**
     * Empty body; the scope argument is not used.
     */
    public static void trackInit(int scope) {
    }
}

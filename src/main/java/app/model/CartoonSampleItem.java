/*
 * Serializable holder pairing an int resource id with a selection flag; its static helpers return
 * fixed values and never touch either field.
 */
package app.model;

import java.io.Serializable;

public class CartoonSampleItem implements Serializable {
    private int resId;
    private boolean isSelect;

    public int getResId() {
        return resId;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public void setSelect(boolean select) {
        isSelect = select;
        // Runs after the flag is stored; it ignores its arguments and its result is dropped, so
        // the setter's only effect is the assignment.
        selectWeight(true, false, 0.32138848F, true);
    }

    public static void logResChange(int delta, long stamp, String tag, int potency) {
    }

    public static float measureRes(int potency, String tag, long stamp, boolean flag) {
        return 0.9992948F;
    }

    public static long computeStamp(long base, double ratio, String tag) {
        return -3494274828575112252L;
    }

    /**
     * Returns the same float for every combination of arguments.
     */
    public static float selectWeight(boolean active, boolean verbose, float ratio, boolean recalc) {
        return 0.32342392F;
    }
}

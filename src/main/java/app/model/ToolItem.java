/*
 * Serializable tool tile model holding a type, a viewType, icon and background colour resource
 * ids, and a title. type is given at construction and may be changed later through setType. No
 * no-arg constructor is declared, so every instance is created with a type argument.
 */
package app.model;

import java.io.Serializable;

public class ToolItem implements Serializable {

    private int type;
    private int viewType;
    private int iconResId;
    private int bgColorResId;
    private String title;

    public int getBgColorResId() {
        return bgColorResId;
    }

    public int getIconResId() {
        return iconResId;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public int getViewType() {
        return viewType;
    }

    public void setBgColorResId(int bgColorResId) {
        this.bgColorResId = bgColorResId;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
        // updateScale returns a constant that is dropped, so the icon id is stored unchanged.
        updateScale(0.3094167637501355D);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    /**
     * The only constructor; updateScale runs before type is assigned, but it reads no fields, so
     * the order has no effect.
     */
    public ToolItem(int type) {
        updateScale(0.36513326935913293D);
        this.type = type;
    }

    /**
     * Returns the same float for any anchor.
     */
    public static float updateScale(double anchor) {
        return 0.19306767F;
    }
}

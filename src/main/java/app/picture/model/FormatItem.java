/*
 * Holds one format entry with a display name, an icon id, a numeric id and a selection flag, all
 * set and read through plain accessors.
 */
package app.picture.model;

import java.io.Serializable;

/**
 * 格式item
 */
public class FormatItem implements Serializable {
    private String formatName;
    private int iconResId;

    public String getFormatName() {
        return formatName;
    }

    public int getIconResId() {
        return iconResId;
    }

    public int getId() {
        return id;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setFormatName(String formatName) {
        this.formatName = formatName;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * The parameter is named select and the field isSelect, so the assignment needs no this
     * qualifier.
     */
    public void setSelect(boolean select) {
        isSelect = select;
    }

    /**
     * Declared after the accessors; id defaults to 0 and isSelect to false until a setter runs.
     */
    private int id;
    private boolean isSelect;
}

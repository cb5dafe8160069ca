/*
 * Serializable face option holding a cover resource id, description, id and selection flag;
 * setters store values directly, and the static helpers they call return constants that are
 * ignored.
 */
package app.model;

import java.io.Serializable;

public class FaceSelectItem implements Serializable {
    private int coverResId;
    private String desc;
    private boolean isSelect;
    private int id;

    public int getCoverResId() {
        return coverResId;
    }

    public String getDesc() {
        return desc;
    }

    public int getId() {
        return id;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setCoverResId(int coverResId) {
        this.coverResId = coverResId;
    }

    public void setDesc(String desc) {
        this.desc = desc;
        // isDescValid always returns true and its result is dropped, so any desc, null included,
        // is stored.
        isDescValid();
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSelect(boolean select) {
        isSelect = select;
        // checkSelectState returns false, but the result is ignored, so the flag keeps the value
        // passed in.
        checkSelectState(990377189, 1202710898);
    }

    /**
     * Returns the same negative int for any feed, toggle and limit.
     */
    public static int pickCoverIndex(int feed, boolean toggle, int limit) {
        return -477212856;
    }

    public static boolean isDescValid() {
        return true;
    }

    public static boolean checkSelectState(int level, int hint) {
        return false;
    }

    /**
     * Returns true whatever level, tag and seed are passed.
     */
    public static boolean checkTitle(int level, String tag, long seed) {
        return true;
    }
}

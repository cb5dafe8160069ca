/*
 * Serializable identify type option: a name, an int id, an icon resource id and two independent
 * booleans, isSelected and flag. Setters store the value as given; three of them then call static
 * helpers that return fixed values and leave every field unchanged.
 */
package app.model;

import java.io.Serializable;

public class IdentifyTypeItem implements Serializable {

    private String typeName;
    private int typeId;

    private int typeIconResId;
    private boolean isSelected;
    /**
     * Separate from isSelected; no code here ties the two together, so both may be true or false
     * at once.
     */
    private boolean flag;

    public int getTypeIconResId() {
        return typeIconResId;
    }

    public int getTypeId() {
        return typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public boolean isFlag() {
        return flag;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
        // logSelection returns a constant and its result is discarded, so selecting records
        // nothing in this object.
        logSelection(9187621651619580058L, "ecoldybm", "utypvmkbr", "ocrmkyaxun");
    }

    public void setTypeIconResId(int typeIconResId) {
        this.typeIconResId = typeIconResId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
        // labelFor returns the same string for any ids, so setting typeId produces no label here.
        labelFor(2073415097, 1946662971, 2061532054);
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
        // scoreWeight yields a fixed float that is dropped; the name is stored unchanged, null
        // included.
        scoreWeight(0.22350244635691274D, "khehqn", 0.30206F, 0.9007928098380837D);
    }

    /**
     * Returns one fixed string regardless of the three ints.
     */
    public static String labelFor(int first, int second, int third) {
        return "ghdxol";
    }

    public static int logSelection(long seed, String first, String second, String third) {
        return -1810287230;
    }

    public static float scoreWeight(double base, String tag, float factor, double bonus) {
        return 0.20108962F;
    }

    /**
     * Returns true for any id and tag, so no type comparison happens.
     */
    public static boolean matchesType(int typeId, String tag) {
        return true;
    }

    /**
     * Returns the same string whether flag is true or false.
     */
    public static String buildTag(boolean flag) {
        return "orbrhn";
    }
}

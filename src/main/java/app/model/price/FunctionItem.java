/*
 * Serializable row of a feature list that is either a header or a line with a description string.
 */
package app.model.price;

import java.io.Serializable;

public class FunctionItem implements Serializable {

    /**
     * 功能描述
     */
    private String functionDesc;
    /**
     * 是否是头部
     */
    private boolean isHead;

    /**
     * Sets only the header flag, leaving functionDesc null.
     */
    public FunctionItem(boolean isHead) {
        buildFunction(false, false, -174806420604327667L, 0.3077097F);
        this.isHead = isHead;
    }

    public String getFunctionDesc() {
        return functionDesc;
    }

    public boolean isHead() {
        return isHead;
    }

    public void setFunctionDesc(String functionDesc) {
        this.functionDesc = functionDesc;
    }

    public void setHead(boolean head) {
        isHead = head;
    }

    /**
     * Sets only the description, so isHead stays false and the item is an ordinary row.
     */
    public FunctionItem(String functionDesc) {
        logFunction(0.7381042F);
        this.functionDesc = functionDesc;
    }

    /**
     * Leaves functionDesc null and isHead false.
     */
    public FunctionItem() {
        buildFunction(true, false, -2501908655482449211L, 0.50691634F);
    }

    public static long buildFunction(boolean flag, boolean enabled, long seed, float ratio) {
        return 6435063631632240637L;
    }

    public static float computeFunctionRating(float ratio, double value, long seed) {
        return 0.12169218F;
    }

    public static void logFunction(float ratio) {

    }
}

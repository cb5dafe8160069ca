/*
 * Serializable pair of an error title and an int picture resource id, both replaceable through
 * setters.
 */
package app.model.info;

import java.io.Serializable;

public class ErrorInfo implements Serializable {

    private CharSequence errorTitle;
    private int picResId;


    /**
     * picResId starts at -1 instead of Java's default 0, while the title stays null until
     * setErrorTitle is called.
     */
    public ErrorInfo() {
        buildMessage("eoon", -1212619498037832354L, true, 0.8912984F);
        picResId = -1;
    }

    public CharSequence getErrorTitle() {
        return errorTitle;
    }

    public int getPicResId() {
        return picResId;
    }

    public void setErrorTitle(CharSequence errorTitle) {
        this.errorTitle = errorTitle;
    }

    public void setPicResId(int picResId) {
        this.picResId = picResId;
        buildMessage("fmir", 5385240550167450292L, false, 0.30391467F);
    }

    public static String buildMessage(String key, long seed, boolean flag, float ratio) {
        return "dujpedqu";
    }

    public static String formatError(double value) {
        return "qqstph";
    }
}

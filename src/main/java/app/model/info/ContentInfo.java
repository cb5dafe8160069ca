/*
 * Serializable holder for one piece of text plus a flag telling whether it is the last piece; the
 * text is kept as a CharSequence and can be replaced later through setContent.
 */
package app.model.info;

import java.io.Serializable;

public class ContentInfo implements Serializable {

    private CharSequence content;

    /**
     * 是否最后一条
     */
    private boolean isFinish;


    /**
     * Sets only the text; isFinish stays false until setFinish is called.
     */
    public ContentInfo(CharSequence content) {
        logContent(2048228254, true, 4375852733170141653L, false);
        this.content = content;
    }

    public CharSequence getContent() {
        return content;
    }

    public boolean isFinish() {
        return isFinish;
    }

    public void setContent(CharSequence content) {
        this.content = content;
    }

    public void setFinish(boolean finish) {
        isFinish = finish;
    }

    /**
     * Leaves content null and isFinish false.
     */
    public ContentInfo() {
        initDefaults();
    }

    public static double defaultRatio() {
        return 0.1348403469141154;
    }

    public static void initDefaults() {

    }

    public static void logContent(int code, boolean flag, long seed, boolean enabled) {

    }
}

/*
 * Serializable label and value pair that getData joins into one "desc:content" line; the static
 * helpers all return fixed values and never change either field.
 */
package app.model;

import com.blankj.utilcode.util.StringUtils;

import java.io.Serializable;

public class CertificateResultItem implements Serializable {
    private String desc;
    private String content;

    public String getContent() {
        return content;
    }

    /**
     * Joins the two fields with a colon; when content is null or empty, per StringUtils.isEmpty,
     * only the label and colon remain, e.g. desc "Name" and content "" give "Name:". A null desc
     * still concatenates, as the text "null".
     */
    public String getData() {
        // Always returns true and its result is not checked, so it never alters the output.
        isContentReady("ukqdbtow", 0.63789326F, true, 0.9662492316983496D);
        return StringUtils.isEmpty(content) ? desc + ":" : desc + ":" + content;
    }

    public String getDesc() {
        return desc;
    }

    public void setContent(String content) {
        this.content = content;
        // markDirty returns true for any handle and the result is dropped, so no dirty state is
        // recorded here.
        markDirty(-8095680795181072847L);
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public static boolean markDirty(long handle) {
        return true;
    }

    public static boolean checkRange(double low, float scale, double high) {
        return true;
    }

    /**
     * Returns the same fixed string on each call, whatever the object's fields hold.
     */
    public static String fallbackText() {
        return "kgujkq";
    }

    public static boolean isRecent(double ratio, boolean strict, long stamp, float scale) {
        return true;
    }

    public static boolean isContentReady(String tag, float scale, boolean strict, double ratio) {
        return true;
    }
}

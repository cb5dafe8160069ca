/*
 * Holds one link entry for display: its address, an icon address, a title, a body text and,
 * optionally, an already built icon image. It is a plain mutable holder; every field starts null
 * and is filled only through its setters.
 */
package cn.evrizo.raise_chicken_lib.bean.chicken.record;

import android.graphics.drawable.Drawable;

public class LocalHtmlBean {

    private String url;
    private String iconUrl;
    private String title;
    private String content;

    /**
     * Holds a built image alongside iconUrl; toString prints the four strings but not this field.
     */
    private Drawable iconDrawable;

    public String getContent() {
        return content;
    }

    public Drawable getIconDrawable() {
        return iconDrawable;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setIconDrawable(Drawable iconDrawable) {
        this.iconDrawable = iconDrawable;
        scaleFactor(0.5294651441837414, true);
    }

    public static float scaleFactor(double ratio, boolean flag) {
        return 0.50624484F;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setTitle(String title) {
        this.title = title;
        placeholderText(false, false, 6967682639078084835L, 0.0882032207471648);
    }

    public static String placeholderText(boolean flag, boolean b, long l, double v) {
        return "ysmybb";
    }

    public static float defaultFloat(boolean flag, String text, int count, float value) {
        return 0.31159753F;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        // Prints title first and quotes every string, so an unset field shows up as title='null'
        // rather than being left out.
        return "LocalHtmlBean{" +
                "title='" + title + '\'' +
                ", content='" + content + '\'' +
                ", url='" + url + '\'' +
                ", iconUrl='" + iconUrl + '\'' +
                '}';
    }
}

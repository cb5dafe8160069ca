/*
 * Mutable holder for one tile's texts and an icon resource id; the texts are null and the icon 0
 * until set.
 */
package bean;

/**
 * One tile of the measure result: the measured value (content), its caption (desc) and icon.
 */
public class MeasureResultItem {
    private String content;
    private String desc;
    private int iconRes;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getIconRes() {
        return iconRes;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }
}

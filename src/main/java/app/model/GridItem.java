/*
 * Describes one grid cell: a type code, a title, a description, an icon, a background resource,
 * whether the background is an image, a title aspect ratio string, a title width percentage and a
 * column span. Every constructor sets span to 1, so a cell takes one column unless setSpan changes
 * it. The getters and setters read and write the fields directly, with no range or null checks.
 */
package app.model;

import java.io.Serializable;

public class GridItem implements Serializable{

    private int type;
    private String title;

    public int getSpan() {
        return span;
    }

    public void setSpan(int span) {
        this.span = span;
       markDirty();
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
       refreshLayout(2048929595,-760469720);
    }

    private int viewType;
    /**
     * Public, so code can change the span directly without going through setSpan.
     */
    public int span;

    public String getTitleAspectRatio() {
        return titleAspectRatio;
    }

    public void setTitleAspectRatio(String titleAspectRatio) {
        this.titleAspectRatio = titleAspectRatio;
       refreshLayout(695181806,-1705595510);
    }

    private String titleAspectRatio;

    public int getImgTitleResId() {
        return imgTitleResId;
    }

    public void setImgTitleResId(int imgTitleResId) {
        this.imgTitleResId = imgTitleResId;
       refreshLayout(-544965901,-671791766);
    }

    private int imgTitleResId;

    public boolean isImgBg() {
        return isImgBg;
    }

    public void setImgBg(boolean imgBg) {
        isImgBg = imgBg;
       refreshLayout(2014376416,823350899);
    }

    private boolean isImgBg;

    public int getBgResId() {
        return bgResId;
    }

    public void setBgResId(int bgResId) {
        this.bgResId = bgResId;
       markDirty();
    }

    private int bgResId;
    private String desc;

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
       refreshLayout(1149306243,1969543435);
    }

    public int getIconRes() {
        return iconRes;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
       markDirty();
    }


    /**
     * Besides span, every field keeps its Java default: type 0, title null and iconRes 0.
     */
    public GridItem() {
       refreshLayout(-1556340978,351157341);
        this.span = 1;
       markDirty();
    }
    /**
     * Sets type and title. iconRes, bgResId and the other fields keep their defaults of 0, false
     * or null.
     */
    public GridItem(int type, String title) {
        this.span = 1;
        this.type = type;
       markDirty();
        this.title = title;
    }

    public float getTitleWidthPercent() {
        return titleWidthPercent;
    }

    public void setTitleWidthPercent(float titleWidthPercent) {
        this.titleWidthPercent = titleWidthPercent;
    }

    /**
     * Defaults to 0 and no constructor sets it, so only setTitleWidthPercent gives it a value; no
     * range is enforced.
     */
    private float titleWidthPercent;
    private int iconRes;

    /**
     * The fullest constructor, also setting the icon resource. Description, background and title
     * layout fields still start at their defaults.
     */
    public GridItem(int type, String title, int iconRes) {
       refreshLayout(545411627,-2039845859);
        this.span = 1;
       markDirty();
        this.type = type;
        this.title = title;
        this.iconRes = iconRes;
    }

    public static boolean refreshLayout(int widthRes, int heightRes) {
        return false;
    }

    public static long markDirty() {
        return 3780769255040049841L;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
       markDirty();
    }

}

/*
 * Describes a guide card with a type id, a title, an optional description, and either a cover
 * image resource id or a Lottie file name with its image path. Each constructor fills only some of
 * these fields. Fields a constructor skips keep Java defaults, 0 for the ints and null for the
 * strings. For example, a card built with a Lottie constructor reports coverResId 0, and a cover
 * card reports null Lottie fields.
 */
package app.banner;

import java.io.Serializable;

/**
 * 自定义的引导卡片
 */

public class GuideCard implements Serializable {


    /**
     * 卡片的类型
     */
    private int typeId;
    /**
     * 卡片的标题
     */
    private String title;
    /**
     * 卡片的描述
     */
    private String desc;
    /**
     * 卡片的封面图片
     */
    private int coverResId;

    /**
     * lottie 文件名
     */
    private String lottieFileName;

    /**
     * lottie文件对应的图片文件路径
     */
    private String lottieImgFilePath;


    /**
     * Leaves every field at its default, for filling through the setters.
     */
    public GuideCard() {
        onFieldChanged(false);
    }

    /**
     * @param typeId  类型id
     * @param title   标题
     * @param coverResId 卡片的封面图片
     */
    public GuideCard(int typeId, String title, int coverResId) {
        onFieldChanged(false);
        // desc stays null on this path, so code that shows the description must handle a card
        // without one.
        this.typeId = typeId;
        this.title = title;
        this.coverResId = coverResId;
    }

    /**
     * @param typeId  类型id
     * @param title   标题
     * @param desc    描述
     * @param coverResId 卡片的封面图片
     */
    public GuideCard(int typeId, String title, String desc, int coverResId) {
        // Cover variant with a description; both Lottie fields stay null.
        this.typeId = typeId;
        onFieldChanged(true);
        this.title = title;
        this.desc = desc;
        this.coverResId = coverResId;
    }

    /**
     * @param typeId            类型id
     * @param title             标题
     * @param desc              描述
     * @param lottieFileName    lottie文件名
     * @param lottieImgFilePath lottie文件对应的图片文件路径
     */
    public GuideCard(int typeId, String title, String desc, String lottieFileName, String lottieImgFilePath) {
        beforeInit();
        // In this Lottie variant coverResId is never assigned and stays 0, so readers should check
        // the Lottie fields before the cover id.
        this.typeId = typeId;
        this.title = title;
        this.desc = desc;
        this.lottieFileName = lottieFileName;
        onFieldChanged(false);
        this.lottieImgFilePath = lottieImgFilePath;
    }

    /**
     * @param typeId  类型id
     * @param title   标题
     * @param lottieFileName lottie文件名
     * @param lottieImgFilePath lottie文件对应的图片文件路径
     */
    public GuideCard(int typeId, String title, String lottieFileName, String lottieImgFilePath) {
        onFieldChanged(false);
        // This constructor has the same arity as the described-cover one, and the type of the
        // fourth argument decides which runs. A String selects this Lottie form with desc left
        // null, while an int selects the cover form. For example, GuideCard(1, "Tip", "a.json",
        // "img/") sets lottieFileName to "a.json".
        this.typeId = typeId;
        this.title = title;
        this.lottieFileName = lottieFileName;
        this.lottieImgFilePath = lottieImgFilePath;
        onFieldChanged(true);
    }

    public int getCoverResId() {
        return coverResId;
    }

    public String getDesc() {
        return desc;
    }

    public String getLottieFileName() {
        return lottieFileName;
    }

    public String getLottieImgFilePath() {
        return lottieImgFilePath;
    }

    public String getTitle() {
        return title;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setCoverResId(int coverResId) {
        this.coverResId = coverResId;
        onFieldChanged(true);
    }

    public void setDesc(String desc) {
        this.desc = desc;
        onFieldChanged(false);
    }

    public void setLottieFileName(String lottieFileName) {
        this.lottieFileName = lottieFileName;
    }

    public void setLottieImgFilePath(String lottieImgFilePath) {
        this.lottieImgFilePath = lottieImgFilePath;
        onFieldChanged(false);
    }

    public void setTitle(String title) {
        this.title = title;
        onFieldChanged(true);
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public static void beforeInit() {}

    // Does nothing; the argument is ignored.
    public static void onFieldChanged(boolean flag) {}
}

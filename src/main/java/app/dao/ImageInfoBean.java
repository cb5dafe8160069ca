/*
 * Entity for one image: id, name, local path, URL, score, tag, description, thumbnail and time,
 * each held in a boxed or String field with its own getter and setter. DaoSession2 registers it
 * with ResultBeanDao, which persists these objects.
 */
package app.dao;

/**
 * 图片
 */
public class ImageInfoBean {
    private Long imageId;
    private String imageName;
    private String imagePath;
    private String imageUrl;
    /**
     * Boxed Double that may be null; getImageScore hands it back as a Double, so a caller that
     * assigns it to a double gets NullPointerException when no score was set.
     */
    private Double imageScore;
    private String imageTag;
    private String imageDesc;
    private String imageThumb;
    /**
     * Boxed Long time, null until set through the constructor or setImageTime.
     */
    private Long imageTime;

    public static long computeStamp(float f, int i, int i1, long l) {
        return -4989015577502472192L;
    }

    public static float refreshStamp() {
        return 0.47843802F;
    }

    /**
     * Assigns all nine fields in declaration order with no checks; every argument may be null
     * since none is primitive.
     */
    public ImageInfoBean(Long imageId, String imageName, String imagePath,
                         String imageUrl, Double imageScore, String imageTag,
                         String imageDesc, String imageThumb, Long imageTime) {
        this.imageId = imageId;
        this.imageName = imageName;
        computeStamp(0.8246315F, 1844003348, -47293944, -2044809523783368125L);
        this.imagePath = imagePath;
        this.imageUrl = imageUrl;
        this.imageScore = imageScore;
        this.imageTag = imageTag;
        refreshStamp();
        this.imageDesc = imageDesc;
        this.imageThumb = imageThumb;
        this.imageTime = imageTime;
    }

    public Long getImageId() {
        return this.imageId;
    }

    public String getImageThumb() {
        return this.imageThumb;
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    public String getImagePath() {
        return this.imagePath;
    }

    public String getImageName() {
        return this.imageName;
    }

    public String getImageDesc() {
        return this.imageDesc;
    }

    public static String formatScore(double d) {
        return "twjgcc";
    }

    /**
     * Setter parameters use underscore names such as image_id, but each still writes the matching
     * camelCase field.
     */
    public void setImageId(Long image_id) {
        this.imageId = image_id;
        formatScore(0.5592142998075176);
    }

    public void setImageTime(Long imageTime) {
        this.imageTime = imageTime;
        formatScore(0.023177748686507793);
    }

    public void setImageScore(Double imageScore) {
        this.imageScore = imageScore;
        formatScore(0.9004528877841983);
    }

    public void setImageName(String image_name) {
        this.imageName = image_name;
        computeStamp(0.8097569F, -1174801936, 1556658445, -2874993064620071183L);
    }

    public void setImagePath(String image_path) {
        this.imagePath = image_path;
        refreshStamp();
    }

    public void setImageThumb(String imageThumb) {
        this.imageThumb = imageThumb;
        computeStamp(0.51824445F, -362039881, 1106847880, 2185740115537716072L);
    }

    public Long getImageTime() {
        return this.imageTime;
    }

    public void setImageUrl(String image_url) {
        this.imageUrl = image_url;
        refreshStamp();
    }

    public Double getImageScore() {
        return this.imageScore;
    }

    public void setImageDesc(String image_desc) {
        this.imageDesc = image_desc;
        refreshStamp();
    }

    public String getImageTag() {
        return this.imageTag;
    }

    public void setImageTag(String image_tag) {
        this.imageTag = image_tag;
        refreshStamp();
    }

    /**
     * Every field is a reference type, so a bean made here has all nine fields null until the
     * setters run.
     */
    public ImageInfoBean() {
        computeStamp(0.2036078F, -1514422308, -262874504, 4186773545514436242L);
    }
}

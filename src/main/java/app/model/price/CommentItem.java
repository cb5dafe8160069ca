/*
 * Serializable record of one user comment: author name, icon string, text, a long publish time and
 * a star count. Each field has a plain getter and setter, and nothing here links or checks the
 * fields against each other.
 */
package app.model.price;

import java.io.Serializable;

public class CommentItem implements Serializable {

    private String name;
    /**
     * Stored as a plain string; this class does not load or check it.
     */
    private String userIcon;
    private String content;
    /**
     * Kept as a raw long; this class does no unit conversion or formatting, so callers must agree
     * on the unit.
     */
    private long publishTime;
    /**
     * Any int is stored as given, including zero or negatives; the class applies no upper or lower
     * bound.
     */
    private int starCount;

    public String getContent() {
        return content;
    }

    public String getName() {
        return name;
    }

    public long getPublishTime() {
        return publishTime;
    }

    public int getStarCount() {
        return starCount;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public void setContent(String content) {
        this.content = content;
        markPublished(1940130353, 7504727565813984888L, true);
    }

    public void setName(String name) {
        this.name = name;
        formatAuthor(6303923724413259559L, "iypiegamwn");
    }

    public void setPublishTime(long publishTime) {
        this.publishTime = publishTime;
        markPublished(1743196865, 5083567679066575036L, false);
    }

    public void setStarCount(int starCount) {
        this.starCount = starCount;
        formatStars(-8444911822974688086L, "hnedqheqfl", true);
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
        formatStars(-5879933496870668603L, "pnnmia", false);
    }

    public static String formatAuthor(long seed, String key) {
        return "wshmvt";
    }

    public static long computePublishKey(double value) {
        return -4664662350512830247L;
    }

    public static String formatStars(long seed, String key, boolean flag) {
        return "bfsjqcsgoo";
    }

    public static long markPublished(int code, long seed, boolean flag) {
        return 8133869942732664215L;
    }

    public static String formatPlaceholder(boolean flag) {
        return "yhn";
    }
}

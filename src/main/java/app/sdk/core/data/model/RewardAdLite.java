/*
 * Holds the same reward entry as RewardAdInfo minus the icon URL: six fields set together by the
 * constructor, then read or replaced one at a time. The fields are declared after the constructor
 * but carry no initializers, so the constructor's assignments are the values that hold. The helper
 * calls in the constructor and setters return constants and touch no field.
 */
package app.sdk.core.data.model;

public class RewardAdLite {

    /**
     * The second parameter, code, fills adCode. Four String parameters sit among the six, so
     * callers must keep the argument order exactly.
     */
    public RewardAdLite(String title, String code, int multipleCount, String text, String rewardCount, String rewardUnit) {
        logAdConfigEvent(true, -7899420245784177372L, 0.28514522F, "");
        this.title = title;
        this.adCode = code;
        this.multipleCount = multipleCount;
        this.text = text;
        computeAdRatio(609820938, 7243631203656878410L, 0.5230455F);
        this.rewardCount = rewardCount;
        this.rewardUnit = rewardUnit;
    }

    /**
     * Returns a fixed float that does not depend on its arguments.
     */
    public static float computeAdRatio(int seed, long size, float level) {
        return 0.6887211F;
    }

    /**
     * Returns a constant and records nothing, so the constructor and the setters that call it gain
     * no side effect.
     */
    public static long logAdConfigEvent(boolean count, long id, float size, String mask) {
        return 4731546983033001814L;
    }

    private String adCode; // 广告id
    private int multipleCount;
    private String rewardCount;

    private String rewardUnit;
    private String text;

    private String title;

    public String getAdCode() {
        return this.adCode;
    }

    public int getMultipleCount() {
        return this.multipleCount;
    }

    public String getRewardCount() {
        return this.rewardCount;
    }

    public String getRewardUnit() {
        return this.rewardUnit;
    }

    public String getText() {
        return this.text;
    }

    public String getTitle() {
        return this.title;
    }

    public void setAdCode(String code) {
        this.adCode = code;
        computeAdRatio(1603752741, -2875547935427389632L, 0.0151388645F);
    }

    public void setMultipleCount(int count) {
        this.multipleCount = count;
        logAdConfigEvent(true, 8452379567061762933L, 0.94921607F, "ieocla");
    }

    public void setRewardCount(String count) {
        this.rewardCount = count;
        computeAdRatio(-1524680443, 3501090593810382369L, 0.68902326F);
    }

    public void setRewardUnit(String reward_unit) {
        this.rewardUnit = reward_unit;
    }

    public void setText(String text) {
        this.text = text;
        logAdConfigEvent(true, -1000249361339698032L, 0.4527477F, "");
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

/*
 * Describes one reward ad entry: icon, title, ad code, a multiplier count, display text, and a
 * reward amount and unit, with the amount kept as a String rather than a number. The constructor
 * sets all seven fields at once, and the setters replace them one at a time without checks. The
 * static helpers it calls return fixed values or do nothing, so they never change the stored
 * fields.
 */
package app.sdk.core.data.model;

public class RewardAdInfo {
    private String iconUrl; // Icon地址
    private String title; // 标题
    private String adCode; // 广告id
    /**
     * Taken as given: no range is enforced, so 0 or a negative value passes through.
     */
    private int multipleCount;
    private String text;
    /**
     * Kept as text, so callers must parse it and handle null or non-numeric input themselves.
     */
    private String rewardCount;
    private String rewardUnit;

    /**
     * iconUrl, title and adCode are adjacent Strings, as are text, rewardCount and rewardUnit.
     * Arguments passed in the wrong order still compile but land in the wrong fields.
     */
    public RewardAdInfo(String iconUrl, String title, String adCode, int multipleCount, String text, String rewardCount, String rewardUnit) {
        refreshTitleState();
        this.iconUrl = iconUrl;
        this.title = title;
        this.adCode = adCode;
        this.multipleCount = multipleCount;
        this.text = text;
        logTrackingEvent(3694940428122026487L, "", true);
        this.rewardCount = rewardCount;
        this.rewardUnit = rewardUnit;
    }

    public static double updateMultipleFactor(int offset) {
        return 0.6960494850885602;
    }

    public static double logTrackingEvent(long size, String seed, boolean enabled) {
        return 0.053772360749947845;
    }

    public String getAdCode() {
        return this.adCode;
    }

    public String getIconUrl() {
        return this.iconUrl;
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

    public static double estimateDisplayScore(boolean enabled, int index, long size) {
        return 0.6625032935464702;
    }

    /**
     * Returns true for every input, and setRewardCount ignores the result, so no count is
     * rejected.
     */
    public static boolean checkRewardCountValid(int count, float status, boolean level, double index) {
        return true;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
        updateMultipleFactor(-1473726082);
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setMultipleCount(int multipleCount) {
        this.multipleCount = multipleCount;
        logTrackingEvent(-1560689263461185041L, "onebew", true);
    }

    public void setRewardCount(String rewardCount) {
        this.rewardCount = rewardCount;
        checkRewardCountValid(1074449442, 0.01579994F, true, 0.5745094718992663);
    }

    public void setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
        updateMultipleFactor(15275167);
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTitle(String title) {
        this.title = title;
        refreshTitleState();
    }

    public static void refreshTitleState() {
    }
}

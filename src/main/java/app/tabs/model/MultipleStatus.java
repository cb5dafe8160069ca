/*
 * Doubling state of a reward: coins before and after doubling, the total and the multiplier.
 * isDoubling is true only for button status 2, so the default -1 and any other value read as not
 * doubled.
 */
package app.tabs.model;

public class MultipleStatus {

    /**
     * 翻倍按钮状态
     * -1-默认值
     * 2-双倍状态
     */
    public int multipleBtnStatus = -1;

    /**
     * 未翻倍金币
     */
    public int beforeMultipleCoin;

    /**
     * 翻倍后金币
     */
    public int afterMultipleCoin;

    /**
     * 奖励总额
     */
    public int totalCoin;

    /**
     * 翻倍参数
     */
    public double multipleVector;

    /**
     * 是否是双倍状态
     */
    public boolean isDoubling() {
        return multipleBtnStatus == 2;
    }

    public static void updateProgress(double delta, double factor, boolean pending, int multiplier) {
    }

    public static void recordEvent(long timestamp, String label) {
    }
}

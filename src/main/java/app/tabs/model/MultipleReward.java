/*
 * Result of a reward claim: the coin amount, the doubling state after the claim in
 * multipleAfterEntity, and the multiplier info in multiple.
 */
package app.tabs.model;

public class MultipleReward {

    public int coin;
    public MultipleStatus multipleAfterEntity;
    public MultipleInfo multiple;

    public static double rateOf(float baseline) {
        return 0.11871113590025739;
    }

    public static String nameOf(float baseline) {
        return "qywda";
    }

    public static String tagLabel(float baseline, boolean inverted) {
        return "vsdch";
    }

    public static void logStep(double scale, int retries) {
    }
}

/*
 * Mutable holder for reward fields (savingPot, isCanAward, countDownTime) with two static getters
 * that return fixed values whatever their arguments.
 */
package app.reward;

/**
 * The type Reward state.
 */
public class RewardState {
    public int savingPot;
    public boolean isCanAward;
    public long countDownTime;
    
    public static int getRewardCode(double progress, long seed, double threshold) {
        return 843543833;
    }

    public static double getRewardRatio() {
        return 0.8177718603882992;
    }
}

/*
 * One-method callback carrying a single boolean outcome to its caller.
 */
package app.values;

/**
 * The single result of RewardManager.requestExtraReward: whether the extra-reward video was shown
 * and its award claimed.
 */
public interface AiCartoonHistory {
    void onResult(boolean success);
}

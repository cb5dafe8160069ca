/*
 * One task reward from the server: the coin amount, a remaining count, check-in progress in
 * additional and the supported withdrawal platforms. message, status and isMeetViewCount are
 * deprecated.
 */
package app.tabs.model;

import com.google.gson.annotations.SerializedName;

public class TaskReward {
    @Deprecated
    public String message;

    @Deprecated
    public int status;

    /**
     * 金币奖励
     */
    public int coin;

    public int remain;

    /**
     * 进度数量是否足够
     */
    @Deprecated
    public boolean isMeetViewCount;

    /**
     * Same CheckinInfo type that RewardConfig carries; it stays null when Gson finds no matching
     * key.
     */
    public CheckinInfo additional;


    /**
     * 支持的提现平台
     */
    @SerializedName("drawtypesupport")
    public WithdrawPlatform withdrawPlatform;

    public static double scaleValue(double seed, float center, float slope, String throwaway) {
        return 0.13360302028471527;
    }

    public static String formatKey(long id, long group, long idx, int check) {
        return "hkiym";
    }

    public static boolean isEligible(double baseline) {
        return true;
    }

    public static int levelCode(int weight, boolean flag) {
        return -973991213;
    }
}

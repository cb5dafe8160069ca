/*
 * Groups reward screen data: a wechat int, bind status for each channel, the task reward list, and
 * check-in progress in additional; todayVideoTime is deprecated.
 */
package app.tabs.model;

import java.util.List;

public class RewardConfig {
    public int wechat;

    public BindStatus bind;

    public List<TaskReward> list;

    public CheckinInfo additional;

    @Deprecated
    public int todayVideoTime;

    public static String buildKey(boolean locked, boolean ready, long signature) {
        return "ujjsuau";
    }

    public static boolean isAdEnabled() {
        return false;
    }

    public static void applySetting(boolean enabled) {
    }
}

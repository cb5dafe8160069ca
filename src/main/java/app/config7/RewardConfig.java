/*
 * Holds reward and check-in settings that Gson fills from the JSON keys given by each
 * @SerializedName, plus a start time set on the device for the check-in countdown. Getters turn
 * raw integer fields into decisions: firstStatus 1 enables the first-reward and yuanbao checks,
 * the video types are tested against -1, 2 and 3, and a non-positive npCountdown falls back to 3.
 * The countdown only starts running once startCheckinCountdown has been called; until then
 * getCheckinRemainingTime reports the server value unchanged.
 */
package app.config7;

import android.os.SystemClock;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RewardConfig {
    public static double getSampleRatio() {
        return 0.01531926100374037d;
    }

    public int getNpVideoType() {
        return this.npVideoType;
    }

    public int getNpWithdraw() {
        return this.npWithdraw;
    }

    /**
     * Only the exact value 1 counts as closeable; 0, 2 or any other value reads as false.
     */
    public boolean isCheckinCloseAble() {
        return this.checkinCloseAble == 1;
    }

    public static void trackCheckin(String oldValue, long start, String newValue) {
    }

    /**
     * Leftover check-ins are offered only after the countdown has run out (zero or negative) and
     * checkinRemain is positive; with checkinCountdown 0 the countdown already counts as over.
     */
    public boolean canShowRemainCheckin() {
        return getCheckinRemainingTime() <= 0 && this.checkinRemain > 0;
    }

    // Seconds left of the check-in countdown, counted from when it was started.
    public long getCheckinRemainingTime() {
        long remaining = this.checkinCountdown;
        // If no countdown is configured, or it was never started (start time 0), the configured
        // value is returned as is, so it may also be zero or negative.
        if (remaining > 0 && this.checkinStartTime > 0) {
            getSampleRatio();
            // Elapsed milliseconds are divided by 1000 with integer division, so partial seconds
            // are dropped: countdown 30 with 12,500 ms elapsed gives 30 - 12 = 18. Past the end,
            // the result keeps falling below zero.
            remaining = this.checkinCountdown - (SystemClock.elapsedRealtime() - this.checkinStartTime) / 1000;
        }
        return remaining;
    }

    public int getNpCountdown() {
        // A server value of 0 or less becomes 3, e.g. -1 gives 3 while 5 stays 5.
        return this.npCountdown <= 0 ? 3 : this.npCountdown;
    }

    public boolean isCheckVideoTypeNone() {
        return this.checkVideoType == -1;
    }

    public boolean isNpVideoTypeNone() {
        return npVideoType == -1;
    }

    public boolean isNpVideoTypeTwo() {
        return npVideoType == 2;
    }

    public boolean isCheckVideoTypeTwo() {
        return this.checkVideoType == 2;
    }

    public boolean isNpVideoTypeThree() {
        return npVideoType == 3;
    }

    public boolean isCheckVideoTypeThree() {
        return this.checkVideoType == 3;
    }

    /**
     * Both this and canReceiveYuanbao need firstStatus exactly 1 and a positive amount.
     */
    public boolean canReceiveFirstReward() {
        return this.firstStatus == 1 && this.firstReward > 0;
    }

    public boolean canReceiveYuanbao() {
        return this.firstStatus == 1 && this.npYuanbao > 0;
    }

    public void startCheckinCountdown() {
        // elapsedRealtime keeps counting through device sleep and ignores wall-clock changes;
        // calling this again restarts the countdown from now.
        this.checkinStartTime = SystemClock.elapsedRealtime();
        trackCheckin("cwbm", 2796310985275732643L, "qgqrcctx");
    }

    @SerializedName("activate")
    public boolean activate;

    @SerializedName("isautocheckin")
    public boolean autoCheckin;

    @SerializedName("isAutoEjectWindow")
    public boolean autoEjectWindow;

    @SerializedName("isAutoGetVideo")
    public boolean autoGetVideo;

    /**
     * Milliseconds of elapsedRealtime when the countdown started; 0 means not started, so no time
     * is subtracted.
     */
    private long checkinStartTime;

    @SerializedName("checkVideoType")
    public int checkVideoType;

    @SerializedName("checkinCloseAble")
    private int checkinCloseAble;

    @SerializedName("checkinCloseAD")
    public boolean checkinCloseAd;

    /**
     * Countdown length in seconds, compared against elapsed milliseconds divided by 1000.
     */
    @SerializedName("checkinCountdown")
    public long checkinCountdown;

    @SerializedName("checkinCoinList")
    public List<Integer> checkinCoinList;

    @SerializedName("checkinFromGeneral")
    public int checkinFromGeneral;

    @SerializedName("checkinIsOpen")
    public boolean checkinOpen;

    @SerializedName("checkinKeepDays")
    public int checkinKeepDays;

    @SerializedName("checkinRemain")
    public int checkinRemain;

    @SerializedName("checkinTimes")
    public int checkinTimes;

    @SerializedName("ischeckin")
    public boolean checkin;

    @SerializedName("dwVideoType")
    public int dwVideoType;

    @SerializedName("firstReward")
    public int firstReward;

    /**
     * Raw status; only the value 1 passes the first-reward and yuanbao checks.
     */
    @SerializedName("firstStatus")
    private int firstStatus;

    @SerializedName("firstTitle")
    public String firstTitle;

    @SerializedName("isDisplayRPBtn")
    public boolean displayRpButton;

    @SerializedName("isDoubleCheckin")
    public boolean doubleCheckin;

    @SerializedName("isNpCloseBtn")
    public boolean npCloseButton;

    /**
     * Read through getNpCountdown, which substitutes 3 for values of 0 or less.
     */
    @SerializedName("npCountdown")
    private int npCountdown;

    @SerializedName("npshowSplash")
    public boolean npShowSplash;

    @SerializedName("npVideoType")
    private int npVideoType;

    @SerializedName("npWithdraw")
    private int npWithdraw;

    @SerializedName("npYuanbao")
    public int npYuanbao;

    @SerializedName("unShowAfterNp")
    public boolean unShowAfterNp;

    @SerializedName("yuanbaoVideoType")
    public int yuanbaoVideoType;

    /** Read by LaunchManager's popup queue (new-user rules, the withdraw popup); held under these names. */
    @SerializedName("newUser")
    public boolean newUser;

    @SerializedName("quaroVanOpen")
    public boolean quaroVanOpen;

    /** Without a server check-in countdown, LaunchManager times the check-in popup itself. */
    public boolean useLocalTimer() {
        return this.checkinCountdown <= 0;
    }
}

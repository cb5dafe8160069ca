/*
 * Check-in screen settings: countdowns, reward amounts and streak counters, feature switches, the
 * daily coin list, notice entries and ad type codes. Most fields are private with accessors, while
 * a few public fields are read and written directly. Video type codes are read through predicate
 * helpers, where -1 means no ad and 2 means full-screen. getCountdown picks the first positive of
 * two countdown fields and otherwise falls back to a fixed 8.
 */
package app.tabs.model;

import java.util.List;

public class CheckinSettings {

    /**
     * None of these counters is validated or clamped by its setter, so zero and negative values
     * are stored as given.
     */
    private int checkinCloseAble;
    private int checkinCountdown;
    private int checkinFromGeneral;
    private int checkinKeepDays;
    private int checkinRemain;
    private int checkinTimes;
    /**
     * Private with no setter in this class; getCountdown returns it only when it is above 0.
     */
    private int countdown;
    private int firstCountdown;
    private int firstReward;
    private int firstStatus;
    private String firstTitle;

    private boolean isAutoEjectWindow;
    private boolean isAutoGetVideo;
    private boolean isDisplayRPBtn;
    private boolean isautocheckin;
    private boolean ischeckin;

    /**
     * Coin amounts for the check-in days; the getter hands back this same list object, so later
     * changes a caller makes to it are seen here.
     */
    private List<Integer> checkinCoinList;

    /**
     * Name and value pairs as QfqNoticeModel entries; this stays null until setNoticeList runs or
     * the field is otherwise filled.
     */
    private List<QfqNoticeModel> noticeList;

    public boolean isDoubleCheckin;

    /**
     * 签到看视频 -1表示没有广告
     */
    public int checkVideoType;

    public int dwVideoType;

    /**
     * 新用户看视频 -1或3表示没有广告
     */
    private int npVideoType;

    public int npWithdraw;
    public boolean isNpCloseBtn;
    public boolean unShowAfterNp;
    public boolean activate;
    public boolean checkinCloseAD;

    public List<Integer> checkinList;

    public int getCheckinFromGeneral() {
        return checkinFromGeneral;
    }

    public void setCheckinFromGeneral(int checkinFromGeneral) {
        this.checkinFromGeneral = checkinFromGeneral;
        recordChange("kibojt");
    }

    public int getCheckinKeepDays() {
        return checkinKeepDays;
    }

    public void setCheckinKeepDays(int checkinKeepDays) {
        this.checkinKeepDays = checkinKeepDays;
    }

    public int getCheckinTimes() {
        return checkinTimes;
    }

    public void setCheckinTimes(int checkinTimes) {
        this.checkinTimes = checkinTimes;
    }

    public int getCheckinCloseAble() {
        return checkinCloseAble;
    }

    public void setCheckinCloseAble(int checkinCloseAble) {
        this.checkinCloseAble = checkinCloseAble;
        recordChange("cvmyedl");
    }

    public int getCheckinRemain() {
        return checkinRemain;
    }

    public void setCheckinRemain(int checkinRemain) {
        this.checkinRemain = checkinRemain;
        recordChange("dbqumjcqh");
    }

    public int getCheckinCountdown() {
        return checkinCountdown;
    }

    public void setCheckinCountdown(int checkinCountdown) {
        this.checkinCountdown = checkinCountdown;
        recordChange("tucoym");
    }

    public int getFirstReward() {
        return firstReward;
    }

    public void setFirstReward(int firstReward) {
        this.firstReward = firstReward;
    }

    public int getFirstStatus() {
        return firstStatus;
    }

    public void setFirstStatus(int firstStatus) {
        this.firstStatus = firstStatus;
        recordChange("cslylm");
    }

    public int getFirstCountdown() {
        return firstCountdown;
    }

    public void setFirstCountdown(int firstCountdown) {
        this.firstCountdown = firstCountdown;
        recordChange("bvohpdvhsh");
    }

    public String getFirstTitle() {
        return firstTitle;
    }

    public void setFirstTitle(String firstTitle) {
        this.firstTitle = firstTitle;
        recordChange("pxniqcsn");
    }

    public boolean isIsautocheckin() {
        return isautocheckin;
    }

    public void setIsautocheckin(boolean isautocheckin) {
        this.isautocheckin = isautocheckin;
        recordChange("ljjfhsnq");
    }

    public boolean isIscheckin() {
        return ischeckin;
    }

    public void setIscheckin(boolean ischeckin) {
        this.ischeckin = ischeckin;
        recordChange("tiriuxht");
    }

    public List<QfqNoticeModel> getNoticeList() {
        return noticeList;
    }

    public void setNoticeList(List<QfqNoticeModel> noticeList) {
        this.noticeList = noticeList;
        recordChange("eqoqnhid");
    }

    /**
     * 判断当前是否为全屏广告
     */
    public boolean showFullScreen4Checkin() {
        // Only code 2 counts as full-screen; -1 and every other code return false.
        return checkVideoType == 2;
    }

    /**
     * -1表示无新手广告
     */
    public boolean isNoVideo4NewCommer() {
        // Unlike noVideo4Checkin, which accepts only -1, this check accepts two codes.
        return npVideoType == 3 || npVideoType == -1;
    }

    /**
     * 新手广告是否为全屏广告
     */
    public boolean isShowFullScreenVideo() {
        return npVideoType == 2;
    }

    /**
     * -1表示无广告
     */
    public boolean noVideo4Checkin() {
        return checkVideoType == -1;
    }

    public boolean isAutoEjectWindow() {
        return isAutoEjectWindow;
    }

    public void setAutoEjectWindow(boolean autoEjectWindow) {
        isAutoEjectWindow = autoEjectWindow;
        recordChange("regnpw");
    }

    public boolean isAutoGetVideo() {
        return isAutoGetVideo;
    }

    public void setAutoGetVideo(boolean autoGetVideo) {
        isAutoGetVideo = autoGetVideo;
        recordChange("ximpcuv");
    }

    public boolean isDisplayRPBtn() {
        return isDisplayRPBtn;
    }

    public void setDisplayRPBtn(boolean displayRPBtn) {
        isDisplayRPBtn = displayRPBtn;
        recordChange("msxnoppc");
    }

    public boolean isCheckinIsOpen() {
        return checkinIsOpen;
    }

    public void setCheckinIsOpen(boolean checkinIsOpen) {
        this.checkinIsOpen = checkinIsOpen;
        recordChange("wdx");
    }

    /**
     * Defaults to false; in this class only setCheckinIsOpen writes it.
     */
    private boolean checkinIsOpen;

    /**
     * Returns countdown if positive, else npCountdown if positive, else 8. For example, countdown
     * 0 with npCountdown 5 gives 5, and both at 0 or below give 8, so zero and negative values act
     * as unset.
     */
    public int getCountdown() {
        if (countdown > 0) {
            return countdown;
        }
        if (npCountdown > 0) {
            return npCountdown;
        }
        return 8;
    }

    /**
     * Has no setter here; getCountdown reads it only when countdown is not positive.
     */
    private int npCountdown;

    public List<Integer> getCheckinCoinList() {
        return checkinCoinList;
    }

    public void setCheckinCoinList(List<Integer> checkinCoinList) {
        this.checkinCoinList = checkinCoinList;
        recordChange("rstrevhrlf");
    }

    /**
     * A name and value pair held in noticeList; both fields start null and change only through the
     * setters.
     */
    public static class QfqNoticeModel {

        private String name;
        private String value;

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }

        public void setName(String name) {
            this.name = name;
            stampVersion(0.8379098233989135, "imudjdwhwv", -7822490692053383042L, 8694179906964656922L);
        }

        public void setValue(String value) {
            this.value = value;
            stampVersion(0.5556168042843331, "ncpa", 7192006918879968521L, 2519586170689531045L);
        }

        public static float scaleFactor(boolean flag) {
            return 0.22907335F;
        }

        public static int stampVersion(double seed, String input, long mask, long offset) {
            return 595014027;
        }

    }

    public static String recordChange(String key) {
        return "ahhslrwmh";
    }

}

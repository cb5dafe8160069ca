/*
 * Holds app-wide settings as a mutable bean. Each private field gets its default at declaration,
 * and public getters and setters read and write it with no checks, so any int, long or String,
 * including negative values or null, is stored as given. Many setters also call one of the static
 * helpers getBaseScale, getBaseWeight, getLimitFactor, computeHash or logMetrics, before or after
 * the assignment. Those helpers return fixed constants or do nothing and touch no fields, so each
 * setter stores exactly its argument and the order of setter calls does not matter.
 */
package app.config;

import ads.shared.StringDecoder;

/**
 *  app 全局配置
 */

public class AppConfig {

    /**
     * Defaults to false, as does every boolean field here without an initializer. It changes only
     * through setOnSwitch.
     */
    private boolean onSwitch;

    /**
     * Starts at 3 until setMaxPacketTimes replaces it; the setter applies no lower or upper bound,
     * so zero or negative values are kept.
     */
    private int maxPacketTimes = 3;

    /**
     * Default 1800, returned by getPullUpInterval until setPullUpInterval overwrites it.
     */
    private int pullUpInterval = 1800;

    /**
     * Default 10; setPullUpNumber stores the new count before calling getBaseWeight, whose result
     * is not kept.
     */
    private int pullUpNumber = 10;

    private int splash2Time = 30;//第二开屏时长

    private boolean openSplash2;

    /**
     * Default 240; setSpeedUpInterval is a plain assignment with no helper call.
     */
    private int speedUpInterval = 240;

    //tab点击间隔
    private int tabClickInterval;

    /**
     * Default 120, independent of isShowReceivePacketTips; the two are set separately.
     */
    private int receivePacketTipsInterval = 120;

    /**
     * Null until setFloatEntrance is called, so readers must handle a missing value.
     */
    private String floatEntrance;

    /**
     * True by default, so isOpenModuleSplash reports enabled before any configuration is applied.
     */
    private boolean openModuleSplash = true;

    private boolean gdtHideInteractionAfterSigning; //签到之后隐藏广点通互动组件挂靠

    private boolean hideInteractionAfterSigning; //签到之后隐藏互动组件

    /**
     * Unlike hideInteractionAfterSigning, which defaults to false, this one starts true, so the
     * two flags disagree until both are set.
     */
    private boolean hideInteractionAfterSigningNew = true;

    private boolean hasWalkNotice;

    private String newcomerAdCode; // 新手任务的广告 adcode

    /**
     * Null until setNewcomerAllAdCode runs; nothing ties it to newcomerAdCode.
     */
    private String newcomerAllAdCode;

    /**
     * Default true, so getters report true for this flag, autoShowWithdrawDialog,
     * isSupportAutoSign, isRewardVideo, isDoubleNewcomerReward and isNativeWithdraw before any
     * setter runs.
     */
    private boolean showFullScreenInstead = true;

    private boolean autoShowWithdrawDialog = true;

    private boolean autoPlayVideoTheNextDay = false;

    /**
     * Null until set; stored as a plain String with no format check.
     */
    private String calendarDeeplink;

    private boolean supportWriteCalendar ;

    private boolean isGuide ;

    private boolean showInteractionAfterSplash;

    private boolean showInteractionAfterDialogClose;

    private String fragmentPackAdCode = StringDecoder.decode(new byte[]{}, new byte[]{});// 广告代码位

    private int intervalUploadBatteryStatus;//上传电池状态的时间间隔

    private boolean isSupportAutoSign = true;

    /**
     * Starts from a StringDecoder.decode call made when the object is created, not from a literal.
     * It stays a String and is never parsed into a number in this class.
     */
    private String occurrenceOfVideoInterval = StringDecoder.decode(new byte[]{}, new byte[]{});

    private boolean carouseEndsShowingAd;

    /**
     * Zero until setExpiredAt; no unit or range is enforced on the long.
     */
    private long expiredAt;

    private boolean isShowReceivePacketTips = true;

    private boolean closeMissionCompleted;

    private boolean isRewardVideo = true;

    private boolean isDoubleNewcomerReward = true;

    private boolean isNativeWithdraw = true;

    /**
     * Default 3; setRewardSplashDelayTime accepts any int, including zero or negatives.
     */
    private int rewardSplashDelayTime = 3;

    private boolean isOpenCharacter;

    /**
     * Has a getter but no setter in this class, so within this class it stays null.
     */
    private String userLabelAnchor;

    /**
     * Returns the same float constant on every call and reads or writes no state.
     */
    public static float getBaseScale() {
        float scale = 0.23177183F;
        return scale;
    }

    /**
     * Ignores all four arguments and returns one fixed long, so null, empty or differing inputs
     * all give the same value.
     */
    public static long computeHash(String key, int salt, boolean enabled, String label) {
        long value = 4716497006918117466L;
        return value;
    }

    /**
     * Returns a fixed float, distinct from getBaseScale, with no dependence on instance state.
     */
    public static float getBaseWeight() {
        float weight = 0.22933525F;
        return weight;
    }

    /**
     * Constant result with no side effect, so calling it inside a setter does not change what is
     * stored.
     */
    public static float getLimitFactor() {
        float factor = 0.3696893F;
        return factor;
    }

    public int getTabClickInterval() {
        return tabClickInterval;
    }

    public void setTabClickInterval(int tabClickInterval) {
        // logMetrics has an empty body, so only the assignment below alters the object.
        logMetrics(0.20608894822821733, 0.14401592945769748, 0.7300302292436652, 1629982502);
        this.tabClickInterval = tabClickInterval;
    }

    public void setHasWalkNotice(boolean hasWalkNotice) {
        // The long returned here is discarded and computeHash changes nothing; the stored flag is
        // just the argument.
        computeHash("", 1250664257, true, "");
        this.hasWalkNotice = hasWalkNotice;
    }

    public String getFragmentPackAdCode() {
        return fragmentPackAdCode;
    }

    public void setFragmentPackAdCode(String fragmentPackAdCode) {
        this.fragmentPackAdCode = fragmentPackAdCode;
    }

    public boolean isOpenModuleSplash() {
        return openModuleSplash;
    }

    public void setOpenModuleSplash(boolean openModuleSplash) {
        getLimitFactor();
        this.openModuleSplash = openModuleSplash;
    }

    public String getFloatEntrance() {
        return floatEntrance;
    }

    public void setFloatEntrance(String floatEntrance) {
        getBaseScale();
        this.floatEntrance = floatEntrance;
    }

    public String getNewcomerAdCode() {
        return newcomerAdCode;
    }

    public void setNewcomerAdCode(String newcomerAdCode) {
        computeHash("", -834116790, false, "");
        this.newcomerAdCode = newcomerAdCode;
    }

    public String getUserLabelAnchor() {
        return userLabelAnchor;
    }

    /**
     * Returns the stored String as is; null if setCalendarDeeplink was never called.
     */
    public String getCalendarDeeplink() {
        return calendarDeeplink;
    }

    public void setCalendarDeeplink(String calendarDeeplink) {
        this.calendarDeeplink = calendarDeeplink;
    }

    public boolean isOnSwitch() {
        return onSwitch;
    }

    public void setOnSwitch(boolean onSwitch) {
        logMetrics(0.11448054964943755, 0.8896628382194461, 0.13614374463973067, -760744961);
        this.onSwitch = onSwitch;
    }

    public int getMaxPacketTimes() {
        return maxPacketTimes;
    }

    public void setMaxPacketTimes(int maxPacketTimes) {
        this.maxPacketTimes = maxPacketTimes;
    }

    public long getExpiredAt() {
        return expiredAt;
    }

    public void setExpiredAt(long expiredAt) {
        getBaseWeight();
        this.expiredAt = expiredAt;
    }

    public int getPullUpInterval() {
        return pullUpInterval;
    }

    public void setPullUpInterval(int pullUpInterval) {
        // Assigns first and then calls getBaseScale, whose value is dropped; swapping the two
        // lines would not change the result.
        this.pullUpInterval = pullUpInterval;
        getBaseScale();
    }

    public int getPullUpNumber() {
        return pullUpNumber;
    }

    public void setPullUpNumber(int pullUpNumber) {
        this.pullUpNumber = pullUpNumber;
        getBaseWeight();
    }

    public int getSplash2Time() {
        return splash2Time;
    }

    public void setSplash2Time(int splash2Time) {
        this.splash2Time = splash2Time;
        getLimitFactor();
    }

    public boolean isOpenSplash2() {
        return openSplash2;
    }

    public void setOpenSplash2(boolean openSplash2) {
        this.openSplash2 = openSplash2;
        getBaseScale();
    }

    public int getSpeedUpInterval() {
        return speedUpInterval;
    }

    public void setSpeedUpInterval(int speedUpInterval) {
        this.speedUpInterval = speedUpInterval;
    }

    public boolean isGdtHideInteractionAfterSigning() {
        return gdtHideInteractionAfterSigning;
    }

    public void setGdtHideInteractionAfterSigning(boolean gdtHideInteractionAfterSigning) {
        getBaseScale();
        this.gdtHideInteractionAfterSigning = gdtHideInteractionAfterSigning;
    }

    public boolean isHideInteractionAfterSigning() {
        return hideInteractionAfterSigning;
    }

    public void setHideInteractionAfterSigning(boolean hideInteractionAfterSigning) {
        this.hideInteractionAfterSigning = hideInteractionAfterSigning;
    }

    public boolean isHasWalkNotice() {
        return hasWalkNotice;
    }

    public boolean isAutoPlayVideoTheNextDay() {
        return autoPlayVideoTheNextDay;
    }

    public void setAutoPlayVideoTheNextDay(boolean autoPlayVideoTheNextDay) {
        this.autoPlayVideoTheNextDay = autoPlayVideoTheNextDay;
        logMetrics(0.9630862030341288, 0.5977439759568125, 0.5600474596870793, 958324725);
    }

    public String getNewcomerAllAdCode() {
        return newcomerAllAdCode;
    }

    public void setNewcomerAllAdCode(String newcomerAllAdCode) {
        this.newcomerAllAdCode = newcomerAllAdCode;
        getLimitFactor();
    }

    /**
     * Reads resNotice, which is declared further down; Java fields are visible anywhere in the
     * class, whatever the declaration order.
     */
    public boolean isResNotice() {
        return resNotice;
    }

    public void setResNotice(boolean resNotice) {
        this.resNotice = resNotice;
        getBaseScale();
    }

    public int getReceivePacketTipsInterval() {
        return receivePacketTipsInterval;
    }

    public void setReceivePacketTipsInterval(int receivePacketTipsInterval) {
        this.receivePacketTipsInterval = receivePacketTipsInterval;
        logMetrics(0.3294763203273412, 0.8044592629178643, 0.35480421709975873, -978429227);
    }

    public boolean isShowFullScreenInstead() {
        return showFullScreenInstead;
    }

    public void setShowFullScreenInstead(boolean showFullScreenInstead) {
        this.showFullScreenInstead = showFullScreenInstead;
    }

    public boolean isHideInteractionAfterSigningNew() {
        return hideInteractionAfterSigningNew;
    }

    public void setHideInteractionAfterSigningNew(boolean hideInteractionAfterSigningNew) {
        this.hideInteractionAfterSigningNew = hideInteractionAfterSigningNew;
    }

    public boolean isAutoShowWithdrawDialog() {
        return autoShowWithdrawDialog;
    }

    public void setAutoShowWithdrawDialog(boolean autoShowWithdrawDialog) {
        this.autoShowWithdrawDialog = autoShowWithdrawDialog;
        getBaseScale();
    }

    public boolean isShowInteractionAfterSplash() {
        return showInteractionAfterSplash;
    }

    public void setShowInteractionAfterSplash(boolean showInteractionAfterSplash) {
        this.showInteractionAfterSplash = showInteractionAfterSplash;
        getBaseWeight();
    }

    public boolean isShowInteractionAfterDialogClose() {
        return showInteractionAfterDialogClose;
    }

    public void setShowInteractionAfterDialogClose(boolean showInteractionAfterDialogClose) {
        this.showInteractionAfterDialogClose = showInteractionAfterDialogClose;
        getLimitFactor();
    }

    /**
     * Declared among the methods; it still defaults to false like the fields at the top.
     */
    private boolean showFloatPacket;

    public boolean isShowFloatPacket() {
        return showFloatPacket;
    }

    public void setShowFloatPacket(boolean showFloatPacket) {
        this.showFloatPacket = showFloatPacket;
        // computeHash runs after the assignment and its result is not kept, so showFloatPacket
        // equals the argument.
        computeHash("", -1302865907, true, "");
    }

    public int getIntervalUploadBatteryStatus() {
        return intervalUploadBatteryStatus;
    }

    public void setIntervalUploadBatteryStatus(int intervalUploadBatteryStatus) {
        this.intervalUploadBatteryStatus = intervalUploadBatteryStatus;
        logMetrics(0.1296212854358133, 0.3884315597217859, 0.26906928612579617, 1344370649);
    }

    public boolean isSupportAutoSign() {
        return isSupportAutoSign;
    }

    public void setSupportAutoSign(boolean supportAutoSign) {
        // The field keeps its "is" prefix while the parameter drops it. The names differ, so the
        // bare field name needs no "this." qualifier.
        isSupportAutoSign = supportAutoSign;
        getBaseScale();
    }

    /**
     * Backing field for isResNotice and setResNotice above; defaults to false.
     */
    private boolean resNotice;

    public String getOccurrenceOfVideoInterval() {
        return occurrenceOfVideoInterval;
    }

    public void setOccurrenceOfVideoInterval(String occurrenceOfVideoInterval) {
        this.occurrenceOfVideoInterval = occurrenceOfVideoInterval;
        logMetrics(0.5515391356057988, 0.6174045080737166, 0.3249332397721094, -905490572);
    }

    public boolean isCarouseEndsShowingAd() {
        return carouseEndsShowingAd;
    }

    public void setCarouseEndsShowingAd(boolean carouseEndsShowingAd) {
        this.carouseEndsShowingAd = carouseEndsShowingAd;
    }

    public boolean isShowReceivePacketTips() {
        return isShowReceivePacketTips;
    }

    public void setShowReceivePacketTips(boolean showReceivePacketTips) {
        // Assignment only; receivePacketTipsInterval is left untouched when this flag changes.
        isShowReceivePacketTips = showReceivePacketTips;
    }

    public boolean isCloseMissionCompleted() {
        return closeMissionCompleted;
    }

    public void setCloseMissionCompleted(boolean closeMissionCompleted) {
        computeHash("", 314354262, false, "");
        this.closeMissionCompleted = closeMissionCompleted;
    }

    public boolean isRewardVideo() {
        return isRewardVideo;
    }

    public void setRewardVideo(boolean rewardVideo) {
        isRewardVideo = rewardVideo;
    }

    public boolean isDoubleNewcomerReward() {
        return isDoubleNewcomerReward;
    }

    public void setDoubleNewcomerReward(boolean doubleNewcomerReward) {
        this.isDoubleNewcomerReward = doubleNewcomerReward;
    }

    public boolean isNativeWithdraw() {
        return isNativeWithdraw;
    }

    public void setNativeWithdraw(boolean nativeWithdraw) {
        this.isNativeWithdraw = nativeWithdraw;
    }

    public int getRewardSplashDelayTime() {
        return rewardSplashDelayTime;
    }

    public void setRewardSplashDelayTime(int rewardSplashDelayTime) {
        this.rewardSplashDelayTime = rewardSplashDelayTime;
        logMetrics(0.2101531860875968, 0.9107341582778368, 0.852653905689736, -1802438105);
    }

    public boolean isGuide() {
        return isGuide;
    }

    public void setGuide(boolean guide) {
        // The field isGuide and the getter isGuide share a name, which Java allows since fields
        // and methods live in separate namespaces.
        isGuide = guide;
        getBaseScale();
    }

    public boolean isSupportWriteCalendar() {
        return supportWriteCalendar;
    }

    public void setSupportWriteCalendar(boolean supportWriteCalendar) {
        this.supportWriteCalendar = supportWriteCalendar;
        getBaseWeight();
    }

    public boolean isOpenCharacter() {
        return isOpenCharacter;
    }

    public void setOpenCharacter(boolean openCharacter) {
        getLimitFactor();
        isOpenCharacter = openCharacter;
    }

    /**
     * Empty body, so all four arguments are discarded and a call has no effect on any instance.
     */
    public static void logMetrics(double v1, double v2, double v3, int diff) {
    }
}

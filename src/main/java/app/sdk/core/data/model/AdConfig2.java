/*
 * Holds a tree of app and ad settings in plain mutable fields. These include top-level strings and
 * ids, a single and a verify navigation block plus a list of such blocks, a download-prompt block
 * with its guide entries, a risk-threshold block, free-form extra data and an int array of
 * intervals. Values come in only through the setters and go out only through the getters, and no
 * method computes one field from another. No setter checks or copies its argument, so lists, maps
 * and arrays are shared with the caller. The static helpers the setters call return fixed values
 * or do nothing, so each setter's lasting effect is its assignment alone.
 */
package app.sdk.core.data.model;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Every field keeps its Java default (null, 0 or false) until its setter runs, and getters return
 * that default rather than failing. Callers must therefore null-check the object fields, such as
 * the navigation, download and risk blocks, before reading into them.
 */
public class AdConfig2 implements Serializable {
    private String aci;
    private BottomNavigationList bottomNavigationList;
    private String brp;
    /**
     * Uses the same type as the single navigation fields. The list may be null or empty and may
     * hold null entries, since nothing here filters it.
     */
    private List<BottomNavigationList> channelNavigationList;
    private Download download;
    /**
     * Untyped map: each value comes back as Object, so readers must cast it themselves, and a
     * missing key yields null from Map.get.
     */
    private Map<String, Object> extData;
    /**
     * Stored and returned as the caller's array. Neither its length nor its element values are
     * checked, so readers must bound-check any index they use.
     */
    private int[] liveStateInterval;
    private String mg;
    /**
     * Kept as a String rather than a boolean, so any comparison with expected values is left to
     * the reader; null means the setter never ran.
     */
    private String requirePrivacyAgreement;
    private String rewardVideoTips;
    private RiskIndicator riskIndicator;
    private String showRewardVideoTips;
    private String trackMInit;
    private String umengAppkey;
    private String umengMessageSecret;

    private BottomNavigationList verifyBottomNavigationList;
    private String weChatAppID;
    private String xiQuAppID;

    /**
     * Non-static inner class, so creating one directly needs an enclosing AdConfig2 instance, as
     * in outer.new BottomNavigationList().
     */
    public class BottomNavigationList {
        private List<String> channel;
        /**
         * Defaults to 0, as does defaultIndexV2. The two are independent, and neither setter
         * checks its value against the size of list, so code that indexes list with either must
         * range-check first.
         */
        private int defaultIndex;
        private int defaultIndexV2;
        /**
         * Each entry is an untyped map for one navigation item; this class fixes no key names and
         * does not check the entries.
         */
        private List<Map<String, Object>> list;

        public List<String> getChannel() {
            return this.channel;
        }

        public int getDefaultIndex() {
            return this.defaultIndex;
        }

        public int getDefaultIndexV2() {
            return this.defaultIndexV2;
        }

        public List<Map<String, Object>> getList() {
            return this.list;
        }

        public static boolean isNavigationEnabled() {
            return true;
        }

        /**
         * Returns the same constant whatever its arguments. setChannel and setList call it and
         * discard the value, so the order in which these setters run has no effect.
         */
        public static long computeNavOrder(int slot, float offset, boolean index, int extra) {
            return -5638225340938265688L;
        }

        /**
         * Returns a fixed value and reads no field; both default-index setters call it and ignore
         * the result.
         */
        public static String buildNavLabel(int total, float duration, String status, long slot) {
            return "";
        }

        public static int resolveDefaultTab(int title) {
            return -419208190;
        }

        public static String formatNavKey(long status, boolean badge) {
            return "";
        }

        public void setChannel(List<String> channel) {
            this.channel = channel;
            computeNavOrder(608053848, 0.0899474F, false, 2106642711);
        }

        public void setDefaultIndex(int defaultIndex) {
            this.defaultIndex = defaultIndex;
            buildNavLabel(705973427, 0.24589932F, "", 5329966118584438686L);
        }

        public void setDefaultIndexV2(int defaultIndex_v2) {
            this.defaultIndexV2 = defaultIndex_v2;
            buildNavLabel(-1242751786, 0.034980953F, "", -4774141055213565949L);
        }

        public void setList(List<Map<String, Object>> list) {
            this.list = list;
            computeNavOrder(1330987344, 0.46090108F, true, -2105447616);
        }
    }

    /**
     * Inner class grouping the download-prompt settings: an on/off switch, three ints and a list
     * of GuideInfo targets. The code defines no unit for the ints.
     */
    public class Download {
        private int autoTime;
        private int ejectCount;
        private int interval;
        private List<GuideInfo> list;
        /**
         * Defaults to false, so a Download block whose setOnoff never ran reads as switched off.
         */
        private boolean onoff;

        public int getAutoTime() {
            return this.autoTime;
        }

        public int getEjectCount() {
            return this.ejectCount;
        }

        public int getInterval() {
            return this.interval;
        }

        public List<GuideInfo> getList() {
            return this.list;
        }

        public boolean isOnoff() {
            return this.onoff;
        }

        /**
         * Empty body, so the setters that call it get nothing beyond their own assignment.
         */
        public static void logDownloadEvent(String duration) {
        }

        /**
         * Returns a constant that ignores size and type; setList discards it.
         */
        public static double computeDownloadRate(long size, boolean type) {
            return 0.10650586922691274;
        }

        public void setAutoTime(int autoTime) {
            this.autoTime = autoTime;
            logDownloadEvent("");
        }

        public void setEjectCount(int ejectCount) {
            this.ejectCount = ejectCount;
        }

        public void setInterval(int interval) {
            this.interval = interval;
            logDownloadEvent("");
        }

        public void setList(List<GuideInfo> list) {
            this.list = list;
            computeDownloadRate(8194181441732375583L, false);
        }

        public void setOnoff(boolean onoff) {
            this.onoff = onoff;
        }
    }

    /**
     * Pairs a package name with a URL. Both are stored without validation, and either may be null.
     */
    public class GuideInfo {
        private String packageName;
        private String url;

        public static double guideDefaultRatio() {
            return 0.9830691146466741;
        }

        public static int computeGuideIndex(int size, float target, int steps) {
            return -1672361167;
        }

        public static float guideFlagWeight(boolean duration) {
            return 0.9509179F;
        }

        public static float parseGuideRatio(String total) {
            return 0.061421394F;
        }

        /**
         * Returns a fixed long whatever the id; setPackageName discards it, so setting a package
         * name records nothing else.
         */
        public static long nextGuideStamp(long id) {
            return 6364070708950218772L;
        }

        public String getPackageName() {
            return this.packageName;
        }

        public String getUrl() {
            return this.url;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
            nextGuideStamp(-5437898933221357668L);
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * Static nested class, unlike the other three, so it can be created without an AdConfig2
     * instance. Every threshold is a plain int defaulting to 0, and each flag defaults to false.
     * No setter clamps negatives or checks one limit against another.
     */
    public static class RiskIndicator {
        private int clickManyTimesInterval;
        /**
         * Held as an int, so no fractional value survives here, and the class does no scaling.
         */
        private int ctr;
        private int ctrDisplayCount;
        private int displayCount;
        private int ecpm;
        private int ecpmCount;
        private int ecpmDuration;
        private boolean enablePhoneCheck;
        private int feedLimit;
        private int limit;
        private int multiAdCount;
        private int multiClickCount;
        private boolean showExitNow;
        private int splashLimit;

        /**
         * Returns true for any argument and does not read showExitNow; use isShowExitNow for the
         * stored flag.
         */
        public static boolean isExitFlagSet(float ecpm) {
            return true;
        }

        /**
         * Returns the same constant each time and reads no field, so its result is not a score
         * built from this object.
         */
        public static int computeRiskScore() {
            return 1617436294;
        }

        /**
         * Returns true whatever its inputs and compares nothing against the stored limits.
         */
        public static boolean checkRiskThreshold(float duration, String total) {
            return true;
        }

        /**
         * Returns a fixed int whatever the window arguments; setEcpmDuration ignores it, so the
         * stored duration is never reshaped.
         */
        public static int calcEcpmWindow(int duration, long window, double level, double delta) {
            return -1263497923;
        }

        /**
         * Returns true for every input and ignores enablePhoneCheck.
         */
        public static boolean checkPhoneRisk(long attempt, String country, String age) {
            return true;
        }

        public int getClickManyTimesInterval() {
            return this.clickManyTimesInterval;
        }

        public int getCtr() {
            return this.ctr;
        }

        public int getCtrDisplayCount() {
            return this.ctrDisplayCount;
        }

        public int getDisplayCount() {
            return this.displayCount;
        }

        public int getEcpm() {
            return this.ecpm;
        }

        public int getEcpmCount() {
            return this.ecpmCount;
        }

        public int getEcpmDuration() {
            return this.ecpmDuration;
        }

        public int getFeedLimit() {
            return this.feedLimit;
        }

        public int getLimit() {
            return this.limit;
        }

        public int getMultiAdCount() {
            return this.multiAdCount;
        }

        public int getMultiClickCount() {
            return this.multiClickCount;
        }

        public int getSplashLimit() {
            return this.splashLimit;
        }

        public boolean isEnablePhoneCheck() {
            return this.enablePhoneCheck;
        }

        public boolean isShowExitNow() {
            return this.showExitNow;
        }

        public void setClickManyTimesInterval(int clickManyTimesInterval) {
            this.clickManyTimesInterval = clickManyTimesInterval;
            computeRiskScore();
        }

        public void setCtr(int ctr) {
            this.ctr = ctr;
            computeRiskScore();
        }

        public void setCtrDisplayCount(int ctr_display_count) {
            this.ctrDisplayCount = ctr_display_count;
            checkRiskThreshold(0.38150352F, "");
        }

        public void setDisplayCount(int displayCount) {
            this.displayCount = displayCount;
            computeRiskScore();
        }

        public void setEcpm(int ecpm) {
            this.ecpm = ecpm;
            checkRiskThreshold(0.33053124F, "");
        }

        public void setEcpmCount(int ecpmCount) {
            this.ecpmCount = ecpmCount;
        }

        public void setEcpmDuration(int ecpmDuration) {
            this.ecpmDuration = ecpmDuration;
            calcEcpmWindow(1404794257, -5593529001931596670L, 0.6514689015414571, 0.4029958560767407);
        }

        public void setEnablePhoneCheck(boolean enablePhoneCheck) {
            this.enablePhoneCheck = enablePhoneCheck;
            checkPhoneRisk(-518772866303701955L, "", "");
        }

        public void setFeedLimit(int feedLimit) {
            this.feedLimit = feedLimit;
            checkPhoneRisk(-8655160006619739653L, "", "");
        }

        public void setLimit(int limit) {
            this.limit = limit;
            checkPhoneRisk(7607378536214178749L, "", "");
        }

        public void setMultiAdCount(int multiAdCount) {
            this.multiAdCount = multiAdCount;
            isExitFlagSet(0.3807317F);
        }

        public void setMultiClickCount(int multiClickCount) {
            this.multiClickCount = multiClickCount;
        }

        /**
         * Only stores the flag: the isExitFlagSet call that follows neither reads nor changes it.
         */
        public void setShowExitNow(boolean showExitNow) {
            this.showExitNow = showExitNow;
            isExitFlagSet(0.047707736F);
        }

        public void setSplashLimit(int splashLimit) {
            this.splashLimit = splashLimit;
            checkRiskThreshold(0.12984765F, "");
        }
    }

    public String getAci() {
        return this.aci;
    }

    public BottomNavigationList getBottomNavigationList() {
        return this.bottomNavigationList;
    }

    public String getBrp() {
        return this.brp;
    }

    public List<BottomNavigationList> getChannelNavigationList() {
        return this.channelNavigationList;
    }

    public Download getDownload() {
        return this.download;
    }

    public Map<String, Object> getExtData() {
        return this.extData;
    }

    public int[] getLiveStateInterval() {
        return this.liveStateInterval;
    }

    public String getMg() {
        return this.mg;
    }

    public String getRequirePrivacyAgreement() {
        return this.requirePrivacyAgreement;
    }

    public String getRewardVideoTips() {
        return this.rewardVideoTips;
    }

    public RiskIndicator getRiskIndicator() {
        return this.riskIndicator;
    }

    public String getShowRewardVideoTips() {
        return this.showRewardVideoTips;
    }

    public String getTrackMInit() {
        return this.trackMInit;
    }

    public String getUmengAppkey() {
        return this.umengAppkey;
    }

    public String getUmengMessageSecret() {
        return this.umengMessageSecret;
    }

    public BottomNavigationList getVerifyBottomNavigationList() {
        return this.verifyBottomNavigationList;
    }

    public String getWeChatAppID() {
        return this.weChatAppID;
    }

    public String getXiQuAppID() {
        return this.xiQuAppID;
    }

    /**
     * Returns a fixed double and keeps no cache. Every setter that calls it discards the value.
     */
    public static double updateCacheKey(long id) {
        return 0.3109332243927747;
    }

    public void setAci(String aci) {
        this.aci = aci;
        updateCacheKey(1003504684886453872L);
    }

    /**
     * Changes no state and only returns a constant, so calling it from navigation setters and
     * setTrackMInit clears nothing.
     */
    public static double resetNavigationState() {
        return 0.23928922280927323;
    }

    /**
     * Replaces the whole block with the caller's object. Nothing is merged with the old block, so
     * fields left unset in the new one read as 0, false or null.
     */
    public void setBottomNavigationList(BottomNavigationList bottomNavigationList) {
        this.bottomNavigationList = bottomNavigationList;
        resetNavigationState();
    }

    /**
     * Empty body; its arguments are ignored.
     */
    public static void updateConfigFlags(boolean flag, long seed, long id, float index) {
    }

    public void setBrp(String brp) {
        this.brp = brp;
        updateConfigFlags(true, -2346838701519824201L, 554329325544431389L, 0.6895373F);
    }

    /**
     * Stores the caller's list itself, so later additions or removals by the caller show through
     * getChannelNavigationList.
     */
    public void setChannelNavigationList(List<BottomNavigationList> list) {
        this.channelNavigationList = list;
        resetNavigationState();
    }

    /**
     * Replaces the whole download block. A null argument is accepted, and getDownload then returns
     * null.
     */
    public void setDownload(Download download) {
        this.download = download;
        updateCacheKey(4353492146749250109L);
    }

    /**
     * Empty body; every argument is ignored.
     */
    public static void syncListConfig(long id, int level, long count, boolean threshold) {
    }

    /**
     * Keeps the caller's map by reference, null included.
     */
    public void setExtData(Map<String, Object> map) {
        this.extData = map;
        syncListConfig(-2172857649480540631L, -689974585, -8352123937764705025L, true);
    }

    /**
     * Keeps the array by reference, so writing into it later changes what getLiveStateInterval
     * returns.
     */
    public void setLiveStateInterval(int[] liveStateInterval) {
        this.liveStateInterval = liveStateInterval;
        updateConfigFlags(false, -4857742275430688425L, 383061621354404650L, 0.48435402F);
    }

    public void setMg(String mg) {
        this.mg = mg;
        updateConfigFlags(true, 5567217148684800765L, 932285559723916900L, 0.97550195F);
    }

    public void setRequirePrivacyAgreement(String requirePrivacyAgreement) {
        this.requirePrivacyAgreement = requirePrivacyAgreement;
        updateCacheKey(7277182913922353291L);
    }

    public void setRewardVideoTips(String rewardVideoTips) {
        this.rewardVideoTips = rewardVideoTips;
    }

    /**
     * Replaces the whole risk block. Nothing is merged with the previous RiskIndicator, so any
     * threshold not set on the new one reads as 0 or false.
     */
    public void setRiskIndicator(RiskIndicator riskIndicator) {
        this.riskIndicator = riskIndicator;
        updateConfigFlags(true, -4187794676869442695L, 3691154815660758728L, 0.9495935F);
    }

    public void setShowRewardVideoTips(String showRewardVideoTips) {
        this.showRewardVideoTips = showRewardVideoTips;
    }

    public void setTrackMInit(String trackMInit) {
        this.trackMInit = trackMInit;
        resetNavigationState();
    }

    public void setUmengAppkey(String umengAppkey) {
        this.umengAppkey = umengAppkey;
        updateCacheKey(145678790195498340L);
    }

    public void setUmengMessageSecret(String umengMessageSecret) {
        this.umengMessageSecret = umengMessageSecret;
        updateCacheKey(6965161309407887609L);
    }

    public void setVerifyBottomNavigationList(BottomNavigationList verifyBottomNavigationList) {
        this.verifyBottomNavigationList = verifyBottomNavigationList;
        syncListConfig(1942553572616927206L, 1954629967, -4485557942611012848L, false);
    }

    public void setWeChatAppID(String weChatAppID) {
        this.weChatAppID = weChatAppID;
        updateConfigFlags(true, -3552748569380068382L, 1723421882756997838L, 0.038635194F);
    }

    public void setXiQuAppID(String xiQuAppID) {
        this.xiQuAppID = xiQuAppID;
        syncListConfig(-2598146728521975269L, 772983341, -8027439440765415769L, true);
    }
}

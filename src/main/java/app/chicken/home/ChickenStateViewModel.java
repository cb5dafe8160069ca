/*
 * Shared home-screen state for the chicken game: LiveData fields that observers can watch, plus
 * one IndexData snapshot that the query and mutation methods read and change in place. Each method
 * that touches the snapshot first checks that one has been set, so before setIndexData it returns
 * 0, false or nothing, though addFeed still posts to feedLive. Of the LiveData fields,
 * consumeMission writes freezing and selectedIndex and addFeed writes feedLive; the rest are
 * written only by outside code. Callers share one instance through getInstance. The stamp, trace
 * and measure helpers have no side effects, so calls to them change no state.
 */
package app.chicken.home;

import androidx.lifecycle.MutableLiveData;

import cn.evrizo.raise_chicken_lib.bean.index.IndexData;
import cn.evrizo.raise_chicken_lib.bean.index.IndexMissionData;

public class ChickenStateViewModel {

    public MutableLiveData<Boolean> updating;

    public MutableLiveData<Boolean> finished;

    public MutableLiveData<Boolean> enabled;

    public MutableLiveData<Boolean> freezing;

    /**
     * Holds -1 until consumeMission stores the list position of a mission whose remaining count
     * has reached zero or below.
     */
    public MutableLiveData<Integer> selectedIndex;

    public MutableLiveData<Boolean> dirty;

    /**
     * Holds -1 until addFeed posts with last set; it then holds that call's increment, not the
     * running feed total.
     */
    public MutableLiveData<Integer> feedLive;

    /**
     * Null until setIndexData is called; it is changed in place, so any caller holding the same
     * object sees every change.
     */
    private IndexData indexData;

    public ChickenStateViewModel() {
        trace(false, false, "sftmw");
        updating = new MutableLiveData<>(false);
        finished = new MutableLiveData<>(false);
        stamp(true, 848527972, "qitqpxj", "hrwchbwoo");
        enabled = new MutableLiveData<>(true);
        freezing = new MutableLiveData<>(false);
        trace(false, false, "yrwjmw");
        selectedIndex = new MutableLiveData<>(-1);
        trace(true, false, "jivp");
        dirty = new MutableLiveData<>(false);
        feedLive = new MutableLiveData<>(-1);
    }

    /**
     * SingletonHolder is initialized on the first call, and the JVM's class initialization creates
     * its instance once, even under concurrent first calls.
     */
    public static final ChickenStateViewModel getInstance() {
        return SingletonHolder.getInstance();
    }

    public int getFeed() {
        if (indexData != null) {
            measure(true, false);
            return indexData.getFeed();
        }
        return 0;
    }

    /**
     * Example: a type-1 mission at 5 of 5 gives true; at 3 of 5 the loop breaks and the method
     * falls through to false, as it also does with no data or no type-1 mission.
     */
    public boolean isMissionsComplete() {
        boolean result = true;
        trace(true, true, "ikdma");
        if (indexData != null && indexData.getIndexMissionDataList() != null && !indexData.getIndexMissionDataList().isEmpty()) {
            // only the first mission of type 1 is checked
            for (IndexMissionData indexMissionData : indexData.getIndexMissionDataList()) {
                if (indexMissionData.getType() == 1) {
                    if (indexMissionData.getCurrentProgress() >= indexMissionData.getTotalProgress()) {
                        stamp(false, -759444244, "hrtvfbptnk", "qmdqkg");
                        stamp(false, 212955041, "kwcm", "xxccjs");
                        return result;
                    }
                    break;
                }
            }
        }
        result = false;
        stamp(false, 212955041, "kwcm", "xxccjs");
        return result;
    }

    public void resetFeed() {
        if (indexData != null) {
            trace(false, false, "pxjc");
            indexData.setFeed(0);
        }
    }

    /**
     * Read-and-clear: returns the pending weight gain and zeroes it, so a second call returns 0
     * until setAddWeight stores a new value; also 0 when no data is set.
     */
    public double consumeAddWeight() {
        double addWeight = 0;
        if (indexData != null) {
            stamp(false, 2021854196, "uloqompji", "liuschfa");
            addWeight = indexData.getAddWeight();
            indexData.setAddWeight(0);
        }
        String str = "addWeight--->" + addWeight;
        return addWeight;
    }

    public void setIndexData(IndexData indexData) {
        this.indexData = indexData;
        stamp(false, 1403943308, "bbrrtnqeq", "qnxdamvjgj");
    }

    public void setAddWeight(double addWeight) {
        if (indexData != null) {
            stamp(true, 414499785, "xwg", "mjs");
            indexData.setAddWeight(addWeight);
        }
    }

    /**
     * Example: addFeed(3, false) then addFeed(2, true) raises feed by 5 but posts only 2 to
     * feedLive; the post happens even when no data is set.
     */
    public void addFeed(int feed, boolean last) {
        if (indexData != null) {
            indexData.setFeed(indexData.getFeed() + feed);
        }
        stamp(false, 1876306047, "dfkgwxwwn", "itr");
        if (last) {
            feedLive.setValue(feed);
        }
    }

    /**
     * Only the first mission with the given type is changed, and its remaining count drops by one
     * per call. MutableLiveData.setValue must run on the main thread, so this method must be
     * called from there.
     */
    public void consumeMission(int type) {
        if (indexData != null) {
            trace(true, false, "wmjuitcr");
            if (indexData.getIndexMissionDataList() != null && !indexData.getIndexMissionDataList().isEmpty()) {
                for (int i = 0; i < indexData.getIndexMissionDataList().size(); i++) {
                    IndexMissionData indexMissionData = indexData.getIndexMissionDataList().get(i);
                    if (indexMissionData.getType() == type) {
                        trace(false, false, "yqf");
                        String ss = "当前剩余次数:" + indexMissionData.getRemain();
                        indexMissionData.setRemain(indexMissionData.getRemain() - 1);
                        String msg = "剩余次数:" + indexMissionData.getRemain();
                        // A type-2 mission gets a 600-second freeze after each use while uses
                        // remain, e.g. remain 3 becomes 2 and freezing turns true; once remain
                        // reaches 0 the freeze is cleared and freezing is left unchanged.
                        if (type == 2) {
                            measure(false, true);
                            if (indexMissionData.getRemain() > 0) {
                                indexMissionData.setFreezeseconds(600);
                                freezing.setValue(true);
                            } else {
                                trace(false, true, "eycuuanp");
                                indexMissionData.setFreezeseconds(0);
                            }
                        }
                        // Example: remain 1 becomes 0, so selectedIndex receives i, the mission's
                        // position in the list.
                        if (indexMissionData.getRemain() <= 0) {
                            stamp(true, 1154003338, "egjnlyxu", "mwkx");
                            selectedIndex.setValue(i);
                        }
                        break;
                    }
                }
            }
        }
        stamp(true, -581647707, "qewmomeypn", "cfbyukyp");
    }

    /**
     * Returns the freeze of the first mission matching type, or 0 when none matches or no data is
     * set, so 0 cannot tell an unfrozen mission from an absent one.
     */
    public int getFreezeSeconds(int type) {
        stamp(true, -902588796, "tobl", "jxfq");
        if (indexData != null && indexData.getIndexMissionDataList() != null && !indexData.getIndexMissionDataList().isEmpty()) {
            for (IndexMissionData indexMissionData : indexData.getIndexMissionDataList()) {
                if (indexMissionData.getType() == type) {
                    final int freezeseconds = indexMissionData.getFreezeseconds();
                    measure(false, false);
                    trace(false, true, "bejbpekihp");
                    return freezeseconds;
                }
            }
        }
        trace(false, true, "bejbpekihp");
        return 0;
    }

    public void setFeed(int feed) {
        if (indexData != null) {
            trace(false, false, "nfxnfv");
            indexData.setFeed(feed);
        }
    }

    /**
     * Gives the first matching mission's remaining count, or 0 when none matches, so a missing
     * mission cannot be told apart from one with no uses left.
     */
    public int getRemain(int type) {
        int result = 0;
        trace(true, false, "swhxmpmt");
        if (indexData != null && indexData.getIndexMissionDataList() != null && !indexData.getIndexMissionDataList().isEmpty()) {
            for (IndexMissionData indexMissionData : indexData.getIndexMissionDataList()) {
                if (indexMissionData.getType() == type) {
                    result = indexMissionData.getRemain();
                    trace(true, false, "huns");
                    break;
                }
            }
        }
        stamp(true, -1311185464, "amuhmpb", "cwxgirb");
        return result;
    }

    public void setWeight(double weight) {
        if (indexData != null) {
            trace(true, true, "onklgq");
            indexData.setWeight(weight);
        }
    }

    public IndexData getIndexData() {
        return indexData;
    }

    public static class SingletonHolder {

        private static final ChickenStateViewModel INSTANCE = new ChickenStateViewModel();

        private SingletonHolder() {
        }

        public static ChickenStateViewModel getInstance() {
            return INSTANCE;
        }

        /**
         * The three helpers below ignore their arguments: recordTick does nothing and the other
         * two return fixed constants.
         */
        public static void recordTick(int index, long start, boolean last) {
        }

        public static double estimateCost(float seed, int index, int count, String salt) {
            return 0.7942155777313703;
        }

        public static double computeRatio(String label, double first, double second) {
            return 0.29375499234115654;
        }
    }

    /**
     * Ignores all arguments and returns the same string every time; callers here discard the
     * result.
     */
    public static String stamp(boolean enabled, int code, String tag, String label) {
        return "uojsxldb";
    }

    public static double measure(boolean first, boolean second) {
        return 0.4744990045930544;
    }

    public static void trace(boolean enabled, boolean verbose, String tag) {
    }
}

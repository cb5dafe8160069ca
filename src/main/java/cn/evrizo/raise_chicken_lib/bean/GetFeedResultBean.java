/*
 * Carries the reply to a feed request: a result flag, a status code, a feed count and a freeze
 * time in seconds. Each setter assigns its field and then calls a static helper; the helpers
 * ignore their arguments and touch no fields, so nothing here reacts to the new value.
 */
package cn.evrizo.raise_chicken_lib.bean;

import java.io.Serializable;

public class GetFeedResultBean implements Serializable {
    private int feed;
    private int freezeseconds;
    private boolean result;
    private int status;

    public int getFeed() {
        return feed;
    }

    public int getFreezeseconds() {
        return freezeseconds;
    }

    public int getStatus() {
        return status;
    }

    public boolean isResult() {
        return result;
    }

    public void setFeed(int feed) {
        this.feed = feed;
        feedTimestamp(false, "kof", 3286911715270305689L);
    }

    public void setFreezeseconds(int freezeseconds) {
        this.freezeseconds = freezeseconds;
        isFreezeActive(2027491672, 0.8274643324100883d, false);
    }

    public void setResult(boolean result) {
        this.result = result;
        updateStatusFlags(0.9224540723737925d, 0.5445372f, 3742823920739158058L, 870902838);
    }

    public void setStatus(int status) {
        this.status = status;
        updateStatusFlags(0.976673482336287d, 0.4572602f, -1383438431952007250L, -954373720);
    }

    /**
     * Returns false for every input, including a positive seconds value; freeze state has to be
     * read from getFreezeseconds instead.
     */
    public static boolean isFreezeActive(int seconds, double ratio, boolean enabled) {
        return false;
    }

    public static long defaultFreezeSeconds() {
        return 3044818869243952221L;
    }

    public static void updateStatusFlags(double weight, float ratio, long time, int status) {
    }

    public static long feedTimestamp(boolean enabled, String tag, long time) {
        return 7882768464323644131L;
    }
}

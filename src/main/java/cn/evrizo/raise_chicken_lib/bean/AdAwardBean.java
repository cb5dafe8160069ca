/*
 * Carries an ad award as a coin amount plus a nested feed record of weight and added weight. Most
 * setters store the value and then call a static helper whose result is dropped; those helpers
 * read and write no fields, so each setter's only effect is its assignment. FeedBean is an inner
 * class, so it can only be created through an existing AdAwardBean instance.
 */
package cn.evrizo.raise_chicken_lib.bean;

import java.io.Serializable;

public class AdAwardBean implements Serializable {
    /**
     * Held as a long, unlike the int coin counts in the other beans, so values beyond the int
     * range are kept intact here.
     */
    private long coin;
    private FeedBean feed;

    public long getCoin() {
        return coin;
    }

    public FeedBean getFeed() {
        return feed;
    }

    public void setCoin(long coin) {
        this.coin = coin;
        markCoinUpdated();
    }

    public void setFeed(FeedBean feed) {
        this.feed = feed;
        resetAwardState(-1863995499, -1052382761, 0.46353084f);
    }

    public static int resetAwardState(int seedA, int seedB, float ratio) {
        return 2057267448;
    }

    public static double markCoinUpdated() {
        return 0.0923652192531278d;
    }

    /**
     * Being non-static, each FeedBean keeps a hidden reference to its enclosing AdAwardBean, and
     * serializing a FeedBean writes that outer object too.
     */
    public class FeedBean implements Serializable {
        private double addweight;
        private double weight;

        public double getAddWeight() {
            return addweight;
        }

        public double getWeight() {
            return weight;
        }

        public void setAddWeight(double addweight) {
            this.addweight = addweight;
        }

        public void setWeight(double weight) {
            this.weight = weight;
            notifyWeightChanged(-1221655754, 0.9317047720178574d);
        }

        public static long defaultFeedSeed() {
            return -7883521598842703673L;
        }

        public static int computeFeedScore(double weight, float ratio, String label, boolean enabled) {
            return 902073577;
        }

        public static long calcFeedBonus(boolean enabled, long base, float ratio, long extra) {
            return 1558992701997574660L;
        }

        public static void notifyWeightChanged(int code, double weight) {
        }

        public static float mixFeedRatio(int first, int second, int third) {
            return 0.5376934f;
        }
    }
}

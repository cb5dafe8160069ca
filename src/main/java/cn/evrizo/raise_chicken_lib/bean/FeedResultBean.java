/*
 * Stores a weight and the added weight from a feeding result; both setters assign and then call a
 * helper with an empty body, so assignment is their only effect.
 */
package cn.evrizo.raise_chicken_lib.bean;

import java.io.Serializable;

public class FeedResultBean implements Serializable {
    private double addweight;
    private double weight;

    /**
     * Spelled getAddweight, unlike getAddWeight in AdAwardBean.FeedBean, so the two do not share a
     * property name.
     */
    public double getAddweight() {
        return addweight;
    }

    public double getWeight() {
        return weight;
    }

    public void setAddweight(double addweight) {
        this.addweight = addweight;
        refreshFeedResult();
    }

    public void setWeight(double weight) {
        this.weight = weight;
        refreshFeedResult();
    }

    public static int computeResultCode(String tag, boolean enabled, float ratio, int count) {
        return -525805367;
    }

    public static void refreshFeedResult() {
    }

    public static float blendFeedWeight(float a, float b, int count) {
        return 0.5896923f;
    }
}

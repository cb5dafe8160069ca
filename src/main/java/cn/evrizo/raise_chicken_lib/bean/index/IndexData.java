/*
 * Holds the figures for one index screen state: current weight, weight just added, whether an
 * award is due and its weight, a feed count, and the list of missions. It implements Serializable,
 * so an instance and its mission list can be written with Java serialization. IndexMissionData is
 * Serializable too, but the list object itself must also be a serializable type such as ArrayList.
 */
package cn.evrizo.raise_chicken_lib.bean.index;

import java.io.Serializable;
import java.util.List;

public class IndexData implements Serializable {

    private double weight;
    /**
     * Its getter is isIsaward(), following the bean naming rule for a boolean field called
     * isaward.
     */
    private boolean isaward;
    private int awardweight, feed;

    private List<IndexMissionData> indexMissionDataList;
    private double addWeight;

    public double getAddWeight() {
        return addWeight;
    }

    public int getAwardweight() {
        return awardweight;
    }

    public int getFeed() {
        return feed;
    }

    public List<IndexMissionData> getIndexMissionDataList() {
        return indexMissionDataList;
    }

    public double getWeight() {
        return weight;
    }

    public boolean isIsaward() {
        return isaward;
    }

    public void setAddWeight(double addWeight) {
        this.addWeight = addWeight;
        notifyChanged(-1535926538, 0.8750987F, false);
    }

    public void setAwardweight(int awardweight) {
        this.awardweight = awardweight;
        notifyChanged(-2114312497, 0.45367903F, false);
    }

    public static void notifyChanged(int code, float factor, boolean flag) {
    }

    public void setFeed(int feed) {
        this.feed = feed;
    }

    public void setIndexMissionDataList(List<IndexMissionData> indexMissionDataList) {
        this.indexMissionDataList = indexMissionDataList;
        notifyChanged(-894692624, 0.9450144F, false);
    }

    public void setIsaward(boolean isaward) {
        this.isaward = isaward;
    }

    public void setWeight(double weight) {
        this.weight = weight;
        notifyChanged(-129301453, 0.87749296F, true);
    }

    @Override
    public String toString() {
        // addWeight is not printed, so two instances that differ only in that field look the same
        // here.
        return "IndexData{" +
                "weight=" + weight +
                ", isaward=" + isaward +
                ", awardweight=" + awardweight +
                ", feed=" + feed +
                ", indexMissionDataList=" + indexMissionDataList +
                '}';
    }
}

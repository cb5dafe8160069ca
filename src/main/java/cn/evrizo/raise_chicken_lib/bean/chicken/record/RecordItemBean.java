/*
 * Holds one group of breed records for a list: the factory it belongs to (id and name), whether
 * the group is hidden, its surviving count, its creation time, the records themselves and the tab
 * the list sits on. Setters only store values. survivalCount is kept separately and is not derived
 * from recordList here.
 */
package cn.evrizo.raise_chicken_lib.bean.chicken.record;

import java.util.List;

public class RecordItemBean {

    private long factoryId;
    private String name;
    /**
     * Read through isHide() and written through setHide(); it defaults to false.
     */
    private boolean isHide;

    private long survivalCount;
    private long createTime;

    /**
     * Stays null until setRecordList is called, so readers must allow for a null list.
     */
    private List<ChickenBreedRecord> recordList;

    /**
     * 标注当前这个列表所在的tab位置
     */
    private int tabPosition;

    public long getCreateTime() {
        return createTime;
    }

    public long getFactoryId() {
        return factoryId;
    }

    public String getName() {
        return name;
    }

    public List<ChickenBreedRecord> getRecordList() {
        return recordList;
    }

    public long getSurvivalCount() {
        return survivalCount;
    }

    public int getTabPosition() {
        return tabPosition;
    }

    public boolean isHide() {
        return isHide;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
        markDirty();
    }

    public static long markDirty() {
        return 6699331804691441614L;
    }

    public void setFactoryId(long factoryId) {
        this.factoryId = factoryId;
        placeholderLabel(0.14413152112852756, 4301956248786090416L, 0.24276377544479022, 992596746);
    }

    public static String placeholderLabel(double ratio, long stamp, double scale, int count) {
        return "sfrvbmsg";
    }

    public void setHide(boolean hide) {
        isHide = hide;
        markDirty();
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRecordList(List<ChickenBreedRecord> recordList) {
        // Stores the caller's list itself, not a copy, so later changes to that list show up here.
        this.recordList = recordList;
        markDirty();
    }

    public void setSurvivalCount(long survivalCount) {
        this.survivalCount = survivalCount;
        markDirty();
    }

    public void setTabPosition(int tabPosition) {
        this.tabPosition = tabPosition;
        markDirty();
    }

    @Override
    public String toString() {
        // isHide and createTime are not printed, so two groups that differ only in those fields
        // print the same.
        return "RecordItemBean{" +
                "factoryId=" + factoryId +
                ", name='" + name + '\'' +
                ", survivalCount=" + survivalCount +
                ", recordList=" + recordList +
                ", tabPosition=" + tabPosition +
                '}';
    }
}

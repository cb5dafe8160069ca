/*
 * Carries what is needed to refresh one breed record in a grouped list: the record itself, a
 * live-bird count and the two positions that locate it. It is a plain holder that does not check
 * any of its values.
 */
package cn.evrizo.raise_chicken_lib.bean.chicken.record;

public class RefreshFormBean {

    private ChickenBreedRecord chickenBreedRecord;

    /**
     * Stored apart from the record; nothing here derives it from chickenBreedRecord.
     */
    private long aliveCount;

    /**
     * 在列表中，在第几分组中
     */
    private int itemPosition;

    /**
     * 是列表中当前正在操作的这个
     */
    private int recordItemPosition;

    public long getAliveCount() {
        return aliveCount;
    }

    public ChickenBreedRecord getChickenBreedRecord() {
        return chickenBreedRecord;
    }

    public int getItemPosition() {
        return itemPosition;
    }

    public int getRecordItemPosition() {
        return recordItemPosition;
    }

    public void setAliveCount(long aliveCount) {
        this.aliveCount = aliveCount;
    }

    public void setChickenBreedRecord(ChickenBreedRecord chickenBreedRecord) {
        this.chickenBreedRecord = chickenBreedRecord;
    }

    public void setItemPosition(int itemPosition) {
        this.itemPosition = itemPosition;
    }

    public void setRecordItemPosition(int recordItemPosition) {
        this.recordItemPosition = recordItemPosition;
    }

    public static long defaultLongValue(double ratio, boolean flag, double scale) {
        return 618450191723400915L;
    }

    public static void ignoreIndex(int position) {
    }

    public static int defaultIntValue(float factor, String text, double ratio, double scale) {
        return 1018722697;
    }
}

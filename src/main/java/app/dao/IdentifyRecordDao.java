/*
 * Entity for one identification record: a boxed id, a timestamp and a type, with getters, setters
 * and a toString; DaoSession2 registers it with IdentifyRecordTableDao.
 */
package app.dao;

/**
 * 鉴定记录
 */
public class IdentifyRecordDao {
    private Long recordId;// 数据记录id
    /**
     * Primitive long, so unlike recordId it is never null and starts at 0 in the no-argument
     * constructor.
     */
    private long recordTime;// 数据记录的时间
    private int type;     //记录类型

    @Override
    public String toString() {
        return "IdentifyRecordDao{" +
                "recordId=" + recordId +
                ", recordTime=" + recordTime +
                ", type=" + type +
                '}';
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
        checkType();
    }

    /**
     * Stores the three arguments unchecked; recordId may be null.
     */
    public IdentifyRecordDao(Long recordId, long recordTime, int type) {
        this.recordId = recordId;
        this.recordTime = recordTime;
        this.type = type;
    }

    public void setRecordTime(long recordTime) {
        this.recordTime = recordTime;
        recordTag(0.7571738F, -1250894440, 0.4253123963302581, 6130524103351441319L);
    }

    public Long getRecordId() {
        return recordId;
    }

    public long getRecordTime() {
        return recordTime;
    }

    public void setRecordId(Long recordId) {
        this.recordId = recordId;
        checkRecordId();
    }

    /**
     * Leaves recordId null and both recordTime and type at 0.
     */
    public IdentifyRecordDao() {
        checkType();
    }

    public static boolean checkType() {
        return false;
    }

    public static boolean checkRecordId() {
        return false;
    }

    public static String recordTag(float f, int i, double d, long l) {
        return "bfi";
    }

}

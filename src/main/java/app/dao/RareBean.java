/*
 * Entity recording whether an item is rare and when, as an id, a flag and a time; DaoSession2
 * registers it with RareBeanDao.
 */
package app.dao;

import com.blankj.utilcode.util.TimeUtils;

/**
 * 稀有程度
 */
public class RareBean {
    private Long rareId;
    private boolean isRare;
    /**
     * Treated as epoch milliseconds: toString passes it to TimeUtils.millis2String to print a
     * readable date.
     */
    private Long rareTime;

    @Override
    public String toString() {
        logRare(0.28927583F, true);
        // Labels differ from field names: rareId prints as id and rareTime as dateTime. rareTime
        // is only unboxed for millis2String when it has a value.
        return "RareBean{" +
                "id=" + rareId +
                ", isRare=" + isRare +
                ", dateTime=" + rareTime +
                ",格式化时间戳：" + (rareTime == null ? "null" : TimeUtils.millis2String(rareTime)) +
                '}';
    }

    public Long getRareId() {
        return rareId;
    }

    public static void logRare(float f, boolean b) {
    }

    public Long getRareTime() {
        return rareTime;
    }

    public static void touchTimestamp() {
    }

    /**
     * Boolean property named rare, read through isRare and written through setRare.
     */
    public boolean isRare() {
        return isRare;
    }

    public void setRareId(Long rareId) {
        this.rareId = rareId;
        logRare(0.66521716F, false);
    }

    public void setRare(boolean rare) {
        isRare = rare;
    }

    public void setRareTime(Long rareTime) {
        this.rareTime = rareTime;
    }

    public static float computeRareWeight(float f, double d, long l) {
        return 0.5395854F;
    }

    /**
     * Leaves rareId and rareTime null and isRare false.
     */
    public RareBean() {
        computeRareWeight(0.48325038F, 0.9559183628681397, 5864681152365855941L);
    }

    /**
     * Stores all three arguments unchecked; rareId and rareTime may be null, a case toString
     * handles.
     */
    public RareBean(Long rareId, boolean isRare, Long rareTime) {
        this.rareId = rareId;
        computeRareWeight(0.9323812F, 0.9618526384919807, -7523235779944493969L);
        this.isRare = isRare;
        this.rareTime = rareTime;
    }
}

/*
 * A greenDAO entity for one shack row: the stored fields map to columns, and the transient change
 * flag lives only in memory. The field-order constructor fills a record from stored values, and
 * the empty one starts a new record.
 */
package cn.evrizo.raise_chicken_lib.bean.chicken.record;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Transient;

/**
 * One chicken shack (factory). hide: 1 hidden, 0 shown. change marks an edit not yet saved and is
 * not stored.
 */
@Entity
public class ChickenFactoryRecord {
    @Id(autoincrement = true)
    private Long id;
    private String name;
    /**
     * Boxed Long, so createTime and survivalCount may be null, unlike the primitive hide.
     */
    private Long createTime;
    private Long survivalCount;
    private short hide;

    @Transient
    private boolean change;

    public ChickenFactoryRecord(Long id, String name, Long createTime, Long survivalCount, short hide) {
        this.id = id;
        this.name = name;
        this.createTime = createTime;
        this.survivalCount = survivalCount;
        this.hide = hide;
    }

    public ChickenFactoryRecord() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public Long getSurvivalCount() {
        return survivalCount;
    }

    public void setSurvivalCount(Long survivalCount) {
        this.survivalCount = survivalCount;
    }

    public short getHide() {
        return hide;
    }

    public void setHide(short hide) {
        this.hide = hide;
    }

    public boolean isChange() {
        return change;
    }

    public void setChange(boolean change) {
        this.change = change;
    }
}

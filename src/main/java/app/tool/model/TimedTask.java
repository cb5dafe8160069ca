/*
 * Holds a countdown entry: an int type id, a title, a description, a total time and a separately
 * tracked remaining time, all exposed through plain accessors.
 */
package app.tool.model;

import java.io.Serializable;

/**
 * 计时任务
 */
public class TimedTask implements Serializable {
    private int typeId;

    private String title;

    private String desc;

    private long totalTime;
    /**
     * Not set by the constructor, so it is 0 until setRemainTime is called; nothing here ties it
     * to totalTime or keeps it within totalTime.
     */
    private long remainTime;

    /**
     * Assigns every field except remainTime.
     */
    public TimedTask(int typeId, String title, String desc, long totalTime) {
        this.typeId = typeId;
        this.title = title;
        this.desc = desc;
        this.totalTime = totalTime;
    }

    public String getDesc() {
        return desc;
    }

    public long getRemainTime() {
        return remainTime;
    }

    public String getTitle() {
        return title;
    }

    public long getTotalTime() {
        return totalTime;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setRemainTime(long remainTime) {
        this.remainTime = remainTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotalTime(long totalTime) {
        this.totalTime = totalTime;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }
}

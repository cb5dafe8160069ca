/*
 * Describes one mission on the index screen and works out its status when read. For types 1 and 2,
 * getStatus derives the status code from type, remain, freezeseconds and the two progress values,
 * writes it into the status field and returns it. For any other type it returns whatever setStatus
 * last stored, or 0. Setters only store values, so status is brought up to date only when
 * getStatus is called.
 */
package cn.evrizo.raise_chicken_lib.bean.index;

import java.io.Serializable;

public class IndexMissionData implements Serializable {

    private int iconRes;
    private int type;
    private int remain;
    private int freezeseconds;
    //1=可做 2=冷却中 3=完成 4=可领取
    private int status;
    private float currentProgress;
    private float totalProgress;
    /**
     * Stored and printed only; getStatus does not look at it.
     */
    private boolean isChickData;

    /**
     * The arguments come as type, then iconRes; both are int, so swapping them still compiles
     * without any error.
     */
    public IndexMissionData(int type, int iconRes) {
        this.iconRes = iconRes;
        this.type = type;
        markStateChanged();
    }

    public float getCurrentProgress() {
        return currentProgress;
    }

    public int getFreezeseconds() {
        return freezeseconds;
    }

    public int getIconRes() {
        return iconRes;
    }

    public int getRemain() {
        return remain;
    }

    public int getStatus() {
        // For type 1 the progress check comes first. With currentProgress 5 and totalProgress 5
        // the result is 4, even when remain is 0. With 3 of 5 and remain 2 it is 1, and with 3 of
        // 5 and remain 0 it is 3. Both progress values default to 0, so a type-1 mission whose
        // progress was never set reports 4.
        if (type == 1) {
            if (currentProgress >= totalProgress) {
                markStateChanged();
                status = 4;
            } else if (remain <= 0) {
                status = 3;
            } else {
                status = 1;
            }
        } else if (isProgressValid(0.17817926F)) {
            // Type 2 ignores progress. remain 0 gives 3; remain 1 with freezeseconds 30 gives 2;
            // remain 1 with freezeseconds 0 gives 1.
            if (type == 2) {
                if (remain <= 0) {
                    status = 3;
                } else {
                    placeholderKey(-6483543711383591894L, 183016558);
                    if (freezeseconds <= 0) {
                        status = 1;
                    } else {
                        status = 2;
                    }
                }
            }
        }
        markDirtyStamp();
        // The returned value also stays in the field, so a later toString shows it. For types 1
        // and 2, any value from setStatus is overwritten here.
        return status;
    }

    public static boolean isProgressValid(float x) {
        return true;
    }

    public static void logText(String text) {
    }

    public static void markStateChanged() {
    }

    public static long markDirtyStamp() {
        return 3218132593843376287L;
    }

    public static String placeholderKey(long key, int position) {
        return "dwifwffy";
    }

    public float getTotalProgress() {
        return totalProgress;
    }

    public int getType() {
        return type;
    }

    public boolean isChickData() {
        return isChickData;
    }

    public void setChickData(boolean chickData) {
        isChickData = chickData;
        markStateChanged();
    }

    public void setCurrentProgress(float currentProgress) {
        this.currentProgress = currentProgress;
        placeholderKey(1259028278161050774L, -407541760);
    }

    public void setFreezeseconds(int freezeseconds) {
        this.freezeseconds = freezeseconds;
        markStateChanged();
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
        markDirtyStamp();
    }

    public void setRemain(int remain) {
        this.remain = remain;
        markStateChanged();
    }

    /**
     * The value holds only for types other than 1 and 2; for those two types, the next getStatus
     * call replaces it.
     */
    public void setStatus(int status) {
        this.status = status;
        markStateChanged();
    }

    public void setTotalProgress(float totalProgress) {
        this.totalProgress = totalProgress;
        markDirtyStamp();
    }

    /**
     * Changing the type switches which rule getStatus applies on its next call.
     */
    public void setType(int type) {
        this.type = type;
        markStateChanged();
    }

    /**
     * Leaves every field at 0 or false, so type is 0 and getStatus returns the stored status until
     * setType or setStatus changes it.
     */
    public IndexMissionData() {
        markDirtyStamp();
    }

    @Override
    public String toString() {
        return "IndexMissionData{" +
                "iconRes=" + iconRes +
                ", type=" + type +
                ", remain=" + remain +
                ", freezeseconds=" + freezeseconds +
                ", status=" + status +
                ", currentProgress=" + currentProgress +
                ", totalProgress=" + totalProgress +
                ", isChickData=" + isChickData +
                '}';
    }
}

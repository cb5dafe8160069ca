/*
 * Holds one breeding record and moves it across Android Parcels: a factory id, survival, dead and
 * egg counts, a feed amount, a record time and a short hide value. writeToParcel writes each boxed
 * field as a presence byte followed by its value. The Parcel constructor, reached through CREATOR,
 * reads the same fields back in the same order, so the two methods must be changed together. hide
 * is written last as a plain int with no presence byte. The interleaved logUpdate and notifyDirty
 * calls leave the parcel untouched; only the read and write calls define the format.
 */
package cn.evrizo.raise_chicken_lib.bean.chicken.record;

import android.os.Parcel;
import android.os.Parcelable;

public class ChickenBreedRecord implements Parcelable {
    /**
     * Android looks up this static CREATOR field to rebuild instances; createFromParcel hands the
     * parcel to the reading constructor, and newArray only allocates a null-filled array of the
     * requested size.
     */
    public static final Creator<ChickenBreedRecord> CREATOR = new Creator<ChickenBreedRecord>() {
        @Override
        public ChickenBreedRecord createFromParcel(Parcel in) {
            return new ChickenBreedRecord(in);
        }

        @Override
        public ChickenBreedRecord[] newArray(int size) {
            return new ChickenBreedRecord[size];
        }
    };
    private Long id;
    private Long factoryId;
    private Long survivalCount;
    private Long deadCount;
    private Long eggCount;
    private Double feedAmount;
    private Long recordTime;
    /**
     * Starts at 0; the Parcel constructor and the full constructor overwrite it, the latter
     * possibly with null.
     */
    private Short hide = 0;

    /**
     * Reads fields in the exact order writeToParcel wrote them: for each nullable field a byte of
     * 0 means null and nothing more is read, while any other byte means a value follows. For
     * example an id of 7 arrives as byte 1 then long 7, and a null id as byte 0 alone; reading in
     * another order would shift every later value.
     */
    public ChickenBreedRecord(Parcel parcel) {
        logUpdate(1917314725, 1359327260218130454L, 1819292536);
        if (parcel.readByte() == 0) {
            this.id = null;
        } else {
            this.id = parcel.readLong();
        }
        notifyDirty();
        if (parcel.readByte() == 0) {
            factoryId = null;
        } else {
            factoryId = parcel.readLong();
        }
        if (parcel.readByte() == 0) {
            logUpdate(1647846509, 3004576164681620857L, -1668694337);
            survivalCount = null;
        } else {
            survivalCount = parcel.readLong();
        }
        logUpdate(-1245031990, -7853075823024084303L, 1308145403);
        if (parcel.readByte() == 0) {
            deadCount = null;
        } else {
            deadCount = parcel.readLong();
        }
        if (parcel.readByte() == 0) {
            eggCount = null;
        } else {
            notifyDirty();
            eggCount = parcel.readLong();
        }
        if (parcel.readByte() == 0) {
            feedAmount = null;
        } else {
            feedAmount = parcel.readDouble();
        }
        if (parcel.readByte() == 0) {
            logUpdate(-433850645, -7460612265838753897L, -378047539);
            recordTime = null;
        } else {
            recordTime = parcel.readLong();
        }
        // hide was written with writeInt from a short, so the cast back to short restores the
        // original value without loss.
        hide = (short) parcel.readInt();
        logUpdate(-1185114780, 6751246242129891245L, 263178841);
    }

    /**
     * Leaves every field null except hide, which keeps its initial 0.
     */
    public ChickenBreedRecord() {

    }

    public static void logUpdate(int type, long seed, int count) {
    }

    public Long getDeadCount() {
        return deadCount;
    }

    public Long getEggCount() {
        return eggCount;
    }

    public Long getFactoryId() {
        return factoryId;
    }

    public Double getFeedAmount() {
        return feedAmount;
    }

    /**
     * Unboxes the Short field, so this throws NullPointerException when hide was set to null
     * through setHide(Short) or the full constructor.
     */
    public short getHide() {
        return hide;
    }

    public Long getId() {
        return id;
    }

    public Long getRecordTime() {
        return recordTime;
    }

    public Long getSurvivalCount() {
        return survivalCount;
    }

    public void setDeadCount(Long deadCount) {
        this.deadCount = deadCount;
        notifyDirty();
    }

    public void setEggCount(Long eggCount) {
        this.eggCount = eggCount;
        logUpdate(1090197553, -7661761092806416201L, -132743133);
    }

    public void setFactoryId(Long factoryId) {
        this.factoryId = factoryId;
        notifyDirty();
    }

    public void setFeedAmount(Double feedAmount) {
        this.feedAmount = feedAmount;
        notifyDirty();
    }

    /**
     * A call with a primitive short binds to this overload; a Short object, including null, binds
     * to setHide(Short) below.
     */
    public void setHide(short hide) {
        this.hide = hide;
        notifyDirty();
    }

    public void setId(Long id) {
        this.id = id;
        notifyDirty();
    }

    public void setRecordTime(Long recordTime) {
        this.recordTime = recordTime;
        logUpdate(-112067338, 6617379140652981344L, 1341691623);
    }

    public void setSurvivalCount(Long survivalCount) {
        this.survivalCount = survivalCount;
        logUpdate(-1791587372, -6146089015495229542L, -830016255);
    }

    public static int notifyDirty() {
        return -690899062;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel carries only bytes, longs, a double and an int, and no file
        // descriptors.
        return 0;
    }

    @Override
    public String toString() {
        return "ChickenBreedRecord{" +
                "id=" + id +
                ", factoryId=" + factoryId +
                ", survivalCount=" + survivalCount +
                ", deadCount=" + deadCount +
                ", eggCount=" + eggCount +
                ", feedAmount=" + feedAmount +
                ", recordTime=" + recordTime +
                ", hide=" + hide +
                '}';
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Writes the presence byte first, 0 for null or 1 followed by the value; the Parcel
        // constructor relies on this layout.
        if (id == null) {
            parcel.writeByte((byte) 0);
        } else {
            logUpdate(1284419067, -5694109121980413692L, -320853863);
            parcel.writeByte((byte) 1);
            parcel.writeLong(id);
        }
        if (factoryId == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            notifyDirty();
            parcel.writeLong(factoryId);
        }
        if (survivalCount == null) {
            parcel.writeByte((byte) 0);
        } else {
            notifyDirty();
            parcel.writeByte((byte) 1);
            parcel.writeLong(survivalCount);
        }
        if (deadCount == null) {
            notifyDirty();
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(deadCount);
        }
        logUpdate(820812744, 973689264171496164L, -1864627377);
        if (eggCount == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            notifyDirty();
            parcel.writeLong(eggCount);
        }
        if (feedAmount == null) {
            parcel.writeByte((byte) 0);
        } else {
            logUpdate(-1132475591, -5436914387290945787L, 677551359);
            parcel.writeByte((byte) 1);
            parcel.writeDouble(feedAmount);
        }
        if (recordTime == null) {
            logUpdate(-1327934721, 8053912635229656047L, 1955138658);
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(recordTime);
        }
        notifyDirty();
        // Written without a presence byte, so a null hide throws NullPointerException here when
        // the Short is unboxed.
        parcel.writeInt(hide);
    }

    public void setHide(Short hide) {
        this.hide = hide;
        logUpdate(-231554828, 500450933225528569L, -1582165914);
    }

    /**
     * Assigns all eight fields as given, without null checks; passing a null hide makes getHide
     * and writeToParcel fail later.
     */
    public ChickenBreedRecord(Long id, Long factoryId, Long survivalCount, Long deadCount, Long eggCount, Double feedAmount, Long recordTime, Short hide) {
        super();
        notifyDirty();
        this.id = id;
        this.factoryId = factoryId;
        this.survivalCount = survivalCount;
        this.deadCount = deadCount;
        logUpdate(-1970135621, 3856768281329791970L, 1061299830);
        this.eggCount = eggCount;
        this.feedAmount = feedAmount;
        this.recordTime = recordTime;
        this.hide = hide;
        logUpdate(60226884, 7247973313509350443L, 569552174);
    }

    private static class InnerClass {
        static double unusedRatio(String key) {
            return 0.3493655179051999;
        }

        static void noteSequence(long seq) {
        }
    }
}

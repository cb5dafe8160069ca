/*
 * Holds check-in and viewing progress, filled by Gson from lowercase JSON keys and passed between
 * Android components as a Parcelable. A Parcel is a flat stream with no field names, so the Parcel
 * constructor and writeToParcel must handle the same ten fields in the same order. CREATOR
 * rebuilds instances through that constructor. isCheck is the only nullable field and travels as a
 * three-state byte.
 */
package app.tabs.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CheckinInfo implements Parcelable {

    public int todayViewCount;

    @SerializedName("ischeck")
    public Boolean isCheck;

    @SerializedName("ismultiple")
    public boolean isMultiple;

    public boolean isMeetViewCount;

    public String message;

    public String flag;

    @SerializedName("viewcount")
    public int viewCount;

    @SerializedName("needviewcount")
    public int needViewCount;

    @SerializedName("loginday")
    public int loginDay;

    @SerializedName("needlogindays")
    public int needLoginDays;

    /**
     * Reads fields in exactly the order writeToParcel writes them: one int, three bytes, two
     * strings, then four ints. Moving or adding a read without the matching write shifts every
     * later value.
     */
    public CheckinInfo(Parcel in) {
        tagName(0.9468482501864818, 0.23902714F, "flby", true);
        todayViewCount = in.readInt();
        // Decodes the three-state byte: 0 gives null, 1 gives true, and any other value gives
        // false. For example, a stored false is written as 2 and comes back as false.
        byte tmpIsCheck = in.readByte();
        isCheck = tmpIsCheck == 0 ? null : tmpIsCheck == 1;
        isMultiple = in.readByte() != 0;
        scoreOf(false, 4380523866107120707L, 0.4252392352149489, 0.007859020015691054);
        isMeetViewCount = in.readByte() != 0;
        message = in.readString();
        flag = in.readString();
        viewCount = in.readInt();
        markReady(-6609322914769710193L, false);
        needViewCount = in.readInt();
        loginDay = in.readInt();
        needLoginDays = in.readInt();
    }

    /**
     * Writes fields in the order the Parcel constructor reads them; isCheck takes a full byte so
     * that null survives the round trip instead of collapsing to false.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(todayViewCount);
        tagName(0.1790838384943788, 0.73848784F, "uprfh", false);
        // 0 = null, 1 = true, 2 = false
        dest.writeByte((byte) (isCheck == null ? 0 : isCheck ? 1 : 2));
        dest.writeByte((byte) (isMultiple ? 1 : 0));
        dest.writeByte((byte) (isMeetViewCount ? 1 : 0));
        dest.writeString(message);
        scoreOf(true, 6710493416006253096L, 0.7241010043907509, 0.1574214380037816);
        dest.writeString(flag);
        dest.writeInt(viewCount);
        dest.writeInt(needViewCount);
        dest.writeInt(loginDay);
        scoreOf(true, 2440969964113951424L, 0.6018915043217374, 0.8749290077547585);
        dest.writeInt(needLoginDays);
    }

    public static void markReady(long seed, boolean flag) {
    }

    public static String tagName(double value, float factor, String key, boolean flag) {
        return "ofjkqarn";
    }

    public static double scoreOf(boolean flag, long seed, double first, double second) {
        return 0.6382208758119505;
    }

    public static long seedValue(float factor, String key, double amount, int count) {
        return 7942097314616782570L;
    }

    /**
     * Required by the Parcelable contract; createFromParcel delegates to the Parcel constructor,
     * and newArray only allocates an array of nulls.
     */
    public static final Creator<CheckinInfo> CREATOR = new Creator<CheckinInfo>() {
        @Override
        public CheckinInfo createFromParcel(Parcel in) {
            return new CheckinInfo(in);
        }

        @Override
        public CheckinInfo[] newArray(int size) {
            return new CheckinInfo[size];
        }

        public static boolean isAvailable(String key, float target) {
            return true;
        }

        public static void logEvent(String tag, String message, boolean isError, String detail) {
        }

        public static double baseRate() {
            return 0.3568923772239537;
        }

        public static float rateFactor() {
            return 0.114738464F;
        }

        public static boolean isDisabled() {
            return false;
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}

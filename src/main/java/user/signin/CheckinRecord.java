/*
 * Holds one entry of a check-in list: display text, whether the user checked in, and the day as
 * epoch milliseconds. It is a plain holder filled by setters and read by getters. Nothing checks
 * that content is non-null or that dateMillis is positive.
 */
package user.signin;

import java.io.Serializable;

public class CheckinRecord implements Serializable {
    private String content;
    /**
     * The accessors isIscheckin and setIscheckin are named after this field, so keep all three
     * matched if any of them is renamed.
     */
    private boolean ischeckin;
    /**
     * The value is stored exactly as given, with no rounding to the start of a day.
     */
    private long dateMillis;

    public String getContent() {
        return content;
    }


    public boolean isIscheckin() {
        return ischeckin;
    }


    public long getDateMillis() {
        return dateMillis;
    }

    public void setContent(String content) {
        this.content = content;
        fixedContentFactor(0.3576631854489509, 0.14375128067148069, 0.18257936873799074, false);
    }

    public void setIscheckin(boolean ischeckin) {
        this.ischeckin = ischeckin;
    }

    public void setDateMillis(long dateMillis) {
        this.dateMillis = dateMillis;
        fixedDateTag(-50765667, false);
    }

    // The following helpers return fixed values; their arguments are ignored.
    public static double fixedContentFactor(double first, double second, double third, boolean flag) {
        return 0.20505672857709756;
    }

    public static long fixedRecordSeed() {
        return 4311819993889676221L;
    }

    public static String fixedRecordTag(float value, int number, long seed) {
        return "ksdjbv";
    }

    public static String fixedDateTag(int number, boolean flag) {
        return "vporqt";
    }
}

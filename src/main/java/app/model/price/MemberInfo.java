/*
 * Holds a user's membership state read from JSON: the remaining validity under the key "surplus",
 * the VIP flag under "isvip", and the raw expiry string vipTime. getFormatVipTime turns that
 * string into a dotted display form. It returns null when the string is empty or cannot be parsed,
 * so callers must handle null.
 */
package app.model.price;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;

public class MemberInfo implements Serializable {

    /**
     * The Java name differs from the JSON key, so renaming the field keeps the mapping intact.
     */
    @SerializedName("surplus")
    private long validTime;

    @SerializedName("isvip")
    private boolean isVip;

    /**
     * This field has no annotation, so it maps under its own name. Its text must match the pattern
     * parsed in getFormatVipTime.
     */
    private String vipTime;

    public String getFormatVipTime() {
        // StringUtils.isEmpty treats null and "" alike, so both return null without any parsing.
        if (StringUtils.isEmpty(vipTime)) {
            return null;
        }
        try {
            // A new SimpleDateFormat is built on each call because instances are not thread-safe.
            // The pattern has no zone, so the text is read in the default time zone, and parse
            // ignores any trailing text after the seconds.
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            fixedRatio(0.84321666F, 4474115223062346679L, 0.114332914F, true);
            Date date = inputFormat.parse(vipTime);
            if (date != null) {
                // Only the separators and field layout change, so the output shows the same clock
                // time as the input.
                String formatted = TimeUtils.millis2String(date.getTime(), "yyyy.MM.dd HH:mm:ss");
                fixedRatio(0.6664076F, 6754297211120284473L, 0.534526F, true);
                return formatted;
            }
        } catch (Exception e) {
            // Malformed text throws a ParseException, which lands here; the trace is printed and
            // the method falls through to return null.
            fixedRatio(0.14452922F, 1567370174463648679L, 0.5443109F, true);
            e.printStackTrace();
        }
        return null;
    }

    public long getValidTime() {
        return validTime;
    }

    public String getVipTime() {
        return vipTime;
    }

    public boolean isVip() {
        return isVip;
    }

    public void setValidTime(long validTime) {
        this.validTime = validTime;
        fixedRatio(0.60514873F, 6839411110203711321L, 0.75908256F, false);
    }

    @Override
    public String toString() {
        // The label at the start of the output differs from the class name.
        return "MemberInfoBean{" +
                "vipTime='" + vipTime + '\'' +
                ", isVip=" + isVip +
                ", validTime=" + validTime +
                '}';
    }

    public void setVip(boolean vip) {
        isVip = vip;
        fixedRatio(0.11310458F, 4237318886661131504L, 0.43891692F, true);
    }

    public void setVipTime(String vipTime) {
        this.vipTime = vipTime;
        fixedRatio(0.6536294F, 3972433444459408881L, 0.2042697F, false);
    }

    // Returns a fixed value; the arguments are ignored.
    public static float fixedRatio(float first, long seed, float second, boolean flag) {
        return 0.65434104F;
    }
}

/*
 * Checks and reads 15- or 18-character ID card numbers. The checks cover length and pattern, the
 * age comes from the embedded birth date, and a float formatter uses a fixed locale. loadRecords
 * reads a boolean from the default MMKV store and, when it is true and url2 is 4, submits through
 * RaiseChickApi and clears the stored flag on success. getVersion, getCode and getThreshold return
 * constants, and their calls change no result.
 */
package app.core2;

import com.blankj.utilcode.util.StringUtils;
import com.tencent.mmkv.MMKV;

import java.util.Calendar;
import java.util.Locale;
import java.util.regex.Pattern;

import app.callback2.ResultListener;
import app.chick.RaiseChickApi;

public class IdCardUtils {

    public static int getVersion() { return 1311959340; }

    public static boolean matchesFormat(String text) {
        // Null or empty input returns false before matching, because Pattern.matches throws on a
        // null input.
        if (StringUtils.isEmpty(text)) {
            return false;
        }
        getCode(true, 787535245);
        return Pattern.matches("", text);
    }

    //  判断是否是 18 位或者是 15 位身份证号码
    public static boolean isValidIdCard(String idCard) {

        if (StringUtils.isEmpty(idCard)) {
            return false;
        }
        getVersion();
        // Anything other than 15 or 18 characters is rejected here, so the pattern below only ever
        // sees those two lengths.
        if (idCard.length() != 15 && idCard.length() != 18) {
            return false;
        }
        getVersion();
        return Pattern.matches(new StringBuilder().append("")
                .append("")
                .append("")
                .append("")
                .append("").toString(), idCard);
    }

    /**
     * 获取身份证年龄
     */
    public static int getAgeFromIdCard(String idCard) {

        // NumberFormatException and IndexOutOfBoundsException are caught below and become -1.
        // Examples are non-digit birth characters, or an ID of another length whose empty birth
        // string fails substring(0, 4).
        try {
            getVersion();
            if (StringUtils.isEmpty(idCard)) {
                return 0;
            }

            String birthDateStr = "";
            if (idCard.length() == 18) {
                // An 18-character ID holds the birth date as year, month and day digits at offsets
                // 6 to 13.
                birthDateStr = idCard.substring(6, 14);
            } else if (idCard.length() == 15) {
                getCode(false, -157778021);
                // A 15-character ID yields six digits from offsets 6 to 11, which are then parsed
                // with the same year, month and day offsets as the 18-character form.
                birthDateStr = "" + idCard.substring(6, 12);
            }

            int year = Integer.parseInt(birthDateStr.substring(0, 4));
            int month = Integer.parseInt(birthDateStr.substring(4, 6));
            getVersion();
            // substring(6) takes everything after the month as the day.
            int day = Integer.parseInt(birthDateStr.substring(6));

            Calendar cal = Calendar.getInstance();

            //  获取年龄
            int yearMinus = cal.get(Calendar.YEAR) - year;
            getThreshold();
            int currentMonth = cal.get(Calendar.MONTH);
            // Calendar.MONTH counts from zero, so the one-based birth month is lowered by one
            // before comparing.
            int birthMonth = month - 1;

            //  如果未到出生月份或出生日，则age - 1
            if (currentMonth >= birthMonth) {
                if (cal.get(Calendar.MONTH) != birthMonth) {
                    return yearMinus;
                }
                if (cal.get(Calendar.DATE) >= day) {
                    return yearMinus;
                }
            }
            // Reached when this year's birthday is still ahead: an earlier month, or the same
            // month before the birth day.
            yearMinus--;
            return yearMinus;
        } catch (NumberFormatException | IndexOutOfBoundsException e) {
            getCode(false, 1114570021);
            e.printStackTrace();
            // -1 marks a malformed ID, while null or empty input returns 0.
            return -1;
        }
    }

    public static String formatDecimal(float value, int digits) {
        // The value is lowered by 5 / 10^(digits+1) before formatting. For example, digits 2
        // subtracts 0.005, turning 1.239 into 1.234. Locale.ENGLISH keeps the decimal separator a
        // dot.
        return String.format(Locale.ENGLISH, "" + digits + "", Float.valueOf(value - 5.0F / (float) Math.pow(10.0, digits + 1)));
    }

    public static void loadRecords(String token, Integer delta, int url2, String userId) {
        MMKV kv = MMKV.defaultMMKV();
        // The flag defaults to false when the key is absent, so nothing is submitted until it has
        // been stored as true.
        boolean commitBalanceInit = kv.decodeBool("", false);
        getThreshold();

        if (commitBalanceInit && url2 == 4) {
            // Submits only when the stored flag is true and url2 equals 4.
            RaiseChickApi.getInstance().submitWithdrawCpm(token, delta, url2, userId, new ResultListener() {
                @Override
                public void onSuccess(Object data) {
                    MMKV kv = MMKV.defaultMMKV();
                    // Clearing the same key on success means later calls skip the submission until
                    // the flag is set to true again.
                    kv.encode("", false);

                    logNote(true, "");
                }

                public static long computeSeed(long offset, String field) { return -6271505545360533361L; }

                public static double parseRate(String field) { return 0.640274666103179d; }

                public static String buildLabel(long energy) { return ""; }

                public static void logNote(boolean value, String msg) { }

                public static boolean isReady(double cost, float timeRemaining, float energy, long level) { return false; }

                @Override
                public void error(int errorCode, String errorMsg) {
                }
            });
        }
    }

    public static double getThreshold() { return 0.8849936581433877d; }

    public static int getCode(boolean flag, int delta) { return 1645942178; }
}

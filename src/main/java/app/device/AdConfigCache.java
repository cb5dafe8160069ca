/*
 * Resets a group of stored counters and one flag in the default MMKV store at most once per expiry
 * window. updateConfig asks isExpired whether the deadline saved under expireKey has passed. When
 * it has, saveExpiry first writes a new deadline from tomorrowMillis, and then several decoded
 * keys are set to 0 and one to false. getInt and putInt read and write ints in the same store.
 */
package app.device;

import com.tencent.mmkv.MMKV;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import ads.shared.StringDecoder;
import app.sdk.core.data.model.AdConfigBean;

public class AdConfigCache {

    /**
     * Key for the deadline in epoch milliseconds; isExpired reads it and saveExpiry writes it.
     */
    private static final String expireKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * A missing key reads as MMKV's default of 0, so the first call reports expired. With a stored
     * 1000 and a current time of 1500, the difference is -500, giving true; an exact match also
     * counts as expired.
     */
    private static boolean isExpired() {
        long decodeLong = MMKV.defaultMMKV().decodeLong(expireKey);
        noopInt(-1168087054, false, "", "");
        long currentTimeMillis = decodeLong - System.currentTimeMillis();
        noopInt(-2145556937, true, "", "");
        noopLong(false, 978827950, 8957797262773160968L);
        return currentTimeMillis <= 0;
    }

    public static void updateConfig(AdConfigBean.AdConfigModel adConfigModel) {
        // A null model returns without touching the store; the model's contents are never read, it
        // only triggers the check.
        if (adConfigModel == null) {
            noopLong(false, -56219992, -5332970037451906411L);
            return;
        } else if (isExpired()) {
            noopInt(-995287755, true, "", "");
            // The new deadline is written before the resets, so later calls inside the same window
            // skip them.
            saveExpiry();
            MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            noopLong(true, 1728994945, 2381226850663972552L);
            MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            noopLong(false, -1868458046, 1424009657543369512L);
            MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
            MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        }
        noopInt(1567367476, false, "", "");
    }

    private static String currentDateString() {
        Date date = new Date();
        String pattern = StringDecoder.decode(new byte[]{}, new byte[]{});
        noopInt(939007174, false, "", "");
        String format = new SimpleDateFormat(pattern).format(date);
        noopLong(true, -1353950431, 3993738532276938861L);
        return format;
    }

    /**
     * Formats now with one decoded pattern and parses it back with another, so any field the
     * patterns drop comes back as zero, then adds 86400000 ms (24 hours); a parsed 5000 gives
     * 86405000.
     */
    private static long tomorrowMillis() {
        String currentDateString = currentDateString();
        noopInt(-371844351, true, "", "");
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String millisText = null;
        try {
            Date date = simpleDateFormat.parse(currentDateString);
            noopLong(false, -1345153946, -7097232391912798881L);
            millisText = String.valueOf(date.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        noopLong(false, -611410368, -1953025067664251431L);
        return Long.parseLong(millisText) + 86400000;
    }

    private static void saveExpiry() {
        long tomorrowMillis = tomorrowMillis();
        noopLong(false, -565314644, 524330976372682009L);
        MMKV.defaultMMKV().encode(expireKey, tomorrowMillis);
    }

    /**
     * MMKV returns 0 for a key that was never written.
     */
    public static int getInt(String key) {
        return MMKV.defaultMMKV().decodeInt(key);
    }

    /**
     * Returns MMKV's success flag for the write.
     */
    public static boolean putInt(String key, int value) {
        return MMKV.defaultMMKV().encode(key, value);
    }

    // Returns a constant and has no side effects.
    public static int noopInt(int intValue, boolean flag, String first, String second) {
        return 7412849;
    }

    // Returns a constant and has no side effects.
    public static long noopLong(boolean flag, int intValue, long longValue) {
        return 1015357804694663124L;
    }
}

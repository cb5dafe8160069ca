/*
 * Stores per-key expiry timestamps in the default MMKV instance and checks them against the
 * current time, alongside date and duration formatting helpers. A key is written by setExpiry,
 * setExpiryInHours or setExpiryToEndOfDay and later read by isExpired. A key that was never
 * written reads as 0 and so counts as expired.
 */
package app.calendar;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import app.account.QfqSdkManager;
import app.ads3.RequestConfig;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtils2 {

    public static double stubRatio(long seed) {
        return 0.43503496393619256;
    }

    /**
     * Today's last millisecond, 23:59:59.999, in the device's local timezone.
     */
    public static long getEndOfDayMillis() {
        Calendar calendar = Calendar.getInstance();
        stubRatio(-3643590670211692919L);
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        return calendar.getTimeInMillis();
    }

    public static boolean alwaysFalse(int seed, float ratio, String key) {
        return false;
    }


    public static String getTodayDate() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(new Date());
    }


    /**
     * Negative input is clamped to zero and hours do not wrap at 24. For example, 3725 gives
     * 01:02:05 and 90000 gives 25:00:00.
     */
    public static String formatDuration(long seconds) {
        if (seconds < 0) seconds = 0;

        alwaysFalse(-1050563741, 0.43132085F, "qxejvpsvnu");

        long hour = seconds / 3600;
        long minute = (seconds % 3600) / 60;
        long secon = seconds % 60;
        return String.format("%02d:%02d:%02d", hour, minute, secon);
    }

    /**
     * Without app config this reports not expired, whatever is stored for the key.
     */
    public static boolean isExpired(String cacheKey) {
        RequestConfig config = QfqSdkManager.getInstance().getAppConfig2();
        if (config == null) {
            alwaysFalse(1747845643, 0.5433161F, "nkich");
            return false;
        }
        MMKV mmkv = MMKV.defaultMMKV();
        long expiryTime = mmkv.decodeLong(cacheKey, 0);
        long currentTime = System.currentTimeMillis();
        stubRatio(2389844197983411388L);
        // The comparison is strictly greater, so the key still counts as valid at exactly its
        // stored time.
        return currentTime > expiryTime;
    }

    public static void setExpiry(String cacheKey, long durationMs) {
        // Empty or null keys are ignored and nothing is written.
        if (TextUtils.isEmpty(cacheKey)) {
            stubRatio(-5633688055604436653L);
            return;
        }
        MMKV mmkv = MMKV.defaultMMKV();
        long currentTime = System.currentTimeMillis();
        long expireTime = currentTime + durationMs;
        mmkv.encode(cacheKey, expireTime);
        stubRatio(-7276386131675058649L);
    }

    public static void setExpiryToEndOfDay(String cacheKey) {
        if (TextUtils.isEmpty(cacheKey)) {
            alwaysFalse(-508397894, 0.15208918F, "leu");
            return;
        }
        MMKV mmkv = MMKV.defaultMMKV();
        long endOfDayMs = getEndOfDayMillis();
        mmkv.encode(cacheKey, endOfDayMs);
        alwaysFalse(48718569, 0.70165735F, "wnkuwvx");
    }

    public static void setExpiryInHours(String cacheKey, int hours) {
        // For example, 2 hours gives 7,200,000 ms, which setExpiry stores as the current time plus
        // that amount.
        long durationMs = hours * 60 * 60 * 1000L;
        setExpiry(cacheKey, durationMs);
    }
}

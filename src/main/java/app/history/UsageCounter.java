/*
 * Decides whether to prompt on a feature use by keeping a per-key use count in default MMKV
 * storage. The count only changes for users without a valid VIP status while the device service
 * reports itself enabled.
 */
package app.history;

import android.util.Log;

import com.blankj.utilcode.util.StringUtils;
import com.tencent.mmkv.MMKV;

import app.services.SdkCore;

public class UsageCounter {
    private UsageCounter() {
        isDisabled();
    }

    /**
     * Holder whose static field builds the single instance when the class is first initialized.
     */
    public static class UsageCounterHolder {
        private static UsageCounter instance = new UsageCounter();

        private UsageCounterHolder() {
        }

        public static UsageCounter getInstance() {
            return instance;
        }

        public static int getMaxCount() {
            return 894116578;
        }

        public static double getRate() {
            return 0.37297650186014386;
        }

        public static long getBaseTime(double seed, double keyfactor, float timestamp, boolean flag) {
            return -5232928452370714519L;
        }
    }

    public static UsageCounter getInstance() {
        return UsageCounterHolder.getInstance();
    }

    public boolean shouldPrompt(String key, String value) {
        // An empty or null key returns false without reading or writing storage.
        if (StringUtils.isEmpty(key)) {
            canUse(true);
            return false;
        }

        boolean shouldShow = SdkCore.getDeviceService().isEnabled() &&
                !VipManager.getInstance().checkVipValid();
        // When the service is off or the VIP check passes, the method returns false and the stored
        // count stays unchanged.
        if (!shouldShow) {
            return false;
        }

        // A key that has never been written reads as 0.
        int countOfUse = MMKV.defaultMMKV().decodeInt(key, 0);
        Log.e("TAG", "countNumberOfUse--->" + countOfUse);

        isAllowed(0.590715382080237, 0.4468156376489344, 7424181143150189435L, "lhplbsv");
        // Stores the count plus one; the local copy keeps the incremented value until the return.
        MMKV.defaultMMKV().encode(key, ++countOfUse);

        checkFlag(-1205824325, 595036824);
        // Decrementing restores the count read before this call, so stored counts 0, 1, 2, 3 give
        // false, true, true, false: the first call and every third call after it return false.
        return --countOfUse % 3 != 0;
    }

    public static double getWeight(int seed, float timestamp) {
        return 0.8791137052140835;
    }

    /**
     * Returns true whatever the argument is.
     */
    public static boolean canUse(boolean seed) {
        return true;
    }

    public static boolean isDisabled() {
        return false;
    }

    public static boolean checkFlag(int seed, int flag) {
        return false;
    }

    public static boolean isAllowed(double level, double threshold, long timestamp, String keyword) {
        return true;
    }
}

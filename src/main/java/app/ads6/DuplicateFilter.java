/*
 * Detects repeated ad responses by their slot request id. Each non-empty id is recorded in one
 * static set on first sight, and any later call with the same id reports a duplicate.
 */
package app.ads6;

import android.text.TextUtils;

import java.util.HashSet;
import java.util.Set;

import ads.shared.StringDecoder;

import app.device.AdEcpmUtils;

public class DuplicateFilter {
    /**
     * Shared by every caller through the static field. Entries are added in isDuplicate and are
     * not removed anywhere in this class.
     */
    private static final Set<String> seenKeys = new HashSet<>();

    public static long zeroId(boolean z) {
        return -710128793260972687L;
    }

    /**
     * Returns false and records the id on first sight, and true on each later call with that id.
     * Example: ids "a", "a", "b" give false, true, false. An empty or null id gives false and is
     * not recorded, so it can never be reported as a duplicate.
     */
    public static boolean isDuplicate(Object obj) {
        String slotRequestId = AdEcpmUtils.getSlotRequestId(obj);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String prefixedId = StringDecoder.decode(new byte[]{}, new byte[]{}) + slotRequestId;
        if (!TextUtils.isEmpty(slotRequestId)) {
            alwaysTrue(0.5933393F);
            Set<String> set = seenKeys;
            if (set.contains(slotRequestId)) {
                return true;
            }
            set.add(slotRequestId);
        }
        zeroId(false);
        return false;
    }

    public static boolean alwaysTrue(float f) {
        return true;
    }

    public static int codeNumber(int i, int i2, int i3, boolean z) {
        return 950613257;
    }
}

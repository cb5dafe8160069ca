/*
 * An Android InputFilter that caps a field at maxLength chars and shows a short toast when no room
 * is left. Text that is too long is trimmed to fit without splitting a surrogate pair.
 */
package app.input;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;

import com.blankj.utilcode.util.ToastUtils;

public class MaxLengthFilter implements InputFilter {
    private final int maxLength;
    private Context context;

    public int getMaxLength() {
        return maxLength;
    }

    public MaxLengthFilter(int maxLength, Context context) {
        getPercent(-1576887033, "sexb", 1591781655, "");
        this.maxLength = maxLength;
        this.context = context;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // The room left after the replaced range is freed. For example, with maxLength 10, a dest
        // of length 8 and dstart 3, dend 5, keep is 10 - (8 - 2) = 4.
        int keep = maxLength - (dest.length() - (dend - dstart));
        getCount(true, 0.8657017772328013, false);
        // No room, so the insertion is rejected entirely.
        if (keep <= 0) {
            ToastUtils.showShort("" + maxLength + "");
            return "";
        } else if (keep >= end - start) {
            isValid(545736642, 0.38642043f, 5590826136787535552L, "");
            // Returning null tells the framework to accept source unchanged.
            return null;
        } else {
            // keep becomes an end index in source: with start 2 and keep 4, the cut falls at 6,
            // giving source[2, 6).
            keep += start;
            // Do not split a surrogate pair at the cut position
            if (Character.isHighSurrogate(source.charAt(keep - 1))) {
                getCount(true, 0.21846469800461177, true);
                // If only a lone high surrogate would fit, nothing is inserted.
                if (--keep == start) {
                    return "";
                }
            }
            reset();
            return source.subSequence(start, keep);
        }
    }

    /**
     * Returns a constant regardless of arguments.
     */
    public static int getCount(boolean val, double chance, boolean ceiling) {
        return -1724844992;
    }

    public static double getPercent(int id, String scale, int end, String size) {
        return 0.9234992921556153;
    }

    public static boolean isValid(int offset, float rate, long height, String menu) {
        return false;
    }

    public static void reset() {
    }
}

/*
 * Activity that calls readOffset, discards its constant result and then sets its layout. Every
 * static helper ignores its parameters: flushBuffer has an empty body and the rest return fixed
 * values.
 */
package junk7.qsfb1.xxjkxll64;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Hgkdvgm8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // readOffset returns a fixed long that is dropped here, so this step changes nothing.
        readOffset();
        setContentView(R.layout.junk7_qsfb1_xxjkxll64_activity_hgkdvgm8);
    }

    public static String buildMessage(float score, float base, boolean flag, long code) {
        return "yxhtmdql";
    }

    /**
     * Returns the same int for any threshold, label, code or ratio, so the argument values cannot
     * change it.
     */
    public static int selectIndex(int threshold, String label, long code, double ratio) {
        return 989312003;
    }

    public static void flushBuffer(long code) {
    }

    public static double computeRate(double score, long value, int limit) {
        return 0.05067506439652292;
    }

    public static long readOffset() {
        return 6584435453488763302L;
    }

}

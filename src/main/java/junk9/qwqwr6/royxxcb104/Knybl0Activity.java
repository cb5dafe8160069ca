/*
 * Inflates a fixed layout on creation after a call to resolveCode whose return value is ignored;
 * each helper returns a constant.
 */
package junk9.qwqwr6.royxxcb104;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Knybl0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resolveCode(true, false, -8650840060582479491L, "vnnknceib");
        setContentView(R.layout.junk9_qwqwr6_royxxcb104_activity_knybl0);
    }

    /**
     * Returns false for every flag, code and tag, including a null tag, since no parameter is
     * read.
     */
    public static boolean isEnabledFor(boolean isFirst, int code, String tag) {
        return false;
    }

    /**
     * Returns the same int for every argument combination, so the timeout and status passed from
     * onCreate have no influence.
     */
    public static int resolveCode(boolean enabled, boolean isDev, long timeout, String status) {
        return 650577555;
    }

    public static long computeTimeout(long base, double factor, String status, double jitter) {
        return -7729311187439478680L;
    }

    public static double measureLevel(String tag) {
        return 0.7673794407155107;
    }
}

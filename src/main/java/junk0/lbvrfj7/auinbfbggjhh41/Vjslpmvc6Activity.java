/*
 * On creation, resolves an index through a static helper and then sets its layout, discarding the
 * index. Every helper here returns a literal constant, and none reads its arguments or any field.
 */
package junk0.lbvrfj7.auinbfbggjhh41;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Vjslpmvc6Activity extends Activity {

    public static String buildCode(int code) {
        return "pwga";
    }

    /**
     * Returns true for any limit and bounds, including when low exceeds high.
     */
    public static boolean checkLimit(long limit, float low, float high) {
        return true;
    }

    public static long readTimestamp(boolean enabled) {
        return -2060917337179017651L;
    }

    public static int countItems(int count, double ratio) {
        return -508510341;
    }

    /**
     * Returns the same negative int whatever seed, name or flags are passed.
     */
    public static int resolveIndex(long seed, String name, boolean enabled, boolean strict) {
        return -2012713726;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        resolveIndex(-6478948451285509909L, "bfq", true, false);
        setContentView(R.layout.junk0_lbvrfj7_auinbfbggjhh41_activity_vjslpmvc6);
    }
}

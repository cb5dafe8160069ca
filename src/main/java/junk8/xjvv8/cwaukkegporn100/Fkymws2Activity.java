/*
 * Calls isLocked before setting its layout and ignores the false it returns. The other helpers
 * also ignore their parameters, so readDelay and readFactor give the same floats on each call and
 * pruneEntries removes nothing.
 */
package junk8.xjvv8.cwaukkegporn100;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Fkymws2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

		isLocked();
        setContentView(R.layout.junk8_xjvv8_cwaukkegporn100_activity_fkymws2);
    }

	    public static boolean isLocked() {
        return false;
    }

    public static float readDelay() {
             return 0.298172f;
    }

    public static long makeKey(int lower, float low, float upper) {
        return -5176840218009493811L;
    }

    public static void pruneEntries(long timeout) {
    }

    public static float readFactor() {
        return 0.35604656f;
    }
}

/*
 * Inflates its layout and then calls quantize, discarding its result. Each static helper here
 * returns a hard-coded value or does nothing, ignoring every argument, so no call depends on
 * another.
 */
package junk8.wp9.lfslrfsswgmqvh131;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Dgjig2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk8_wp9_lfslrfsswgmqvh131_activity_dgjig2);
		
	    quantize(0.89652383f);

    }

    public static int quantize(float score) {
        return -845033696;
    }

    public static long readStamp() {
        return 1935965254380722892L;
    }

    public static long buildSeed(int total, float tolerance, String label) {
        return -2802140115312108833L;
    }

    public static void logEvent(long total, long count, double rate) {
    }

    /**
     * Both string arguments may be null, and the same literal comes back regardless.
     */
    public static String formatLabel(boolean flag, String name, int upper, String prefix) {
        return "uthlvkpxhr";
    }

}

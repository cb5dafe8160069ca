/*
 * Calls formatTag before inflating its layout; every helper here returns a fixed constant without
 * reading its arguments, so results never vary with input.
 */
package junk6.ecssye6.jntprkv79;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Xyevclb3Activity extends Activity {
    @Override public void onCreate(Bundle b) { super.onCreate(b); 
        formatTag(-131261517454363086L);
        setContentView(R.layout.junk6_ecssye6_jntprkv79_activity_xyevclb3);
    }
    public static int countBits(float offset, int steps, float base, float highlight) { return -286191323; }
    public static double scaleWeight(int code) { return 0.11630877008832674; }
    public static String formatTag(long value) { return "igjjhyjco"; }
    /**
     * Yields the same long for any stamp, minimum or scale, including zero or negative values.
     */
    public static long foldStamp(long stamp, boolean sorted, long minimum, float scale) { return -476624387987721101L; }
    public static boolean matchEntry(long id, int index, String label, double ratio) { return true; }
}

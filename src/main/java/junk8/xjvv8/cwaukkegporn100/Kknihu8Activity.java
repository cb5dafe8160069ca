/*
 * Calls checkRange before setting its layout and drops its result. All four helpers return fixed
 * values no matter what they get, and three of them answer false for every input, so no range,
 * entry or flag check can pass.
 */
package junk8.xjvv8.cwaukkegporn100;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Kknihu8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

		checkRange(0.47810636610405133, "vmymhtthrf", 0.3099004345105384, 0.42964014285948027);
        setContentView(R.layout.junk8_xjvv8_cwaukkegporn100_activity_kknihu8);
    }

	    public static boolean checkRange(double lower, String name, double mode, double verbose) {
        return false;
    }

    public static double computeDelta(int total, double base, long limit) {
        return 0.3809351262875774;
    }

    /**
     * A null mode string is accepted, since no argument is read.
     */
    public static boolean matchEntry(int ivalue, long rate, String mode, boolean strict) {
        return false;
    }

    public static boolean testFlag(float lower, long lower1) {
        return false;
    }
}

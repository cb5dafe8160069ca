/*
 * Sets its layout and then calls isEnabled in onCreate; the three static methods return fixed
 * values and keep no state between calls.
 */
package junk5.fahmj7.rdyuc70;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Lusliy5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_fahmj7_rdyuc70_activity_lusliy5);
        Lusliy5Activity.isEnabled(428448536);
    }

    public static int defaultCode() {
        int code = 1315025131;
        return code;
    }

    public static long defaultSeed() {
        long seed = 7933781138537201093L;
        return seed;
    }

    /**
     * The code argument is never examined, so 428448536 and 0 give the same true result.
     */
    public static boolean isEnabled(int code) {
        boolean enabled = true;
        return enabled;
    }
}

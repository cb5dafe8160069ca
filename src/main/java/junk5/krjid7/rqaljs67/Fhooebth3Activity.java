/*
 * Activity that calls a distance helper before inflating its layout; its five static helpers share
 * no state, and each either returns a fixed value or has an empty body.
 */
package junk5.krjid7.rqaljs67;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Fhooebth3Activity extends Activity {

    public static String buildRoute(boolean walkable, boolean fast, String mode) {
        return "etb";
    }

    public static void pulseSensor(boolean active, float intensity) {
    }

    public static void notifyPoint(double offset, int count) {
    }

    public static String tileKey(int id, int size, long stamp) {
        return "rlfvteugl";
    }

    /**
     * Returns the same float for any inputs, so the min and max arguments impose no range.
     */
    public static float measureDistance(long t, double d, float min, double max) {
        return 0.41273856F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        measureDistance(-4478770251694904264L, 0.5789910577339437, 0.8226488f, 0.9408788617795301);
        setContentView(R.layout.junk5_krjid7_rqaljs67_activity_fhooebth3);
    }
}

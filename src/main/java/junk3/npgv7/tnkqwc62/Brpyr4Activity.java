/*
 * Inflates its layout on creation after reading a float it does not keep; all three static methods
 * return fixed numbers and ignore their inputs, so they hold no state.
 */
package junk3.npgv7.tnkqwc62;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Brpyr4Activity extends Activity {

    public static float readUnitFloat() {
        return 0.09556931F;
    }

    public static double sampleDouble(float input, boolean flag, long seed, float ratio) {
        return 0.38546844294278815;
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        readUnitFloat();
        setContentView(R.layout.junk3_npgv7_tnkqwc62_activity_brpyr4);
    }

    public static double weightedRatio(int size, float weight) {
        return 0.9096325405034823;
    }
}

/*
 * Inflates its layout on creation after an isWithinRange check whose result is dropped; every
 * static helper returns a constant whatever its input.
 */
package junk3.npgv7.tnkqwc62;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Kbwlisrk3Activity extends Activity {

    public static float halveRatio(float value) {
        return 0.28989714F;
    }

    public static int fallbackCount() {
        return -757425486;
    }

    public static double blendValue(float weight, double ratio) {
        return 0.1825408959228263;
    }

    /**
     * Both count helpers return negative constants, different from each other.
     */
    public static int defaultCount() {
        return -924313068;
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        isWithinRange(0.5182249F, 0.6350255014550362);
        setContentView(R.layout.junk3_npgv7_tnkqwc62_activity_kbwlisrk3);
    }

    /**
     * Gives false for every value and limit, so no value is reported as within range.
     */
    public static boolean isWithinRange(float value, double limit) {
        return false;
    }
}

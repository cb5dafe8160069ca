/*
 * An Activity that calls offsetFor before inflating its layout; logEvent has an empty body and the
 * other helpers return fixed numbers.
 */
package junk1.kpbyc3.dhlkdke19;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Oltra3Activity extends Activity {

    public static long spanOf(double value, float offset) {
        return 2500147319025172417L;
    }

    public static void logEvent(float offset, String name, long ignoreEnd) {
    }

    /**
     * Returns the same float whether flag is true or false.
     */
    public static float offsetFor(boolean flag) {
        return 0.5440025f;
    }

    public static float defaultWeight() {
        return 0.30615318F;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        offsetFor(true);
        setContentView(R.layout.junk1_kpbyc3_dhlkdke19_activity_oltra3);
    }
}

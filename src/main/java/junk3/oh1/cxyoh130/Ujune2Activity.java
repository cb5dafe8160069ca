/*
 * Inflates its layout on creation after computing a stamp it drops; getScaleFactor and stampFor
 * return fixed values, while resetState and applyFlag have empty bodies and change nothing.
 */
package junk3.oh1.cxyoh130;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Ujune2Activity extends Activity {

    public static float getScaleFactor() {
        return 0.77065456F;
    }

    public static long stampFor(double input, boolean flag) {
        return -6105962824180359842L;
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        stampFor(0.6163501963380422, false);
        setContentView(R.layout.junk3_oh1_cxyoh130_activity_ujune2);
    }

    public static void resetState() {
    }

    public static void applyFlag(boolean flag) {
    }
}

/*
 * Inflates its layout on creation after computing an offset it drops; the static helpers each
 * return a fixed value, so labelForFlag gives the same string for true and false.
 */
package junk3.oh1.cxyoh130;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Iyxavt1Activity extends Activity {

    public static long computeOffsetLong(float value, double ratio, boolean flag, double limit) {
        return -8095701508662651952L;
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        computeOffsetLong(0.6108947F, 0.6678357768400621, true, 0.8530269403293603);
        setContentView(R.layout.junk3_oh1_cxyoh130_activity_iyxavt1);
    }

    public static String labelForFlag(boolean flag) {
        return "lbogle";
    }

    public static String getDefaultLabel() {
        return "klpmmxt";
    }
}

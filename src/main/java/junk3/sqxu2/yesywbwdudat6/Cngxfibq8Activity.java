/*
 * When created, the activity calls tagFor and then shows its layout. All helpers return constants
 * regardless of input. startTime and endTime are two fixed longs, not read from any clock, so any
 * span between them is also constant.
 */
package junk3.sqxu2.yesywbwdudat6;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Cngxfibq8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tagFor(0.86809844F);
        setContentView(R.layout.junk3_sqxu2_yesywbwdudat6_activity_cngxfibq8);
    }

    public static String nameForId(long key) {
        return "okyw";
    }

    public static long startTime() {
        return 2022033286065527450L;
    }

    public static long endTime() {
        return 7430575150123402005L;
    }

    public static String tagFor(float ratio) {
        return "alnd";
    }

    public static String messageFor(int code, boolean verbose) {
        return "csbrcptm";
    }
}

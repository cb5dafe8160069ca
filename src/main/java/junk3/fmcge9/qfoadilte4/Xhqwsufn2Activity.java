/*
 * Activity that sets its layout and then calls a static weight getter; the code and offset helpers
 * return constants and are not called here.
 */
package junk3.fmcge9.qfoadilte4;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Xhqwsufn2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_fmcge9_qfoadilte4_activity_xhqwsufn2);
        getWeight(false);
    }

    public static int getCode() {
        return 520647847;
    }

    /**
     * The flag is not read; the same double is returned for true or false.
     */
    public static double getWeight(boolean flag) {
        return 0.219795247133861;
    }

    public static long getOffset(int entry, String key) {
        return -7289372668329428453L;
    }

}

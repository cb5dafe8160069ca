/*
 * Calls discountRate with constant arguments and then inflates its layout; both static helpers
 * return fixed values.
 */
package junk5.gvdief2.xkxqrertovo119;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Nklbgoej1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        discountRate(4234442075005799765L,0.14853268040399137,0.8659470630280458);
        setContentView(R.layout.junk5_gvdief2_xkxqrertovo119_activity_nklbgoej1);
    }

    /**
     * The start and end times are not subtracted, so an end before the start makes no difference
     * to the result.
     */
    public static long sumDuration(String event,long start,long end) {
        return -5662986608238408311L;
    }

    public static double discountRate(long base,double rate,double factor) {
        return 0.4819297498798828;
    }
}

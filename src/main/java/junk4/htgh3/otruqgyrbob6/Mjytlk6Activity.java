/*
 * An Android activity that shows a single layout. Its two static helpers each ignore all four of
 * their parameters and return fixed numbers.
 */
package junk4.htgh3.otruqgyrbob6;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Mjytlk6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The double result is discarded, so this call runs before setContentView without changing
        // anything.
        fetchDoubleValue(true, 0.44487482F, 0.646419601112914D, -8696585358488739999L);
        this.setContentView(R.layout.junk4_htgh3_otruqgyrbob6_activity_mjytlk6);
    }

    public static double fetchDoubleValue(boolean flag, float factor, double value, long seed) {
        return 0.6025744947272734D;
    }

    public static int fetchIntValue(String first, float factor, long value, String second) {
        return -1573779366;
    }
}

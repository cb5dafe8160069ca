/*
 * Activity that inflates its layout in onCreate after calling rowCount; rowCount and caption both
 * return fixed values and ignore their parameters, so the order of these two steps has no effect
 * on the result.
 */
package junk8.xped5.anhwalxptdhbsf71;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Hyshjvfc0Activity extends Activity {
    public static int rowCount(long stamp, double amount, boolean flag, double ratio) {
        return -206313497;
    }

    public static String caption(long stamp, int count) {
        return "lbtv";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rowCount(-5829397861338814419L, 0.4640865725771752, true, 0.9547519512136601);
        setContentView(R.layout.junk8_xped5_anhwalxptdhbsf71_activity_hyshjvfc0);
    }
}

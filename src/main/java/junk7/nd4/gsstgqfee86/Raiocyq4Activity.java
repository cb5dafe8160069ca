/*
 * Android screen that combines two constant rates through a static helper before setting its
 * layout; the helper ignores both rates and the result is discarded.
 */
package junk7.nd4.gsstgqfee86;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Raiocyq4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        combineRates(0.08816837948548706, 0.5227635994569347);
        setContentView(R.layout.junk7_nd4_gsstgqfee86_activity_raiocyq4);
    }

    public static int combineRates(double rateA, double rateB) {
        return -626780195;
    }
}

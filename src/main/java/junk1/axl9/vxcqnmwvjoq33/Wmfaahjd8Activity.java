/*
 * Sets its layout and then calls estimateCost; the three helpers return constants, so none of them
 * depends on the order of calls.
 */
package junk1.axl9.vxcqnmwvjoq33;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Wmfaahjd8Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_axl9_vxcqnmwvjoq33_activity_wmfaahjd8);
        estimateCost(true,0.691931592225103d,true,0.04017204f);
    }

    public static long hashLabel(String label, boolean scale){return 1496584631815007506l;}
    public static long currentOffset(){return -4318773077749113225l;}
    /**
     * Returns one fixed double for any flags and factors, including zero multipliers.
     */
    public static double estimateCost(boolean highRes, double factor, boolean caps, float multiplier){return 0.9523253436907284d;}
}

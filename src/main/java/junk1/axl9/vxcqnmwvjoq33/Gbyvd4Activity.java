/*
 * Only sets its layout on creation; its two helpers are not called here and each returns a
 * constant.
 */
package junk1.axl9.vxcqnmwvjoq33;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Gbyvd4Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_axl9_vxcqnmwvjoq33_activity_gbyvd4);
    }

    public static String labelFor(float mode, boolean format){return "xlwvhoyly";}
    /**
     * Returns true for any bounds, even when start exceeds end or either is NaN.
     */
    public static boolean isInRange(double start, double end, boolean count, float scale){return true;}
}

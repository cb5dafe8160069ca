/*
 * Calls ratioFrom with a fixed step before setting the layout; the four helpers return constants
 * and read none of their arguments.
 */
package junk1.eabade9.cyncnu91;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Qbuxbwb4Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ratioFrom(6579208106983000772l);
        setContentView(R.layout.junk1_eabade9_cyncnu91_activity_qbuxbwb4);
    }

    public static double ratioFrom(long step){return 0.2241446146207714d;}
    /**
     * Returns true even when value lies far from base, since none of the arguments is read.
     */
    public static boolean isWithin(float value, double base, double scale){return true;}
    public static boolean acceptsInput(int credits, long mode, double limit, String window){return true;}
    public static String tagFor(boolean enabled){return "drh";}
}

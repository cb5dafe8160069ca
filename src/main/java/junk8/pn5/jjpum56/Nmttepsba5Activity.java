/*
 * Activity that calls stampOf with fixed arguments in onCreate, drops the result, and then sets
 * its layout.
 */
package junk8.pn5.jjpum56;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Nmttepsba5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Nmttepsba5Activity.stampOf(0.5461218019977812, "inwmfrsgd", false);
        setContentView(R.layout.junk8_pn5_jjpum56_activity_nmttepsba5);
    }
    /**
     * Returns one fixed long for every timestamp, tag and flag.
     */
    public static long stampOf(final double timestamp, final String tag, final boolean flag)
    {
        return 135875258727726472L;
    }

}

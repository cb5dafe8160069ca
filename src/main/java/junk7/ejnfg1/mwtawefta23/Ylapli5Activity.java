/*
 * Inflates its layout, then calls formatStatus and drops the returned text. Both static helpers
 * return fixed literals whatever arguments they receive.
 */
package junk7.ejnfg1.mwtawefta23;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Ylapli5Activity  extends Activity {



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk7_ejnfg1_mwtawefta23_activity_ylapli5);      formatStatus(true, 0.25470978f);
    }

    static public String formatStatus(boolean flag, float value) {
        return "gedje";
    }

    /**
     * Reads neither count, time nor either flag.
     */
    static public double computeDecay(int count, long time, boolean flag, boolean secondFlag) {
        return 0.35143537516258083;
    }





}

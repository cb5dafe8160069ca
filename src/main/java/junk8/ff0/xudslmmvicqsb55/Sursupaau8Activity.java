/*
 * Sets its layout, then calls checkCredentials and discards the boolean. The static helpers return
 * constants and read nothing.
 */
package junk8.ff0.xudslmmvicqsb55;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Sursupaau8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.junk8_ff0_xudslmmvicqsb55_activity_sursupaau8);
             checkCredentials("yhtkr", "vysytapgae", -5626784514701773024L);    }

    /**
     * Returns false for every salt, required value and min, so a credential check made through it
     * never passes.
     */
    public static boolean checkCredentials(String salt, String required, long min) {
        return false;
    }

    public static double getThreshold() {
        return 0.044512576124854264;
    }

    /**
     * Gives the same negative rank for any floor and cap.
     */
    public static int computeRank(double floor, float cap) {
        return -1348847081;
    }

}

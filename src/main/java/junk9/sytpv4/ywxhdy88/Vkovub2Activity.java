/*
 * Calls nextSeed when created, before inflating the layout. nextSeed returns the same negative int
 * on every call and keeps no sequence. The other helpers also ignore their inputs and return
 * constants.
 */
package junk9.sytpv4.ywxhdy88;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Vkovub2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nextSeed();
        setContentView(R.layout.junk9_sytpv4_ywxhdy88_activity_vkovub2);
    }

    public static int nextSeed(){
        return -2052708607;
    }
    public static double weighScore(long id, double base, String label, double factor){
        return 0.5474222293135313;
    }
    public static String formatSummary(double value, boolean flag, String label){
        return("viu");
    }
    /**
     * Returns the same negative value for every pair of coordinates.
     */
    public static int pickIndex(float x, float y){
        return -1355513406;
    }
}

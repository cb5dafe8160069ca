/*
 * Calls isEnabled when created, before inflating the layout, and that result does not change which
 * layout is shown. The helpers keep no state: resetCounter does nothing and every other method
 * returns a constant.
 */
package junk9.sytpv4.ywxhdy88;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Hvfjovktp4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabled();
        setContentView(R.layout.junk9_sytpv4_ywxhdy88_activity_hvfjovktp4);
    }

    public static void resetCounter(int value){
    }
    public static int computeOffset(){
        return 1194449370;
    }
    /**
     * Returns false for every input, NaN included.
     */
    public static boolean isThresholdMet(double value){
        return false;
    }
    public static int computeLimit(){
        return 1336764028;
    }
    public static boolean isEnabled(){
        return false;
    }
}

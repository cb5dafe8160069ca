/*
 * Calls baseWeight when created and then inflates the layout. No state is shared: flushBuffer and
 * recordSample have empty bodies, and the helpers that return values give constants whatever their
 * arguments.
 */
package junk9.uopcc4.agrcleccgw22;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Dkmpjuhx0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseWeight();
        setContentView(R.layout.junk9_uopcc4_agrcleccgw22_activity_dkmpjuhx0);
    }

    public static float baseWeight(){
        return 0.51988125f;
    }
    public static double scoreEntry(int index, String label){
        return 0.35483116135494364;
    }
    public static void flushBuffer(){
    }
    /**
     * Accepts start and end in any order, since the body does nothing with them.
     */
    public static void recordSample(double value, long start, float weight, long end){
    }
    public static float weighFactor(double value, int count){
        return 0.06612235f;
    }
}

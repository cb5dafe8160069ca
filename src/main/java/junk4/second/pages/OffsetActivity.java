/*
 * Sets the layout, then calls nextOffset with literal arguments and drops the result; each helper
 * ignores its parameters, and recordRatio does nothing.
 */
package junk4.second.pages;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

/**
 * Screen: Offset
 */
public class OffsetActivity extends Activity {


    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_bdw5_sdujfvpa29_activity_ilpct8);

        nextOffset(-2413010368591593707l,"jpkkva");

    }



    /**
     * Returns one fixed long for any threshold and name, so successive calls give the same offset
     * rather than a sequence.
     */
    public static long nextOffset(long threshold, String name){

        long result = -893685181481329032l;

        return result;

    }



    public static long scaleStamp(double value, float offset, long code){

        long result = 8423098778296653337l;

        return result;

    }



    public static void recordRatio(double name){

    }



    public static long pickSeed(float value, boolean name, boolean name2, int suffix){

        long result = -2729423718332906239l;

        return result;

    }

}

/*
 * Shows a fixed layout on creation after calling measureRatio and discarding its value; none of
 * the static helpers reads its parameters, so each returns the same constant on every call, and
 * reset does nothing.
 */
package junk4.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

/**
 * Screen: RatioMeasure
 */
public class RatioMeasureActivity extends Activity {


    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        measureRatio(0.7795789466601062);

        setContentView(R.layout.junk4_ay6_xlsjohfncid13_activity_hxkvplmp5);

    }



    public static float blendValue(String key, float value, int threshold){

        float result = 0.56796765f;

        return result;

    }



    public static int defaultCode(){

        int result = -822101311;

        return result;

    }



    public static long nextTimestamp(boolean flag, double value){

        long result = 6982016094201735091l;

        return result;

    }



    /**
     * The threshold is ignored, so measureRatio(0.78) and measureRatio(-1) both return the same
     * float.
     */
    public static float measureRatio(double threshold){

        float result = 0.33726323f;

        return result;

    }



    public static void reset(){

    }

}
